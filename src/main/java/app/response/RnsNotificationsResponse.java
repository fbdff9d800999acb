/*
 * Gson maps a JSON notifications reply onto this class: the array becomes entries and "Status"
 * becomes status, each element a NotificationEntry with tranNo, receiver, cargo number and release
 * code as strings.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RnsNotificationsResponse {

    /**
     * Key matching is exact, spaces and case included; without it entries is null.
     */
    @SerializedName("RNS PARS Notifications")
    public ArrayList<NotificationEntry> entries;

    @SerializedName("Status")
    public Boolean status;

    public class NotificationEntry {

        @SerializedName("tranNo")
        public String tranNo;

        @SerializedName("receiver")
        public String receiver;

        @SerializedName("cargoNo")
        public String cargoNo;

        /**
         * Release codes are kept as raw strings with no validation or lookup here.
         */
        @SerializedName("releaseCode")
        public String releaseCode;

        public String getTranNo() {
            return tranNo;
        }

        public void setTranNo(String tranNo) {
            this.tranNo = tranNo;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getCargoNo() {
            return cargoNo;
        }

        public void setCargoNo(String cargoNo) {
            this.cargoNo = cargoNo;
        }

        public String getReleaseCode() {
            return releaseCode;
        }

        public void setReleaseCode(String releaseCode) {
            this.releaseCode = releaseCode;
        }
    }
}
