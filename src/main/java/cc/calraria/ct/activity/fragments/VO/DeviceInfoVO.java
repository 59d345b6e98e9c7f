/*
 * A plain data holder for one device record: Gson fills its five String fields from the JSON keys
 * named in each @SerializedName, and the getters and setters only read and write them. Nothing is
 * parsed or checked, so a key missing from the JSON leaves its field null.
 */
package cc.calraria.ct.activity.fragments.VO;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceInfoVO implements Serializable {
    @SerializedName("browser")
    private String browser;
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("device")
    private String device;
    @SerializedName("os")
    private String os;
    @SerializedName("uuid")
    private String uuid;

    public String getBrowser() {
        return browser;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDevice() {
        return device;
    }

    public String getOs() {
        return os;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
