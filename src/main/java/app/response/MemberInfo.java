/*
 * Holds one member record as Gson reads it from a JSON object: id, company name, address, phone
 * and fax, every value a string; MemberListResponse gathers these into its members list.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public class MemberInfo {

    /**
     * Held as a string, so comparing ids compares text and needs equals rather than ==.
     */
    @SerializedName("id")
    public String id;

    @SerializedName("companyname")
    public String companyName;

    @SerializedName("address")
    public String address;

    @SerializedName("phone")
    public String phone;

    @SerializedName("fax")
    public String fax;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
