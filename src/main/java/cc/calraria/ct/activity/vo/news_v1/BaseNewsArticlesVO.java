/*
 * Base news item read by Gson, with a content type id, source link and name, title and a "bcopr"
 * string, plus string constants for ad providers and content types. getType folds the video and
 * vote types into TYPE_NEW. getIsVideoType still tells video apart. getTitle turns <br> tags into
 * newlines.
 */
package cc.calraria.ct.activity.vo.news_v1;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseNewsArticlesVO implements Serializable {

    public static final String AD_TYPE_ADMOB = "ADMOB";
    public static final String AD_TYPE_DFP = "DFP";
    public static final String AD_TYPE_VPON = "VPON";

    /**
     * Returns this, so an item can be created and typed in one expression.
     */
    public BaseNewsArticlesVO setContentTypeID(String contentTypeID) {
        ContentTypeID = contentTypeID;
        return this;
    }

    @SerializedName("ContentTypeID")
    private String ContentTypeID;

    public static final String TYPE_NEW = "1";
    public static final String TYPE_VIDEO = "2";
    public static final String TYPE_AD = "3";
    public static final String TYPE_VOTE = "4";
    public static final String TYPE_PUSH = "5";
    public static final String TYPE_SELL = "6";
    public static final String TYPE_LIST = "7";
    public static final String TYPE_VIDEO_FB = "8";
    public static final String TYPE_WEBVIEW = "9";

    public static final String TAG_NAME_SPONSOR = "贊助";

    @SerializedName("bcopr")
    private String Bcopr;

    @SerializedName("SrcLink")
    private String SrcLink;

    @SerializedName("SrcName")
    private String SrcName;

    @SerializedName("Title")
    private String Title;

    public String getBcopr() {
        return Bcopr;
    }

    /**
     * TextUtils.isEmpty guards null, so a missing type gives false rather than an exception.
     */
    public boolean getIsVideoType() {
        return !TextUtils.isEmpty(ContentTypeID) && ContentTypeID.equals(TYPE_VIDEO);
    }

    public String getSrcLink() {
        return SrcLink;
    }

    public String getSrcName() {
        return SrcName == null ? "" : SrcName;
    }

    public String getTitle() {
        return Title != null ? Title.replace("<br>", "\n").replace("<BR>", "\n").replace("<Br>", "\n").replace("<bR>", "\n") : "";
    }

    public String getType() {
        // Calls equals on ContentTypeID with no null check, so the type must be set first; e.g.
        // "2" or "4" gives "1", while "3" stays "3".
        return (ContentTypeID.equals(TYPE_VIDEO) || ContentTypeID.equals(TYPE_VOTE)) ? TYPE_NEW : ContentTypeID;
    }
}
