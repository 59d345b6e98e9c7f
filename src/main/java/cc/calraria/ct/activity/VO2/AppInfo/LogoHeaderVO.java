/*
 * Gson-mapped header logo with a normal image URL and a dark image URL, read from imgUrl and
 * darkImgUrl.
 */
package cc.calraria.ct.activity.VO2.AppInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LogoHeaderVO implements Serializable {

    private static final long serialVersionUID = 482863102191671588L;

    @SerializedName("imgUrl")
    private String ImgUrl;

    @SerializedName("darkImgUrl")
    private String DarkImgUrl;

    public LogoHeaderVO() {
    }

    public String getDarkImgUrl() {
        return DarkImgUrl;
    }

    public String getImgUrl() {
        return ImgUrl;
    }
}
