/*
 * Pages the headline list as the user scrolls down. Each downward scroll event is checked against
 * the fragment's flags and the position of the last visible row. When all checks pass, the
 * listener marks a load as running and raises the page count. It then builds the list URL and
 * subscribes to the list request. The page arrives on the main thread through
 * NewsListAction(fragment, 1), which clears isLoadingMore and either adds the rows or ends paging.
 */
package cc.calraria.ct.activity.epoxy;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.calraria.ct.activity.Observable.NewsArticleListObservable;
import cc.calraria.ct.activity.activities.EmptyAction;
import cc.calraria.melmerio.activity.DefaultApp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Paging of the headline list (HostNewsListFragment): when the last row comes into view while
 * scrolling down, the next page is asked for, one at a time (isLoadingMore), while canLoadMore.
 */
public class HostNewsListScrollListener extends RecyclerView.OnScrollListener {

    public final HostNewsListFragment fragment;

    public HostNewsListScrollListener(HostNewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // A dy of zero or less is an upward scroll or a layout pass, so nothing loads then. The
        // instanceof check guards the cast below, since only a LinearLayoutManager offers
        // findLastVisibleItemPosition.
        if (dy <= 0 || fragment.isLoadingMore || !fragment.canLoadMore || fragment.adapter == null
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Example: with 20 rows the last index is 19, so a load starts only once row 19 is
        // visible. When offline, nothing is counted or requested.
        if (layoutManager.findLastVisibleItemPosition() < fragment.adapter.getItemCount() - 1 || !DefaultApp.isNetworkAvailable()) {
            return;
        }
        // Set before subscribing, so the scroll events that arrive while the request runs stop at
        // the guard above.
        fragment.isLoadingMore = true;
        // Raised before the URL is built. Example: after page 1 this becomes 2, and NewsListAction
        // treats any count other than 1 as a page to add below.
        fragment.pageCount++;
        String url = fragment.buildListUrl(fragment.catEngName);
        // The request runs on the io scheduler and the result is observed on the main thread
        // because the callbacks touch views. The subscription is kept in fragment.subscriptions
        // with the fragment's other requests.
        fragment.subscriptions.add(NewsArticleListObservable.getInstance().deferA(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewsListAction(fragment, 1), new ArticleErrorAction(0, fragment, url), new EmptyAction(3)));
    }
}
