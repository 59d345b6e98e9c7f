package cc.calraria.ct.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap on the cancel view. The view is passed to the shared onClick handler.
 */
final class NewsFragment_ViewBinding$3 extends DebouncingOnClickListener {
    private NewsFragment target;

    NewsFragment_ViewBinding$3(NewsFragment_ViewBinding binding, NewsFragment newsFragment) {
        this.target = newsFragment;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
