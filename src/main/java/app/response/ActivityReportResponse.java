/*
 * Gson maps a JSON activity report onto this class: the array becomes entries and "Status" becomes
 * status, each element an ActivityEntry with phone, company name, scac code and address as
 * strings.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ActivityReportResponse {

    @SerializedName("Run Individual Activity Report")
    public ArrayList<ActivityEntry> entries;

    @SerializedName("Status")
    public Boolean status;

    /**
     * Same JSON keys and field layout as LicenseResponse.LicenseEntry, yet a distinct type, so
     * changes to one are not seen in the other.
     */
    public class ActivityEntry {

        @SerializedName("phone")
        public String phone;

        @SerializedName("companyname")
        public String companyName;

        /**
         * The lower-case key "scaccode" feeds the camel-case field through the annotation.
         */
        @SerializedName("scaccode")
        public String scacCode;

        @SerializedName("address")
        public String address;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getScacCode() {
            return scacCode;
        }

        public void setScacCode(String scacCode) {
            this.scacCode = scacCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
