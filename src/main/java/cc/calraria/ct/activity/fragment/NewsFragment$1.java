/*
 * Dialog click listener that reloads the fragment's current news item with load type 0, whichever
 * button was pressed.
 */
package cc.calraria.ct.activity.fragment;

import android.content.DialogInterface;

final class NewsFragment$1 implements DialogInterface.OnClickListener {

    private NewsFragment fragment;

    NewsFragment$1(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(DialogInterface dialog, int which) {
        fragment.loadNews(this.fragment.newsId, 0);
    }
}
