/*
 * Gson maps a JSON received-message reply onto this class: the array becomes entries and "Status"
 * becomes status, each element an SmsReceivedEntry of status, sender, received time and message
 * text.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SmsReceivedResponse {

    @SerializedName("SMS Received")
    public ArrayList<SmsReceivedEntry> entries;

    @SerializedName("Status")
    public Boolean status;

    public class SmsReceivedEntry {

        /**
         * Per-message status string, distinct from the outer Boolean.
         */
        @SerializedName("status")
        public String status;

        @SerializedName("sender")
        public String sender;

        /**
         * The timestamp arrives and stays as text; sorting by it sorts strings, not times, unless
         * callers parse it.
         */
        @SerializedName("receivedtime")
        public String receivedTime;

        @SerializedName("msg")
        public String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getSender() {
            return sender;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReceivedTime() {
            return receivedTime;
        }

        public void setReceivedTime(String receivedTime) {
            this.receivedTime = receivedTime;
        }
    }
}
