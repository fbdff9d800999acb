/*
 * Gson maps a JSON trip report onto this class: the report array becomes entries and "Status"
 * becomes status, with each element a TripReportEntry of company name and three month columns held
 * as strings; the getters and setters just read and write those public fields.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AceTripReportResponse {

    /**
     * The key must match exactly, spaces included; without it entries is null, so guard before
     * looping.
     */
    @SerializedName("ACE Trip Report")
    public ArrayList<TripReportEntry> entries;

    @SerializedName("Status")
    public Boolean status;

    public class TripReportEntry {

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
