package cc.calraria.ct.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so a rapid repeat tap is ignored. It forwards to setFloatingActionButton.
 */
final class NewsListFragment_ViewBinding$1 extends DebouncingOnClickListener {
    private NewsListFragment target;

    NewsListFragment_ViewBinding$1(NewsListFragment_ViewBinding binding, NewsListFragment newsListFragment) {
        this.target = newsListFragment;
    }

    @Override
    public final void doClick(View view) {
        this.target.setFloatingActionButton();
    }
}
