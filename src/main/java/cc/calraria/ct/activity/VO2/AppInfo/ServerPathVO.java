/*
 * Gson-mapped set of server locations: an API host plus list, push, album, search and page paths
 * or URLs, each read from the JSON key in its annotation. The class has no setters, so its fields
 * get values only through Gson's field reflection or Java deserialization. Values are returned as
 * given; nothing here joins a path with apiHost.
 */
package cc.calraria.ct.activity.VO2.AppInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServerPathVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = -2887348812065812356L;
    @SerializedName("apiHost")
    private String ApiHost;

    /**
     * The getter for this key is spelled getHompagePath, matching the field name.
     */
    @SerializedName("homepagePath")
    private String HompagePath;
    @SerializedName("sideMenuPath")
    private String SideMenuPath;
    @SerializedName("hotnewsListPath")
    private String HotnewsListPath;
    @SerializedName("newsListPath")
    private String NewsListPath;
    @SerializedName("imgNewsPath")
    private String ImgNewsPath;
    @SerializedName("newsPath")
    private String NewsPath;
    @SerializedName("bottomListPath")
    private String BottomListPath;
    /**
     * Kept as a separate field and getter from bottomListPath, so both versions can be read side
     * by side.
     */
    @SerializedName("bottomListPathV2")
    private String bottomListPathV2;

    @SerializedName("pushListPath")
    private String PushListPath;
    @SerializedName("pushRegisterPath")
    private String PushRegisterPath;

    @SerializedName("albumListPath")
    private String AlbumListPath;
    @SerializedName("videoalbumPath")
    private String VideoalbumPath;
    @SerializedName("serviceUrl")
    private String ServiceUrl;
    @SerializedName("privacyUrl")
    private String PrivacyUrl;
    @SerializedName("contactUrl")
    private String ContactUrl;
    @SerializedName("stateLogUrl")
    private String StateLogUrl;
    @SerializedName("searchListUrl")
    private String SearchListUrl;
    /**
     * Read from the key fbCommentCountUrl and returned by getFbCommentCountUrl without changes.
     */
    @SerializedName("fbCommentCountUrl")
    private String FbCommentCountUrl;

    public ServerPathVO() {
    }

    public String getAlbumListPath() {
        return AlbumListPath;
    }

    public String getApiHost() {
        return ApiHost;
    }

    public String getBottomListPath() {
        return BottomListPath;
    }

    public String getBottomListPathV2() {
        return bottomListPathV2;
    }

    public String getContactUrl() {
        return ContactUrl;
    }

    public String getFbCommentCountUrl() {
        return FbCommentCountUrl;
    }

    public String getHompagePath() {
        return HompagePath;
    }

    public String getHotnewsListPath() {
        return HotnewsListPath;
    }

    public String getImgNewsPath() {
        return ImgNewsPath;
    }

    public String getNewsListPath() {
        return NewsListPath;
    }

    public String getNewsPath() {
        return NewsPath;
    }

    public String getPrivacyUrl() {
        return PrivacyUrl;
    }

    public String getPushListPath() {
        return PushListPath;
    }

    public String getPushRegisterPath() {
        return PushRegisterPath;
    }

    public String getSearchListUrl() {
        return SearchListUrl;
    }

    public String getServiceUrl() {
        return ServiceUrl;
    }

    public String getSideMenuPath() {
        return SideMenuPath;
    }

    public String getStateLogUrl() {
        return StateLogUrl;
    }

    public String getVideoalbumPath() {
        return VideoalbumPath;
    }
}
