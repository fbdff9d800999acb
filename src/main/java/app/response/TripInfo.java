/*
 * One trip as Gson reads it for AceTrackingAllResponse: scac, number, status, shipment control and
 * US port, each a string.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public class TripInfo {

    /**
     * The JSON key is "tripSCAC" in capitals while the field is tripScac; Gson matches the key
     * exactly, so a reply spelling it "tripScac" would leave this null.
     */
    @SerializedName("tripSCAC")
    public String tripScac;

    @SerializedName("tripNum")
    public String tripNum;

    @SerializedName("tripStatus")
    public String tripStatus;

    @SerializedName("shipmentControl")
    public String shipmentControl;

    /**
     * The lower-case key "usport" maps to the camel-case field usPort.
     */
    @SerializedName("usport")
    public String usPort;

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

    public String getTripScac() {
        return tripScac;
    }

    public void setTripScac(String tripScac) {
        this.tripScac = tripScac;
    }

    public String getTripStatus() {
        return tripStatus;
    }

    public void setTripStatus(String tripStatus) {
        this.tripStatus = tripStatus;
    }

    public String getUsPort() {
        return usPort;
    }

    public void setUsPort(String usPort) {
        this.usPort = usPort;
    }
}
