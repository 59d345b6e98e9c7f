/*
 * Volley image listener that fills a comment row's round avatar view with the downloaded bitmap,
 * or with the default person drawable when loading fails. The fragment argument is not kept; only
 * the row view is stored, and the avatar view is looked up in it on each callback.
 */
package cc.calraria.ct.activity.fragment;

import android.view.View;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.view.CircleImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

final class NewsFragment$11 implements ImageLoader.ImageListener {

    private View view;

    NewsFragment$11(NewsFragment fragment, View view) {
        this.view = view;
    }

    @Override public final void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        ((CircleImageView) view.findViewById(R.id.fragment_news_comment_list_item_head_imageview)).setImageBitmap(response.getBitmap());
    }

    @Override public final void onErrorResponse(VolleyError error) {
        ((CircleImageView) view.findViewById(R.id.fragment_news_comment_list_item_head_imageview)).setImageResource(R.drawable.person_default);
    }
}
