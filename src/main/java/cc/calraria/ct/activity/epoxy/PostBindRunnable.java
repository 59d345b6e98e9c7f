package cc.calraria.ct.activity.epoxy;

import android.util.Log;

import rx.functions.Action1;

/**
 * Error of a list request, by index: 2 PushNewsListFragment's instant news list: the spinner
 * stops and the network error dialog offers to load the list again.
 */
public class PostBindRunnable implements Action1<Throwable> {

    public final int type;
    public final PushNewsListFragment fragment;
    public final String url;

    public PostBindRunnable(int type, PushNewsListFragment fragment, String url) {
        this.type = type;
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void call(Throwable throwable) {
        switch (type) {
            case 2:
                Log.e("PushNewsListFragment", "清單讀取失敗: " + url, throwable);
                if (fragment.mSwipeRefreshLayout == null || !fragment.isAdded()) {
                    return;
                }
                fragment.mSwipeRefreshLayout.setRefreshing(false);
                fragment.showNetworkErrorDialog();
                break;
        }
    }
}
