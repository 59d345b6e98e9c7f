/*
 * Request carrying a news id and a cmt value along with uuid, member id, platform, app version and
 * OS release. The last five are captured in the constructor, while newsId and cmt stay null until
 * their chained setters are called.
 */
package cc.calraria.ct.activity.VO2;

import android.os.Build;

import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.Utils.LoginManager;

public class SharedVO
{
    private String uuid;//手機 uuid
    private String memberId;
    private String type;
    private String version;
    private String osVer;//app 作業系統版本
    private String newsId;//新聞 id
    private String cmt;

    public SharedVO()
    {
        // The identity fields are taken at construction time, as in MyKeepVO and MyCommentVO, so
        // an instance built before login keeps the old member id.
        this.uuid = MyApp.getUUID();
        this.memberId = LoginManager.getInstance().getMemberId();
        this.type = "android";
        this.version = MyApp.getAppVersionName();
        this.osVer = Build.VERSION.RELEASE;
    }

    public SharedVO setNewsId(String newsId)
    {
        this.newsId = newsId;
        return this;
    }

    /**
     * Accepts any string, including null, without validation.
     */
    public SharedVO setCmt(String cmt)
    {
        this.cmt = cmt;
        return this;
    }

    public String getNewsId()
    {
        return newsId;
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

    public String getCmt()
    {
        return cmt;
    }
}
