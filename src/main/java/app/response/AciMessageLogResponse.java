/*
 * Gson maps a JSON message-log reply onto this class: the array becomes entries and "Status"
 * becomes status, each element an AciMessageLogEntry carrying scac, trip number, status and event
 * name as strings.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AciMessageLogResponse {

    @SerializedName("ACI Message Log")
    public ArrayList<AciMessageLogEntry> entries;

    @SerializedName("Status")
    public Boolean status;

    public class AciMessageLogEntry {

        @SerializedName("scac")
        public String scac;

        /**
         * The JSON key "tripnum" is lower case while the field is camel case; the annotation is
         * what links them, so removing it would leave this null.
         */
        @SerializedName("tripnum")
        public String tripNum;

        @SerializedName("status")
        public String status;

        @SerializedName("eventname")
        public String eventName;

        public String getEventName() {
            return eventName;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public String getTripNum() {
            return tripNum;
        }

        public void setTripNum(String tripNum) {
            this.tripNum = tripNum;
        }

        public String getScac() {
            return scac;
        }

        public void setScac(String scac) {
            this.scac = scac;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
