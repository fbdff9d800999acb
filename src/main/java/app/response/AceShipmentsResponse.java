/*
 * Gson fills this from a JSON shipments report: the named array becomes entries, "Status" becomes
 * status, and each element becomes a ShipmentsEntry with a company name plus current, last and
 * two-months-back values, all as strings.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AceShipmentsResponse {

    @SerializedName("ACE Shipments Report")
    public ArrayList<ShipmentsEntry> entries;

    @SerializedName("Status")
    public Boolean status;

    public class ShipmentsEntry {

        /**
         * The JSON key is all lower case; Gson matches keys case-sensitively, so a reply spelling
         * it "companyName" would leave this null.
         */
        @SerializedName("companyname")
        public String companyName;

        @SerializedName("currentMonth")
        public String currentMonth;

        @SerializedName("lastMonth")
        public String lastMonth;

        /**
         * Kept as a string; callers that want another type must parse it and handle null
         * themselves.
         */
        @SerializedName("last2Month")
        public String last2Month;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCurrentMonth() {
            return currentMonth;
        }

        public void setCurrentMonth(String currentMonth) {
            this.currentMonth = currentMonth;
        }

        public String getLast2Month() {
            return last2Month;
        }

        public void setLast2Month(String last2Month) {
            this.last2Month = last2Month;
        }

        public String getLastMonth() {
            return lastMonth;
        }

        public void setLastMonth(String lastMonth) {
            this.lastMonth = lastMonth;
        }
    }
}
