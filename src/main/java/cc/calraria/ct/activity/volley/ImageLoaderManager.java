/*
 * Keeps one Volley ImageLoader for the whole app. The lazily made singleton builds the loader on
 * its first request, on a request queue bound to the application context, and backs it with an
 * in-memory bitmap cache.
 */
package cc.calraria.ct.activity.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * One Volley ImageLoader for the app, with a memory cache of up to 1/8 of the heap.
 */
public class ImageLoaderManager {

    private static ImageLoaderManager instance = null;
    private ImageLoader imageLoader = null;

    public static ImageLoaderManager getInstance() {
        if (instance == null) {
            instance = new ImageLoaderManager();
        }
        return instance;
    }

    /**
     * Built on the first call, on the application context.
     */
    public ImageLoader getImageLoader(Context context) {
        if (imageLoader == null) {
            RequestQueue queue = Volley.newRequestQueue(context.getApplicationContext());
            // The limit is counted in bytes because sizeOf returns each bitmap's byte count. For
            // example, a 256 MB heap gives maxMemory()/8 = 32 MB of bitmaps before the least
            // recently used ones are evicted.
            final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
            // Before making a request, the loader asks getBitmap for the key string it builds. It
            // stores decoded bitmaps under that same key through putBitmap.
            imageLoader = new ImageLoader(queue, new ImageLoader.ImageCache() {
                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return imageLoader;
    }
}
