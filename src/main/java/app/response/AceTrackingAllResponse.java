/*
 * Gson reads the named tracking array into a list of TripInfo and the "Status" key into a Boolean.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AceTrackingAllResponse {

    @SerializedName("ACE Tracking All")
    public ArrayList<TripInfo> trips;

    @SerializedName("Status")
    public Boolean status;

}
