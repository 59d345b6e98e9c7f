/*
 * A plain data holder for one member record that Gson fills field by field from the JSON keys in
 * each @SerializedName, with getters and setters that only copy values in and out. It implements
 * Serializable so a whole instance can go through Java serialization. No field is checked or
 * converted, so when a key is absent a String stays null, the boolean false and the int 0.
 */
package cc.calraria.ct.activity.fragments.VO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberVO implements Serializable {
    @SerializedName("address")
    private String address;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("county")
    private String county;
    /**
     * Gson matches on the annotation string, not the Java name, so renaming the field does not
     * change the JSON key; note this key is camelCase while the device record uses created_at.
     */
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("district")
    private String district;
    @SerializedName("email")
    private String email;
    /**
     * Read as a JSON boolean, unlike the int verification flag further down, so the two flags are
     * not interchangeable.
     */
    @SerializedName("emailVerified")
    private boolean emailVerified;
    @SerializedName("password")
    private String password;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("photoURL")
    private String photoURL;
    /**
     * Each provider field is an independent nullable String; nothing here links them to one
     * another or to email and phoneNumber.
     */
    @SerializedName("providerApple")
    private String providerApple;
    @SerializedName("providerEmail")
    private String providerEmail;
    /**
     * Gson reads this as a number and leaves 0 when the key is absent; what each value means is
     * not decided in this class.
     */
    @SerializedName("providerEmailVerified")
    private int providerEmailVerified;
    @SerializedName("providerFacebook")
    private String providerFacebook;
    @SerializedName("providerGoogle")
    private String providerGoogle;
    @SerializedName("providerPhone")
    private String providerPhone;
    @SerializedName("providerYahoo")
    private String providerYahoo;
    @SerializedName("sex")
    private String sex;
    /**
     * A plain String with no format rule enforced; a null or empty uid passes through unchanged.
     */
    @SerializedName("uid")
    private String uid;

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCounty() {
        return county;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public String getProviderApple() {
        return providerApple;
    }

    public String getProviderEmail() {
        return providerEmail;
    }

    /**
     * Returns the raw int as Gson stored it; no conversion to boolean happens here.
     */
    public int getProviderEmailVerified() {
        return providerEmailVerified;
    }

    public String getProviderFacebook() {
        return providerFacebook;
    }

    public String getProviderGoogle() {
        return providerGoogle;
    }

    public String getProviderPhone() {
        return providerPhone;
    }

    public String getProviderYahoo() {
        return providerYahoo;
    }

    public String getSex() {
        return sex;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Uses the is prefix for the boolean, so bean-style tools looking for getEmailVerified will
     * not find it; Gson itself reads fields, not getters.
     */
    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    public void setProviderApple(String providerApple) {
        this.providerApple = providerApple;
    }

    public void setProviderEmail(String providerEmail) {
        this.providerEmail = providerEmail;
    }

    public void setProviderEmailVerified(int providerEmailVerified) {
        this.providerEmailVerified = providerEmailVerified;
    }

    public void setProviderFacebook(String providerFacebook) {
        this.providerFacebook = providerFacebook;
    }

    public void setProviderGoogle(String providerGoogle) {
        this.providerGoogle = providerGoogle;
    }

    public void setProviderPhone(String providerPhone) {
        this.providerPhone = providerPhone;
    }

    public void setProviderYahoo(String providerYahoo) {
        this.providerYahoo = providerYahoo;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
