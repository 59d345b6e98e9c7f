/*
 * Pages the category article list on downward scrolls. While the fragment still reports firstPage,
 * no paging is tried. Otherwise, once the last row is visible and the network is up, the listener
 * sets loadingMore and raises pageCount. It then requests the list URL built from catId and hands
 * the page to ArticleLoadAction, or an error to ArticleErrorAction(1, …).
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
 * Paging of the category list (NewsArticleListFragment): when the last row comes into view while
 * scrolling down, the next page is asked for, one at a time (loadingMore), until an empty page.
 */
public class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    public final NewsArticleListFragment fragment;

    public InfiniteScrollListener(NewsArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Stops on an upward scroll, a load already running, the first page still pending, a
        // missing adapter or a layout manager that is not linear. The last check also makes the
        // cast below valid.
        if (dy <= 0 || fragment.loadingMore || fragment.firstPage || fragment.articleAdapter == null
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Example: with 30 rows the trigger is a last visible position of 29; anything smaller
        // returns early. No page is counted without a network.
        if (layoutManager.findLastVisibleItemPosition() < fragment.articleAdapter.getItemCount() - 1 || !DefaultApp.isNetworkAvailable()) {
            return;
        }
        // Must come before the subscribe call, so repeated scroll events during the request return
        // at the first guard.
        fragment.loadingMore = true;
        // The count is raised before buildArticleListUrl is called. Example: 2 becomes 3.
        fragment.pageCount++;
        String url = fragment.buildArticleListUrl(fragment.catId);
        // Network work runs on io and the result is delivered on the main thread. The subscription
        // joins fragment.subscriptions.
        fragment.subscriptions.add(NewsArticleListObservable.getInstance().deferA(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ArticleLoadAction(fragment), new ArticleErrorAction(1, fragment, url), new EmptyAction(3)));
    }
}
