package cc.calraria.ct.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so a rapid repeat tap is ignored. It forwards to setLineImageView.
 */
final class NewsFragment_ViewBinding$2 extends DebouncingOnClickListener {
    private NewsFragment target;

    NewsFragment_ViewBinding$2(NewsFragment_ViewBinding binding, NewsFragment newsFragment) {
        this.target = newsFragment;
    }

    @Override
    public final void doClick(View view) {
        this.target.setLineImageView();
    }
}
