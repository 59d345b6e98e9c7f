/*
 * Describes one image attached to a vote entry or option, as read from JSON: its format, whether
 * it is the full or preview version, ids, URL and pixel size. The constants give the expected
 * values of type and detailType, and VotesVO compares against the detailType constants when it
 * picks an image.
 */
package cc.calraria.ct.activity.VO2.Vote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImgContentVO implements Serializable {

    private static final long serialVersionUID = 7286621533734630873L;
    public static final String TYPE_JPEG = "jpeg";
    public static final String TYPE_PNG = "png";
    public static final String TYPE_BMP = "bmp";
    public static final String TYPE_GIF = "gif";
    public static final String DETIALTYPE_PREVIEW = "preview";
    public static final String DETIALTYPE_FULL = "full";

    @SerializedName("type")
    String Type;

    // full/preview
    @SerializedName("detailType")
    String DetailType;

    @SerializedName("id")
    String Id;

    @SerializedName("idref")
    String Idref;

    @SerializedName("url")
    String Url;

    /**
     * Width and height are boxed, so they stay null when the JSON leaves them out.
     */
    @SerializedName("width")
    Integer Width;

    @SerializedName("height")
    Integer Height;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getDetailType() {
        return DetailType;
    }

    public void setDetailType(String detailType) {
        DetailType = detailType;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getIdref() {
        return Idref;
    }

    public void setIdref(String idref) {
        Idref = idref;
    }

    /**
     * Returns an empty string instead of null, so callers such as VotesVO can test the URL with
     * TextUtils.isEmpty or use it directly without a null check.
     */
    public String getUrl() {
        return Url == null ? "" : Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public Integer getWidth() {
        return Width;
    }

    public void setWidth(Integer width) {
        Width = width;
    }

    public Integer getHeight() {
        return Height;
    }

    public void setHeight(Integer height) {
        Height = height;
    }
}
