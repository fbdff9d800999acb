/*
 * Gson maps a JSON reply onto this shape: the message-log array becomes entries and "Status"
 * becomes status, with each element read as a MessageLogEntry of message text, priority, status
 * and assignee, every value a plain string.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AceMessageLogResponse {

    /**
     * Exact key match; when the reply omits it, entries stays null.
     */
    @SerializedName("ACE Message Log")
    public ArrayList<MessageLogEntry> entries;

    @SerializedName("Status")
    public Boolean status;

    public class MessageLogEntry {

        @SerializedName("msg")
        public String msg;

        @SerializedName("priority")
        public String priority;

        /**
         * Separate from the outer Boolean status: this is the per-message status string read from
         * each element.
         */
        @SerializedName("status")
        public String status;

        @SerializedName("assignee")
        public String assignee;

        public String getAssignee() {
            return assignee;
        }

        public void setAssignee(String assignee) {
            this.assignee = assignee;
        }

        public String getPriority() {
            return priority;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
