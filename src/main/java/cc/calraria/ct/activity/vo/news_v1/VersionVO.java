/*
 * Holds app version data from the keys "appStoreUrl", "curVer", "currentVer" and "minVer". Only
 * the store URL getter replaces null or empty with ""; the version getters may return null.
 */
package cc.calraria.ct.activity.vo.news_v1;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VersionVO implements Serializable {

    private static final long serialVersionUID = -4206503245003530904L;

    @SerializedName("appStoreUrl")
    String AppStoreUrl;

    @SerializedName("curVer")
    String CurVer;


    /**
     * curVer and currentVer are separate JSON keys, and each is filled independently of the other.
     */
    @SerializedName("currentVer")
    String CurrentVer;

    @SerializedName("minVer")
    String MinVer;

    public String getAppStoreUrl() {
        if (TextUtils.isEmpty(AppStoreUrl)) {
            return "";
        }
        return AppStoreUrl;
    }

    public String getCurVer() {
        return CurVer;
    }

    public String getCurrentVer() {
        return CurrentVer;
    }

    public String getMinVer() {
        return MinVer;
    }
}
