/*
 * Holds one content block read by Gson: text, JSON data, stream, thumbnail, title, type and URL.
 * String getters turn missing values into "" so callers can use them directly. getContent is the
 * exception: for null it returns a single space and also stores it. Equality and hashing look only
 * at Type, so two blocks of the same type count as equal in sets and list lookups, whatever their
 * content.
 */
package cc.calraria.ct.activity.vo.news_v1;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentsVO implements Serializable {

    private static final long serialVersionUID = -7224028613935991129L;

    public ContentsVO() {
    }

    @SerializedName("Content")
    String Content;

    @SerializedName("JsonData")
    String JsonData;

    @SerializedName("Stream")
    String Stream;

    @SerializedName("Thumbnail")
    String Thumbnail;

    @SerializedName("Title")
    String Title;

    public String getType() {
        return Type;
    }

    @SerializedName("Type")
    String Type;

    @SerializedName("Url")
    String Url;

    public String getContent() {
        // A null Content is stored as " " and returned, so null gives " " but an empty string
        // gives ""; after the first call the field is no longer null.
        if(Content == null) {
            Content = " ";
            return " ";
        } else if (Content.equals("") || TextUtils.isEmpty(Content)) {
            return "";
        } else {
            return Content;
        }
    }

    public String getJsonData() {
        return JsonData == null ? "" : JsonData;
    }

    public String getStream() {

        // Null and empty streams both give "".
        if (!TextUtils.isEmpty(Stream)) {
            return Stream;
        } else {
            return "";
        }
    }

    public String getThumbnail() {
        return Thumbnail == null ? "" : Thumbnail;
    }

    public String getTitle() {
        return Title != null ? Title.replace("<br>", "\n").replace("<BR>", "\n").replace("<Br>", "\n").replace("<bR>", "\n") : "";
    }

    public String getUrl() {
        if (TextUtils.isEmpty(Url)) {
            return "";
        } else {
            return Url;
        }
    }

    /**
     * Returns this, so a block can be created and typed in one expression.
     */
    public ContentsVO setType(String type) {
        this.Type = type;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        else if (obj == null)
            return false;
        else if (getClass() != obj.getClass())
            return false;
        ContentsVO other = (ContentsVO) obj;
        // A null Type matches only another null Type; otherwise String.equals compares them, so
        // "a" and "A" differ.
        if (Type == null) {
            if (other.Type != null)
                return false;
        } else if (!Type.equals(other.Type))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null Type hashes to 0.
        return Type == null ? 0 : Type.hashCode();
    }
}
