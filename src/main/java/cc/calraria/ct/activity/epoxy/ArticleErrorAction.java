package cc.calraria.ct.activity.epoxy;

import android.util.Log;

import rx.functions.Action1;

/**
 * Error of a list page request, by index:
 * 3 ReadNewsListFragment: the loading view and spinner stop, and the network error dialog offers
 * to load the list again.
 */
public class ArticleErrorAction implements Action1<Throwable> {

    public final int type;
    public final Object fragment;
    public final String url;

    public ArticleErrorAction(int type, Object fragment, String url) {
        this.type = type;
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void call(Throwable throwable) {
        switch (type) {
            case 3: {
                ReadNewsListFragment readNewsListFragment = (ReadNewsListFragment) fragment;
                Log.e("ReadNewsListFragment", "清單讀取失敗: " + url, throwable);
                readNewsListFragment.pendingPage = 0;
                if (readNewsListFragment.mSwipeRefreshLayout == null || !readNewsListFragment.isAdded()) {
                    return;
                }
                readNewsListFragment.setLoadingVisible(false);
                readNewsListFragment.mSwipeRefreshLayout.setRefreshing(false);
                readNewsListFragment.showNetworkErrorDialog();
                break;
            }
        }
    }
}
