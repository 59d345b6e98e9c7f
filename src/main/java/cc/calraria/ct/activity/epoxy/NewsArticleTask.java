package cc.calraria.ct.activity.epoxy;

/**
 * Posted by the article page when it pauses. 1: takes off the item decoration and the scroll
 * listener that showing the page put on its list, since showing it again puts on new ones.
 */
final class NewsArticleTask implements Runnable {
    private final NewsArticleFragment fragment;
    private final int type;

    NewsArticleTask(NewsArticleFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 1 && fragment.mRecyclerView != null) {
            fragment.mRecyclerView.removeItemDecoration(fragment.itemDecoration);
            fragment.mRecyclerView.removeOnScrollListener(fragment.scrollListener);
        }
    }
}
