package cc.calraria.ct.activity.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh of a screen. 2: the web screen loads its page again.
 */
final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final BaseWebViewActivity activity;
    private final int type;

    SwipeRefreshListener(BaseWebViewActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onRefresh() {
        if (type == 2) {
            activity.reloadPage();
        }
    }
}
