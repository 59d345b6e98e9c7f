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
 * Paging of the read-aloud list (ReadNewsListFragment): when the last row comes into view while
 * scrolling down, the next page is asked for (one at a time, until a page comes back empty).
 */
public class ScrollListener extends RecyclerView.OnScrollListener {

    public final ReadNewsListFragment fragment;

    public ScrollListener(ReadNewsListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The instant news list (PushNewsListFragment) comes in one piece: there is nothing to page.
     */
    public ScrollListener(PushNewsListFragment fragment) {
        this.fragment = null;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (fragment == null || dy <= 0 || fragment.loadFinished || fragment.pendingPage != 0 || fragment.mAdapter == null
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager.findLastVisibleItemPosition() < fragment.mAdapter.getItemCount() - 1 || !DefaultApp.isNetworkAvailable()) {
            return;
        }
        fragment.pendingPage = ++ReadNewsListFragment.mPageCount;
        String url = fragment.buildArticleListUrl(fragment.mCatId);
        fragment.subscriptions.add(NewsArticleListObservable.getInstance().deferA(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FragmentCallback(fragment, 1), new ArticleErrorAction(3, fragment, url), new EmptyAction(4)));
    }
}
