package cc.calraria.ct.activity.fragment;

import android.annotation.SuppressLint;
import android.support.v4.widget.NestedScrollView;
import cc.calraria.ct.activity.R;

/**
 * Starts loading more news once the view is scrolled to the bottom. It does nothing unless
 * loadMore was set and no load is in progress.
 */
final class NewsFragment$9 implements NestedScrollView.OnScrollChangeListener {
    private NewsFragment fragment;
    private int index;
    private boolean loadMore;

    NewsFragment$9(NewsFragment newsFragment, boolean z, int i) {
        this.fragment = newsFragment;
        this.loadMore = z;
        this.index = i;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        if (this.loadMore && !this.fragment.isLoading) {
            boolean z;
            NestedScrollView scrollView = this.fragment.mNewsFragmentNestedScrollView;
            // true once the last child's bottom edge is exactly at the visible bottom
            if (this.fragment.mNewsFragmentNestedScrollView.getChildAt(this.fragment.mNewsFragmentNestedScrollView.getChildCount() - 1).getBottom() - (scrollView.getHeight() + scrollView.getScrollY()) == 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                // The inflated layout is appended to commentLinearLayout before the load starts.
                this.fragment.contentView = this.fragment.layoutInflater.inflate(R.layout.layout_loading_item, null, true);
                this.fragment.commentLinearLayout.addView(this.fragment.contentView);
                // isLoading is set before loadMoreNews, so later scroll events cannot start a
                // second load.
                this.fragment.isLoading = true;
                this.fragment.loadMoreNews(this.index, this.fragment.viewStartTime);
            }
        }
    }
}
