/*
 * Volley image callback that fills the video thumbnail inside a given root view: a loaded bitmap
 * on response, a fixed placeholder image on error.
 */
package cc.calraria.ct.activity.fragment;

import android.view.View;
import android.widget.ImageView;

import cc.calraria.ct.R;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

/**
 * 圖片下載
 */
final class ImageLoadListener implements ImageLoader.ImageListener {
    private View rootView;
    ImageLoadListener(EvriRexVideoFragment fragment, View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        // The view is looked up again on each callback and the fragment argument is ignored;
        // Volley may first call this with isImmediate true and a null bitmap on a cache miss.
        ImageView videoThumbnailImageView = rootView.findViewById(R.id.videoThumbnailImageView);
        videoThumbnailImageView.setImageBitmap(response.getBitmap());
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ImageView videoThumbnailImageView = rootView.findViewById(R.id.videoThumbnailImageView);
        videoThumbnailImageView.setImageResource(R.drawable.ic_cannot_get_image_hdpi);
    }
}
