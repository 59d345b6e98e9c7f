/*
 * Holds one related-article entry. The catalogue id and article id are parsed from the last path
 * segment of Srclink, and the type falls back to a value derived from ContentTypeID.
 */
package cc.calraria.ct.activity.vo.news_v1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RelationArticlesVO implements Serializable {
    private static final long serialVersionUID = 451309278804452567L;


    @SerializedName("PublishDatetime")
    private long PublishDatetime;

    @SerializedName("Title")
    String Title;

    @SerializedName("Srclink")
    String Srclink;

    @SerializedName("ImgUrl")
    String ImgUrl;

    @SerializedName("ContentTypeID")
    String ContentTypeID;

    private String CatId;
    private String NewId;
    private String Type = null;
    private String adType;
    public static final String AD_TYPE_DFP = "DFP";
    public static final String AD_TYPE_VPON = "VPON";
    public static final String AD_TYPE_ADMOB = "ADMOB";

    public String getAdType() {
        return adType;
    }

    /**
     * Takes the last "/" segment, splits it on "-" and returns the second piece; for example,
     * "a/b/123-456" gives "456". It returns "-1" for "a/b/123" or for a null or empty link. A
     * trailing slash is harmless because split drops trailing empty strings.
     */
    public String getCatId() {
        if (Srclink != null && !Srclink.isEmpty()) {
            String[] catId = Srclink.split("/");
            String[] catIds = catId[catId.length - 1].split("-");
            CatId = catIds.length > 1 ? catIds[1] : null;
            if (CatId != null)
                return CatId;
        }
        return "-1";
    }

    public String getContentTypeID() {
        return ContentTypeID;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    /**
     * Takes the first "-" piece of the same last segment, so "a/b/123-456" gives "123". split
     * never yields a null piece, so "-1" appears only for a null or empty link.
     */
    public String getNewId() {
        if (Srclink != null && !Srclink.isEmpty()) {
            String[] newId = Srclink.split("/");
            String[] newIds = newId[newId.length - 1].split("-");
            NewId = newIds[0];
            if (NewId != null)
                return NewId;
        }
        return "-1";
    }

    public long getPublishDateTime() {
        return PublishDatetime;
    }

    public String getSrclink() {
        return Srclink;
    }

    public String getTitle() {
        if (Title==null) {
            return "";
        }
        return Title.replace("<br>", "\n").replace("<BR>", "\n").replace("<Br>", "\n").replace("<bR>", "\n");
    }

    /**
     * A Type set through setType takes precedence. Otherwise a ContentTypeID of "0" is stored as
     * "1", and any other code leaves the result null.
     */
    public String getType() {
        if (Type == null && NewsConstants.TYPE_WEB_USED.equals(ContentTypeID)) {
            Type = NewsConstants.TYPE_NEW;
            return Type;
        }
        return Type;
    }

    /**
     * Returns this so that setAdType and setType can be chained.
     */
    public RelationArticlesVO setAdType(String adType) {
        this.adType = adType;
        return this;
    }

    public RelationArticlesVO setType(String type) {
        Type = type;
        return this;
    }
}
