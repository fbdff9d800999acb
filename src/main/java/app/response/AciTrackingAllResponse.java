/*
 * Gson reads the array under the key ending in upper-case "ALL" into TripDetail objects and
 * "Status" into a Boolean.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AciTrackingAllResponse {

    @SerializedName("ACI Tracking ALL")
    public ArrayList<TripDetail> trips;

    @SerializedName("Status")
    public Boolean status;

}
