/*
 * Gson mapping for a tag with a name and a color string; getColor falls back to DEFAULT_COLOR when
 * the color is null or empty, while getName may return null.
 */
package cc.calraria.ct.activity.vo.news_v1;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CatShowTagVO implements Serializable {

    public static final String DEFAULT_COLOR = "#848484";

    private static final long serialVersionUID = -5207243543681272474L;

    @SerializedName("Color")
    String Color;

    @SerializedName("Name")
    String Name;

    public String getColor() {
        if( TextUtils.isEmpty(Color)) {
            return DEFAULT_COLOR;
        }
        return Color;
    }

    public String getName() {
        return Name;
    }
}
