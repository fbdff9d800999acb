/*
 * Gson maps a JSON reply onto this shape: the report array becomes entries, "Status" becomes
 * status, and each array element becomes an EmptyTripsEntry holding a company name and three month
 * figures, all kept as raw strings.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AceEmptyTripsResponse {

    /**
     * Key matching is exact, spaces and case included; a reply without this key leaves entries
     * null, not empty.
     */
    @SerializedName("ACE Empty Trips Report")
    public ArrayList<EmptyTripsEntry> entries;

    /**
     * A wrapper Boolean, so a missing "Status" gives null, and unboxing it would throw.
     */
    @SerializedName("Status")
    public Boolean status;

    public class EmptyTripsEntry {

        @SerializedName("companyname")
        public String companyName;

        @SerializedName("currentMonth")
        public String currentMonth;

        @SerializedName("lastMonth")
        public String lastMonth;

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
