/*
 * Gson reads the pending-tracking array into PendingTrip objects and "Status" into a Boolean, null
 * when absent.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AceTrackingPendingResponse {

    @SerializedName("ACE Tracking Pending")
    public ArrayList<PendingTrip> trips;

    @SerializedName("Status")
    public Boolean status;

}
