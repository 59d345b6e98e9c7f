/*
 * Loads the next comment page when the scroll view reaches its bottom: it appends a progress row,
 * sets the fragment's loaded flag and requests page pageNumber for the stored index.
 */
package cc.calraria.ct.activity.fragment;

import android.annotation.SuppressLint;
import android.support.v4.widget.NestedScrollView;

import cc.calraria.ct.R;

final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    private EvriRexVideoFragment fragment;
    private boolean visible;
    private int index;
    ScrollChangeListener(EvriRexVideoFragment fragment, boolean visible, int index) {
        this.fragment = fragment;
        this.visible = visible;
        this.index = index;
    }

    @Override
    @SuppressLint("InflateParams")
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The test is exact: the last child's bottom minus (height plus scrollY) must be zero,
        // e.g. 2400 - (800 + 1600). The loaded flag blocks repeat requests, and visible false
        // disables loading.
        if (visible && !fragment.loaded && fragment.mContentFragmentNestedScrollView.getChildAt(fragment.mContentFragmentNestedScrollView.getChildCount() - 1).getBottom() - (fragment.mContentFragmentNestedScrollView.getHeight() + fragment.mContentFragmentNestedScrollView.getScrollY()) == 0) {
            fragment.contentView = fragment.inflater.inflate(R.layout.fragment_commemt_more_progress_bar, null, true);
            fragment.commentListLayout.addView(fragment.contentView);
            fragment.loaded = true;
            fragment.loadComment(index, fragment.pageNumber);
        }

    }
}
