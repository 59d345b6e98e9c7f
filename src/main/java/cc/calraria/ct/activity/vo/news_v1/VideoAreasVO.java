/*
 * Holds one video area entry, filled by Gson from keys such as "stream", "thumbnail" and
 * "prerollAdUrl". Getters return fields as stored, so any may be null. The exception is getTitle,
 * which returns "" for null and turns the four case spellings of <br> into newlines.
 */
package cc.calraria.ct.activity.vo.news_v1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoAreasVO implements Serializable{


    private static final long serialVersionUID = -1855016493735588876L;

    /**
     * Start and end dates are boxed Long values, so a missing key leaves null, and callers must
     * check before unboxing.
     */
    @SerializedName("enddate")
    Long Enddate;

    @SerializedName("channelID")
    String channelID;

    @SerializedName("id")
    String id;

    @SerializedName("show")
    String show;

    @SerializedName("startdate")
    Long Startdate;

    @SerializedName("stream")
    String Stream;

    @SerializedName("thumbnail")
    String Thumbnail;

    @SerializedName("title")
    String Title;

    @SerializedName("prerollAdUrl")
    String PrerollAdUrl;

    @SerializedName("session")
    String Session;

    @SerializedName("newThumbnail")
    String NewThumbnail;

    public String getChannelID() {
        return channelID;
    }

    public Long getEnddate() {
        return Enddate;
    }

    public String getId() {
        return id;
    }

    /**
     * newThumbnail and thumbnail come from separate keys, and each getter returns only its own
     * field with no fallback to the other.
     */
    public String getNewThumbnail() {
        return NewThumbnail;
    }

    public String getPrerollAdUrl() {
        return PrerollAdUrl;
    }

    public String getSession() {
        return Session;
    }

    public String getShow() {
        return show;
    }

    public Long getStartdate() {
        return Startdate;
    }

    public String getStream() {
        return Stream;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public String getTitle() {
        if (Title==null) {
            return "";
        }
        return Title.replace("<br>", "\n").replace("<BR>", "\n").replace("<Br>", "\n").replace("<bR>", "\n");
    }
}
