/*
 * Request to add or delete a kept news item. The constructor captures uuid, member id, platform,
 * app version and OS release; callers then chain setNewsId and setAct. Getters expose every field.
 */
package cc.calraria.ct.activity.VO2;

import android.os.Build;

import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.Utils.LoginManager;

public class MyKeepVO
{
    public static final String ACT_TYPE_ADD = "ADD";
    public static final String ACT_TYPE_DEL = "DEL";

    private String uuid;
    private String memberId;
    private String type;
    private String version;
    private String osVer; //手機作業系統版本
    private String newsId; //新聞 id
    private String act; //DEL: 刪除, ADD:新增

    public MyKeepVO()
    {
        this.uuid = MyApp.getUUID();
        // The member id is read only once, here, so a later login or logout does not change an
        // existing instance.
        this.memberId = LoginManager.getInstance().getMemberId();
        this.type = "android";
        this.version = MyApp.getAppVersionName();
        this.osVer = Build.VERSION.RELEASE;
    }

    public MyKeepVO setNewsId(String newsId)
    {
        this.newsId = newsId;
        return this;
    }

    /**
     * Takes any string as given and never checks it against ACT_TYPE_ADD or ACT_TYPE_DEL.
     */
    public MyKeepVO setAct(String act)
    {
        this.act = act;
        return this;
    }

    public String getNewsId()
    {
        return newsId;
    }

    public String getAct()
    {
        return act;
    }

    public String getUuid() {
        return uuid;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public String getOsVer() {
        return osVer;
    }
}
