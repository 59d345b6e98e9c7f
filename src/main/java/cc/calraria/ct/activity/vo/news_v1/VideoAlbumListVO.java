/*
 * Holds one video album item, filled by Gson from camel-case keys, with a setter for every field
 * so items can also be built or changed in code. Primitive int and boolean fields become 0 and
 * false when their key is missing. Most String getters replace null with a default and store it
 * back, so a later setter call with null lasts only until the next read. getAlbumLocation,
 * getCategoryCName and getCategoryEngName return their fields as stored.
 */
package cc.calraria.ct.activity.vo.news_v1;

import com.google.gson.annotations.SerializedName;

public class VideoAlbumListVO {
    @SerializedName("albumID")
    private int albumID;
    @SerializedName("title")
    private String title;
    @SerializedName("location")
    private String location;
    @SerializedName("content")
    private String content;
    @SerializedName("categoryID")
    private int categoryID;
    @SerializedName("categoryCName")
    private String categoryCName;
    @SerializedName("categoryEngName")
    private String categoryEngName;
    @SerializedName("contentTypeID")
    private int contentTypeID;
    @SerializedName("articleID")
    private String articleID;
    @SerializedName("articleUrl")
    private String articleUrl;
    @SerializedName("publishDatetime")
    private String publishDatetime;
    @SerializedName("articleDate")
    private String articleDate;
    /**
     * Gson reads JSON booleans into these fields, and a numeric value such as 1 makes parsing
     * fail. PushListContentVO keeps haveVideo as an Integer instead.
     */
    @SerializedName("haveVideo")
    private boolean haveVideo;
    @SerializedName("havePhoto")
    private boolean havePhoto;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("albumLocation")
    private String albumLocation;

    /**
     * albumID is 0 when its key is absent, which cannot be told apart from a real 0 in the data.
     */
    public int getAlbumID() {
        return albumID;
    }

    public String getAlbumLocation() {
        return albumLocation;
    }

    public String getArticleDate() {
        if (articleDate == null) {
            articleDate = "";
        }
        return articleDate;
    }

    public String getArticleID() {
        if (articleID == null) {
            articleID = "";
        }
        return articleID;
    }

    public String getArticleUrl() {
        if (articleUrl == null) {
            articleUrl = "";
        }
        return articleUrl;
    }

    public String getCategoryCName() {
        return categoryCName;
    }

    public String getCategoryEngName() {
        return categoryEngName;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public String getContent() {
        if (content == null) {
            content = "";
        }
        return content;
    }

    public int getContentTypeID() {
        return contentTypeID;
    }

    public boolean getHavePhoto() {
        return havePhoto;
    }

    public boolean getHaveVideo() {
        return haveVideo;
    }

    public String getImageUrl() {
        if (imageUrl == null) {
            imageUrl = "";
        }
        return imageUrl;
    }

    public String getLocation() {
        if (location == null) {
            location = "";
        }
        return location;
    }

    /**
     * Unlike the "" defaults of the other getters, this stores and returns an all-zero timestamp
     * in the "yyyy-MM-ddTHH:mm:ss" layout, so splitting the result on "T" still yields a date part
     * and a time part.
     */
    public String getPublishDatetime() {
        if (publishDatetime == null) {
            publishDatetime = "0000-00-00T00:00:00";
        }
        return publishDatetime;
    }

    public String getTitle() {
        if (title == null) {
            title = "";
        }
        return title;
    }

    public void setAlbumID(int albumID) {
        this.albumID = albumID;
    }

    public void setAlbumLocation(String albumLocation) {
        this.albumLocation = albumLocation;
    }

    /**
     * Setters store values as given, including null; the getters that replace null restore their
     * defaults on the next read.
     */
    public void setArticleDate(String articleDate) {
        this.articleDate = articleDate;
    }

    public void setArticleID(String articleID) {
        this.articleID = articleID;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public void setCategoryCName(String categoryCName) {
        this.categoryCName = categoryCName;
    }

    public void setCategoryEngName(String categoryEngName) {
        this.categoryEngName = categoryEngName;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentTypeID(int contentTypeID) {
        this.contentTypeID = contentTypeID;
    }

    public void setHavePhoto(boolean havePhoto) {
        this.havePhoto = havePhoto;
    }

    public void setHaveVideo(boolean haveVideo) {
        this.haveVideo = haveVideo;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPublishDatetime(String publishDatetime) {
        this.publishDatetime = publishDatetime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
