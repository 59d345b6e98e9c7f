package cc.calraria.ct.activity.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image URL into an ImageView through the image loader's file cache, so an image is
 * downloaded once.
 */
public class PicassoUrl2File {

    private static PicassoUrl2File instance;

    private final Context context;

    private PicassoUrl2File(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PicassoUrl2File getInstance(Context context) {
        if (instance == null) {
            instance = new PicassoUrl2File(context);
        }
        return instance;
    }

    public void loadViaFile(String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
