package callbacks;

import cc.calraria.ct.activity.epoxy.ReadNewsListFragment;

import rx.functions.Action0;

/**
 * Start and end of the read-aloud list's requests (ReadNewsListFragment), by index:
 * 0 an article fetch starts: the refresh spinner turns; 1 it ends: the spinner stops;
 * 2 a list page fetch starts: the loading view shows (the spinner does when pulled to refresh);
 * 3 it ends: the loading view goes and the spinner stops.
 * The end actions also run when the fragment clears its requests after its views are gone.
 */
public class LifecycleAction implements Action0 {

    public final ReadNewsListFragment fragment;
    public final int type;

    public LifecycleAction(ReadNewsListFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void call() {
        if (fragment.mSwipeRefreshLayout == null) {
            return;
        }
        switch (type) {
            case 0:
                fragment.mSwipeRefreshLayout.setRefreshing(true);
                break;
            case 2:
                if (!fragment.mSwipeRefreshLayout.isRefreshing()) {
                    fragment.setLoadingVisible(true);
                }
                break;
            case 1:
                fragment.mSwipeRefreshLayout.setRefreshing(false);
                break;
            case 3:
                fragment.setLoadingVisible(false);
                fragment.mSwipeRefreshLayout.setRefreshing(false);
                break;
        }
    }
}
