/*
 * Volley image listener that sets the downloaded bitmap on the user head image view inside the
 * stored item view, or the default person drawable on error. The fragment argument is not kept,
 * and the image view is looked up again on each callback.
 */
package cc.calraria.ct.activity.fragment;

import android.view.View;
import android.widget.ImageView;

import cc.calraria.ct.R;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

final class NewsFragment$4 implements ImageLoader.ImageListener {

    private View itemView;

    NewsFragment$4(NewsFragment fragment, View itemView) {
        this.itemView = itemView;
    }

    @Override public final void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        ImageView imageView = (ImageView) itemView.findViewById(R.id.fragment_news_user_head_imageview);
        imageView.setImageBitmap(response.getBitmap());
    }

    @Override public final void onErrorResponse(VolleyError error) {
        ImageView imageView = (ImageView) itemView.findViewById(R.id.fragment_news_user_head_imageview);
        imageView.setImageResource(R.drawable.person_default);
    }
}
