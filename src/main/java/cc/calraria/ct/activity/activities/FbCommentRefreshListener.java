/*
 * Pull-to-refresh handler for FbCommentMActivity. It reloads the activity's WebView and turns off
 * the refresh spinner straight away, without waiting for the load to finish.
 */
package cc.calraria.ct.activity.activities;

import android.support.v4.widget.SwipeRefreshLayout;

final class FbCommentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final FbCommentMActivity activity;
    
    @Override
    public final void onRefresh() {
        this.activity.mWebView.reload();
        this.activity.mSwipeRefreshLayout.setRefreshing(false);
    }
    
    FbCommentRefreshListener(final FbCommentMActivity activity) {
        this.activity=activity;
    }
}
