package cc.calraria.ct.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so a rapid repeat tap is ignored. It forwards to setBackImageView on the fragment.
 */
final class NewsListFragment_ViewBinding$2 extends DebouncingOnClickListener {
    private NewsListFragment target;

    NewsListFragment_ViewBinding$2(NewsListFragment_ViewBinding binding, NewsListFragment newsListFragment) {
        this.target = newsListFragment;
    }

    @Override
    public final void doClick(View view) {
        this.target.setBackImageView();
    }
}
