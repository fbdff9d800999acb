/*
 * One support-tracking trip as Gson reads it for AceTrackingSupportResponse; it has the same
 * fields and JSON keys as PendingTrip but is a separate class.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public class SupportTrip {
    /**
     * The key "scaccode" maps to the field scac; the annotation is the only link between the two
     * names.
     */
    @SerializedName("scaccode")
    public String scac;

    @SerializedName("tripNum")
    public String tripNum;

    @SerializedName("status")
    public String status;

    @SerializedName("shipmentControl")
    public String shipmentControl;

    public String getShipmentControl() {
        return shipmentControl;
    }

    public void setShipmentControl(String shipmentControl) {
        this.shipmentControl = shipmentControl;
    }

    public String getTripNum() {
        return tripNum;
    }

    public void setTripNum(String tripNum) {
        this.tripNum = tripNum;
    }

    public String getScac() {
        return scac;
    }

    public void setScac(String scac) {
        this.scac = scac;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
