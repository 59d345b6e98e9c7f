/*
 * Holds one article of a news list as parsed by Gson, plus an ad type set locally. Getters turn
 * null strings into "". They format the three epoch-millisecond timestamps as "yyyy-MM-dd HH:mm"
 * in the device locale and time zone, and turn <br> tags in the title into line breaks. Equality
 * and hashing use only id, so two entries with the same id count as one in sets and list lookups.
 * The two chaining setters return this, so a bare item can be built in one expression.
 */
package cc.calraria.ct.activity.vo.news_v1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class ArticleListContentVO implements Serializable {

    private static final long serialVersionUID = -3065578553105117639L;

    @SerializedName("articleCount")
    Integer articleCount;

    /**
     * Precondition: "articleCount" must have been in the JSON, since unboxing a null Integer
     * throws NullPointerException.
     */
    public int getArticleCount() {
        return articleCount;
    }

    @SerializedName("authors")
    ArrayList<String> authors;

    @SerializedName("categoryEngName")
    String categoryEngName;

    @SerializedName("categoryIdwww")
    String categoryIdwww;

    @SerializedName("categoryName")
    String categoryName;

    @SerializedName("content")
    String content;

    @SerializedName("created")
    Long created;

    @SerializedName("haveVideo")
    Integer haveVideo;

    @SerializedName("hyperLink")
    String hyperLink;

    @SerializedName("id")
    String id;

    public ArticleListContentVO() {

    }

    @SerializedName("imgUrl")
    String imgUrl;

    @SerializedName("location")
    String location;

    @SerializedName("mp3path")
    String mp3path;

    @SerializedName("publishDatetime")
    Long publishDatetime;

    @SerializedName("publishDatetimeGMT")
    Long publishDatetimeGMT;

    public String getId() {
        return id;
    }

    @SerializedName("srctitle")
    String srctitle;

    @SerializedName("title")
    String title;

    @SerializedName("type")
    String type;

    @SerializedName("categoryID")
    private String categoryID;

    /**
     * Set through setAdType; with no annotation, Gson fills it only from a key named exactly
     * adType.
     */
    private String adType;

    /**
     * Returns this, so a bare item can be built and chained, e.g. new
     * ArticleListContentVO().setIdType(id, type).setAdType(t).
     */
    public ArticleListContentVO setIdType(String id, String type) {
        this.id = id;
        this.type = type;
        return this;
    }

    public ArticleListContentVO setAdType(String adType) {
        this.adType = adType;
        return this;
    }

    public String getAdType() {
        return adType;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the first author, or "" when the list is missing or empty.
     */
    public String getAuthorName() {
        if (getAuthors() != null && !getAuthors().isEmpty()) {
            return getAuthors().get(0);
        }
        return "";
    }

    public String getCategoryEngName() {
        return categoryEngName == null ? "" : categoryEngName;
    }

    /**
     * Returns a new empty list, without storing it, when authors is null or empty, so adding to
     * that result does not change this object.
     */
    public ArrayList<String> getAuthors() {
        if(authors == null || authors.size() == 0) {
            return new ArrayList<>();
        } else {
            return authors;
        }
    }

    public String getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName == null ? "" : categoryName;
    }

    public String getCategoryIdwww() {
        return categoryIdwww;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreatedTimeString() {
        // A new SimpleDateFormat per call avoids sharing a formatter across threads; the device
        // time zone applies, e.g. 0 formats as 1970-01-01 00:00 on a UTC device.
        return created != null ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(created)) : "";
    }

    /**
     * Like getArticleCount, this unboxes, so "haveVideo" must have been present.
     */
    public int getHaveVideo() {
        return haveVideo;
    }

    public String getHyperLink() {
        return hyperLink == null ? "" : hyperLink;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public String getMp3path() {
        return mp3path;
    }

    /**
     * Unboxes publishDatetimeGMT, so it throws NullPointerException when that key was absent; the
     * String variant below returns "" instead.
     */
    public long getPublishDatetimeGMT() {
        return publishDatetimeGMT;
    }

    public String getPublishDateTimeGMTString() {
        // Same pattern as getCreatedTimeString; the formatter still uses the device time zone, not
        // GMT.
        return publishDatetimeGMT != null ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(publishDatetimeGMT)) : "";
    }

    public String getPublishDateTimeString() {
        return publishDatetime != null ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(publishDatetime)) : "";
    }

    public String getSrctitle() {
        return srctitle == null ? "" : srctitle;
    }

    public String getTitle() {
        // Replaces each of the four casings of <br> with a newline; forms such as <br/> stay as
        // they are.
        return title != null ? title.replace("<br>", "\n").replace("<BR>", "\n").replace("<Br>", "\n").replace("<bR>", "\n") : "";
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }
        if(getClass() != obj.getClass()) {
            return false;
        }
        final ArticleListContentVO other = (ArticleListContentVO) obj;
        // Objects.equals treats two null ids as equal, so every id-less instance matches every
        // other.
        return Objects.equals(this.id, other.id);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the same id gives the same hash, and a null id hashes to 0,
        // giving 329.
        return 329 + Objects.hashCode(this.id);
    }
}
