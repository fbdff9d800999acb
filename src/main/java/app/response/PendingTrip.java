/*
 * One pending trip as Gson reads it from an array element in AceTrackingPendingResponse: scac,
 * trip number, status and shipment control, all as strings.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public class PendingTrip {

    /**
     * The JSON key is "scaccode" but the field is scac; renaming the key breaks the mapping while
     * renaming the field does not.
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
