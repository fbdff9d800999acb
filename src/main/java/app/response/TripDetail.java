/*
 * One trip as Gson reads it for AciTrackingAllResponse: scac, number, status and creator, all
 * strings, with the same keys as the inner entry of AciTrackingPendingResponse.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public class TripDetail {

    /**
     * The key "tripScac" here differs in case from the "tripSCAC" key TripInfo uses; each class
     * only matches its own spelling.
     */
    @SerializedName("tripScac")
    public String tripScac;

    @SerializedName("tripNum")
    public String tripNum;

    @SerializedName("tripStatus")
    public String tripStatus;

    @SerializedName("tripcreator")
    public String tripCreator;

    public String getTripCreator() {
        return tripCreator;
    }

    public void setTripCreator(String tripCreator) {
        this.tripCreator = tripCreator;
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
}
