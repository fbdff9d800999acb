/*
 * Gson maps a JSON license reply onto this class: the license array becomes entries and "Status"
 * becomes status, each element a LicenseEntry of phone, company name, scac code and address.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LicenseResponse {

    /**
     * Exact key match, spaces and case included; a reply without it leaves entries null.
     */
    @SerializedName("Lanrero Express License")
    public ArrayList<LicenseEntry> entries;

    @SerializedName("Status")
    public Boolean status;

    /**
     * Field set and JSON keys match ActivityReportResponse.ActivityEntry, but the two types are
     * unrelated.
     */
    public class LicenseEntry {

        @SerializedName("phone")
        public String phone;

        @SerializedName("companyname")
        public String companyName;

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
