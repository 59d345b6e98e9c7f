package cc.calraria.ct.activity.epoxy;

import android.util.Log;

import rx.functions.Action1;

/**
 * Error of a list page request, by index (0 HostNewsListFragment, 1 NewsArticleListFragment and
 * 4 VideoAlbumNewsListFragment: the spinner stops and the network error dialog offers to load the
 * list again; a later page can be asked for again):
 * 3 ReadNewsListFragment: the loading view and spinner stop, and the network error dialog offers
 * to load the list again;
 * 2 PushNewsListFragment's instant news list (through PushListErrorAction): the spinner stops and the
 * network error dialog offers to load the list again.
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
            case 0: {
                // HostNewsListFragment: the spinner stops, a later page can be asked for again
                HostNewsListFragment hostNewsListFragment = (HostNewsListFragment) fragment;
                Log.e("HostNewsListFragment", "清單讀取失敗: " + url, throwable);
                hostNewsListFragment.isLoadingMore = false;
                if (hostNewsListFragment.mSwipeRefreshLayout == null || !hostNewsListFragment.isAdded()) {
                    return;
                }
                hostNewsListFragment.mSwipeRefreshLayout.setRefreshing(false);
                hostNewsListFragment.showNetworkErrorDialog();
                break;
            }
            case 1: {
                // NewsArticleListFragment: the same for the category list
                NewsArticleListFragment articleListFragment = (NewsArticleListFragment) fragment;
                Log.e("NewsArticleListFragment", "清單讀取失敗: " + url, throwable);
                articleListFragment.loadingMore = false;
                if (articleListFragment.mSwipeRefreshLayout == null || !articleListFragment.isAdded()) {
                    return;
                }
                articleListFragment.mSwipeRefreshLayout.setRefreshing(false);
                articleListFragment.showNetworkErrorDialog();
                break;
            }
            case 4: {
                // VideoAlbumNewsListFragment
                VideoAlbumNewsListFragment videoAlbumFragment = (VideoAlbumNewsListFragment) fragment;
                Log.e("VideoAlbumNewsListFragment", "清單讀取失敗: " + url, throwable);
                if (videoAlbumFragment.mSwipeRefreshLayout == null || !videoAlbumFragment.isAdded()) {
                    return;
                }
                videoAlbumFragment.mSwipeRefreshLayout.setRefreshing(false);
                videoAlbumFragment.showNetworkErrorDialog();
                break;
            }
            case 2: {
                PushNewsListFragment pushNewsListFragment = (PushNewsListFragment) fragment;
                Log.e("PushNewsListFragment", "清單讀取失敗: " + url, throwable);
                if (pushNewsListFragment.mSwipeRefreshLayout == null || !pushNewsListFragment.isAdded()) {
                    return;
                }
                pushNewsListFragment.mSwipeRefreshLayout.setRefreshing(false);
                pushNewsListFragment.showNetworkErrorDialog();
                break;
            }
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
