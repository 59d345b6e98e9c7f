/*
 * Gson-mapped launch cover settings: image URL, wait time and alwaysSendToken flag, all kept as
 * strings.
 */
package cc.calraria.ct.activity.VO2.AppInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LaunchCoverVO implements Serializable {

    private static final long serialVersionUID = 4903768066147102318L;
    @SerializedName("imgUrl")
    private String ImgUrl;

    @SerializedName("wait")
    private String WaitSec;

    @SerializedName("alwaysSendToken")
    private String AlwaysSendToken;

    public LaunchCoverVO() {
    }

    public String getAlwaysSendToken() {
        return AlwaysSendToken;
    }
    public String getImgUrl() {
        return ImgUrl;
    }
    /**
     * Parses the wait string on each call, so "3" gives 3, and a null or non-numeric value throws
     * NumberFormatException.
     */
    public int getWaitTime() { return Integer.parseInt(WaitSec); }
}
