package cc.calraria.ct.activity.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The home page's activity pill: its title, the pill and text colours, and the page it opens.
 */
public class HomepageActivityVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("title")
    private String title;

    @SerializedName("color")
    private String color;

    @SerializedName("colorFont")
    private String colorFont;

    @SerializedName("url")
    private String url;

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    public String getColorFont() {
        return colorFont;
    }

    public String getUrl() {
        return url;
    }
}
