/*
 * Gson maps a JSON pending-trip reply onto this class: the array becomes entries and "Status"
 * becomes status, each element an AciTrackingPendingEntry with scac, number, status and creator
 * strings.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AciTrackingPendingResponse {

    @SerializedName("ACI Tracking Pending")
    public ArrayList<AciTrackingPendingEntry> entries;

    @SerializedName("Status")
    public Boolean status;

    /**
     * Uses the same four JSON keys and fields as TripDetail but is a separate inner type, so the
     * two lists cannot be mixed without copying.
     */
    public class AciTrackingPendingEntry {

        @SerializedName("tripScac")
        public String tripScac;

        @SerializedName("tripNum")
        public String tripNum;

        @SerializedName("tripStatus")
        public String tripStatus;

        /**
         * Only this key is all lower case; the other three in this entry are camel case.
         */
        @SerializedName("tripcreator")
        public String tripCreator;

        public String getTripCreator() {
            return tripCreator;
        }

        public void setTripCreator(String tripCreator) {
            this.tripCreator = tripCreator;
        }

        public String getTripNum() {
            return tripNum;
        }

        public void setTripNum(String tripNum) {
            this.tripNum = tripNum;
        }

        public String getTripScac() {
            return tripScac;
        }

        public void setTripScac(String tripScac) {
            this.tripScac = tripScac;
        }

        public String getTripStatus() {
            return tripStatus;
        }

        public void setTripStatus(String tripStatus) {
            this.tripStatus = tripStatus;
        }
    }
}
