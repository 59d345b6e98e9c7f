/*
 * Holds one content item that Gson fills from JSON through the SerializedName keys: a type, url,
 * width and height, title and body. It is Serializable, so it can be passed between Android
 * components. getUrl and getContent turn missing text into an empty string, while the other
 * getters return the raw parsed values.
 */
package cc.calraria.ct.activity.VO2;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseContentVO implements Serializable
{
    private static final long serialVersionUID = 1305759140684112545L;

    /**
     * These are the candidate values of the type field; getType returns the parsed string
     * unchanged and never checks it against this set.
     */
    public static final String TYPE_JPEG = "jpeg";
    public static final String TYPE_BMP = "bmp";
    public static final String TYPE_PNG = "png";
    public static final String TYPE_GIF = "gif";
    public static final String TYPE_MPEG = "mpeg";
    public static final String TYPE_YOUTUBE = "youtube";
    public static final String TYPE_BRIGHTCOVE = "brightcove";
    public static final String TYPE_AKAMAI = "akamai";
    public static final String TYPE_FB = "fb";
    public static final String TYPE_SECTION = "section";

    @SerializedName("type") String Type;
    @SerializedName("url") String Url;
    @SerializedName("width") int Width;
    @SerializedName("height") int Height;
    @SerializedName("title") String Title;
    @SerializedName("content") String Content;

    public String getType()
    {
        return Type;
    }

    public String getUrl()
    {
        // TextUtils.isEmpty covers both null and "", so this getter never returns null.
        return TextUtils.isEmpty(Url)?"":Url;
    }

    public int getWidth()
    {
        return Width;
    }

    public int getHeight()
    {
        return Height;
    }

    public String getTitle()
    {
        return Title;
    }

    public String getContent()
    {
        // Only null is replaced here; an empty string is returned as is.
        return Content==null?"":Content;
    }
}
