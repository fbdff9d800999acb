/*
 * Mirror of SmsReceivedResponse for outgoing messages: Gson fills entries from the sent-message
 * array and status from "Status", each SmsSentEntry holding status, receiver, sent time and
 * message text.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SmsSentResponse {

    @SerializedName("SMS Sent")
    public ArrayList<SmsSentEntry> entries;

    @SerializedName("Status")
    public Boolean status;

    public class SmsSentEntry {

        @SerializedName("status")
        public String status;

        /**
         * Receiver here plays the role that sender plays in the received-message entry.
         */
        @SerializedName("receiver")
        public String receiver;

        /**
         * The lower-case key "senttime" feeds the camel-case field; like receivedTime it is kept
         * as unparsed text.
         */
        @SerializedName("senttime")
        public String sentTime;

        @SerializedName("msg")
        public String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSentTime() {
            return sentTime;
        }

        public void setSentTime(String sentTime) {
            this.sentTime = sentTime;
        }
    }
}
