/*
 * Gson maps a JSON driver list onto this class: the array becomes entries and "Status" becomes
 * status, each element a DriverEntry holding company name, full name, scac code and a fax/SMS
 * setting.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DriverListResponse {

    @SerializedName("Driver List")
    public ArrayList<DriverEntry> entries;

    @SerializedName("Status")
    public Boolean status;

    public class DriverEntry {

        @SerializedName("companyname")
        public String companyName;

        /**
         * Only this key is camel case; the others in this entry are lower case.
         */
        @SerializedName("fullName")
        public String fullName;

        @SerializedName("scaccode")
        public String scacCode;

        /**
         * Stored as a string, not a Boolean, so whatever text the reply carries is kept as is and
         * callers must interpret it.
         */
        @SerializedName("sendFaxSms")
        public String sendFaxSms;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getScacCode() {
            return scacCode;
        }

        public void setScacCode(String scacCode) {
            this.scacCode = scacCode;
        }

        public String getSendFaxSms() {
            return sendFaxSms;
        }

        public void setSendFaxSms(String sendFaxSms) {
            this.sendFaxSms = sendFaxSms;
        }
    }
}
