/*
 * Holds one JSON record read by Gson, with a bundle id, description, enabled flag, last-modify
 * time, name, OS version, platform and show name. Each field is filled from the key in its
 * SerializedName annotation. The getters and setters only read or write that field, with no checks
 * or defaults. Fields have package access, so classes in this package can also use them directly.
 */
package cc.calraria.ct.activity.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DonateShowHideVO implements Serializable {

    @SerializedName("bundleID")
    int bundleID;

    @SerializedName("description")
    String description;

    /**
     * Kept as an int rather than a boolean, so the JSON value must be numeric; it stays 0 when the
     * key is absent.
     */
    @SerializedName("enabled")
    int enabled;

    /**
     * Stored as the raw JSON string; nothing here parses it as a time.
     */
    @SerializedName("lastModifyTime")
    String lastModifyTime;

    @SerializedName("name")
    String name;

    @SerializedName("osVer")
    String osVer;

    @SerializedName("platform")
    String platform;

    @SerializedName("showName")
    String showName;

    public int getBundleID() {
        return bundleID;
    }

    public String getDescription() {
        return description;
    }

    public int getEnabled() {
        return enabled;
    }

    public String getLastModifyTime() {
        return lastModifyTime;
    }

    public String getName() {
        return name;
    }

    public String getOsVer() {
        return osVer;
    }

    public String getPlatform() {
        return platform;
    }

    public String getShowName() {
        return showName;
    }

    public void setBundleID(int bundleID) {
        this.bundleID = bundleID;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setLastModifyTime(String lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }
}
