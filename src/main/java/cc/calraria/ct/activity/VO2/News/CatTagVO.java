/*
 * Gson fills the name and color from JSON keys of the same names, and the getter swaps in a grey
 * default when the color is missing.
 */
package cc.calraria.ct.activity.VO2.News;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Category tag with a name and a display color.
 */
public class CatTagVO implements Serializable {

    private static final long serialVersionUID = 6258275311077329593L;

    public static final String DEFAULT_COLOR = "#848484";

    @SerializedName("name")
    String name;

    @SerializedName("color")
    String color;

    public String getName() {
        return name;
    }

    public String getColor() {
        // Both null and "" fall back to DEFAULT_COLOR, so callers never receive an empty color
        // string.
        return TextUtils.isEmpty(color) ? DEFAULT_COLOR : color;
    }

}
