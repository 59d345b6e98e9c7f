/*
 * Gson mapping for an author with an image URL, a link and a name; the URL and link getters return
 * "" for null or empty values, while getName may return null.
 */
package cc.calraria.ct.activity.vo.news_v1;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthorsVO implements Serializable {

    private static final long serialVersionUID = 5345208178096361527L;

    @SerializedName("ImageUrl")
    String ImageUrl;

    @SerializedName("Link")
    String Link;

    @SerializedName("Name")
    String Name;

    public String getImageUrl() {
        if(TextUtils.isEmpty(ImageUrl)) return "";
        return ImageUrl;
    }

    public String getLink() {
        if(TextUtils.isEmpty(Link)) return "";
        return Link;
    }

    public String getName() {
        return Name;
    }
}
