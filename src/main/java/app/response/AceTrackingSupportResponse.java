/*
 * Gson reads the support-tracking array into SupportTrip objects and "Status" into a nullable
 * Boolean.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AceTrackingSupportResponse {

    @SerializedName("ACE Tracking Support")
    public ArrayList<SupportTrip> trips;

    @SerializedName("Status")
    public Boolean status;
}
