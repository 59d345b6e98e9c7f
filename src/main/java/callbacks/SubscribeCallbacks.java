package callbacks;

import cc.calraria.ct.activity.epoxy.NewsArticleListFragment;

import rx.functions.Action0;

/**
 * Subscribe and unsubscribe hooks of the category list's first-page load (NewsArticleListFragment),
 * by index: 0 shows the loading view, 1 takes it away.
 */
public class SubscribeCallbacks implements Action0 {

    public final NewsArticleListFragment fragment;
    public final int type;

    public SubscribeCallbacks(NewsArticleListFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void call() {
        switch (type) {
            case 0:
                fragment.showLoadingView(true);
                break;
            case 1:
                fragment.showLoadingView(false);
                break;
        }
    }
}
