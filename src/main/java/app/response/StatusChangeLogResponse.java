/*
 * Gson maps a JSON manual status-change log onto this class: the array becomes entries and
 * "Status" becomes status, each element a StatusChangeEntry with a comment, company name, new
 * status and reference number.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusChangeLogResponse {

    @SerializedName("Manual Status Change Log")
    public ArrayList<StatusChangeEntry> entries;

    @SerializedName("Status")
    public Boolean status;

    public class StatusChangeEntry {

        @SerializedName("statusComment")
        public String statusComment;

        /**
         * Camel-case key, unlike the lower-case "companyname" used in several other replies here;
         * Gson matches case-sensitively, so a lower-case key in the reply would leave this null.
         */
        @SerializedName("companyName")
        public String companyName;

        /**
         * Only the resulting status is recorded; the entry has no field for the previous one.
         */
        @SerializedName("newStatus")
        public String newStatus;

        @SerializedName("referenceNumber")
        public String referenceNumber;

        public String getReferenceNumber() {
            return referenceNumber;
        }

        public void setReferenceNumber(String referenceNumber) {
            this.referenceNumber = referenceNumber;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getStatusComment() {
            return statusComment;
        }

        public void setStatusComment(String statusComment) {
            this.statusComment = statusComment;
        }

        public String getNewStatus() {
            return newStatus;
        }

        public void setNewStatus(String newStatus) {
            this.newStatus = newStatus;
        }
    }
}
