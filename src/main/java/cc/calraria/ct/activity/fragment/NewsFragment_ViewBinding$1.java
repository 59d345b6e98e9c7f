package cc.calraria.ct.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so a rapid repeat tap is ignored. It forwards to setFBImageView.
 */
final class NewsFragment_ViewBinding$1 extends DebouncingOnClickListener {
    private NewsFragment target;

    NewsFragment_ViewBinding$1(NewsFragment_ViewBinding binding, NewsFragment newsFragment) {
        this.target = newsFragment;
    }

    @Override
    public final void doClick(View view) {
        this.target.setFBImageView();
    }
}
