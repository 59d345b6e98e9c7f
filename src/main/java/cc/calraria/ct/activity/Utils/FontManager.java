/*
 * Loads the FontAwesome icon font from the app's assets folder as a new Typeface on each call.
 */
package cc.calraria.ct.activity.Utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontManager {

    public static final String root = "fonts/",
            FONTAWESOME = root + "fontawesome-webfont.ttf";

    public static Typeface getTypeFace(Context context) {
        return Typeface.createFromAsset(context.getAssets(), FONTAWESOME);
    }


}
