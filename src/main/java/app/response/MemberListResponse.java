/*
 * Gson reads the "MemberList" array into MemberInfo objects and "Status" into a Boolean.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MemberListResponse {

    @SerializedName("MemberList")
    public ArrayList<MemberInfo> members;

    @SerializedName("Status")
    public Boolean status;

}
