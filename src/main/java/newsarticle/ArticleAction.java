package newsarticle;

import cc.calraria.ct.activity.epoxy.NewsArticleFragment;

import rx.functions.Action0;

/**
 * The article request's hooks on the page's pull-to-refresh spinner: 0 on subscribe shows it,
 * 1 on terminate and 2 on unsubscribe hide it (the views may be gone by then).
 */
public class ArticleAction implements Action0 {
    private final NewsArticleFragment fragment;
    private final int type;

    public ArticleAction(NewsArticleFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void call() {
        if (fragment.mSwipeRefreshLayout == null) {
            return;
        }
        fragment.mSwipeRefreshLayout.setRefreshing(type == 0);
    }
}
