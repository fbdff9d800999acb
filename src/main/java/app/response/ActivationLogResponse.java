/*
 * Gson maps a JSON activation-log reply onto this class: the named array becomes entries and
 * "Status" becomes status, each element an ActivationLogEntry of company name, username, license
 * action and expiry date.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ActivationLogResponse {
    @SerializedName("Lanrero Express Activation Log")
    public ArrayList<ActivationLogEntry> entries;

    @SerializedName("Status")
    public Boolean status;

    public class ActivationLogEntry {

        /**
         * Camel-case key here, unlike the lower-case "companyname" used by several other replies
         * in this package; Gson matches case-sensitively, so the two spellings are not
         * interchangeable.
         */
        @SerializedName("companyName")
        public String companyName;

        @SerializedName("username")
        public String username;

        @SerializedName("licenseAction")
        public String licenseAction;

        /**
         * Kept as raw text; no date parsing happens here.
         */
        @SerializedName("expireDate")
        public String expireDate;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getLicenseAction() {
            return licenseAction;
        }

        public void setLicenseAction(String licenseAction) {
            this.licenseAction = licenseAction;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }
    }

}
