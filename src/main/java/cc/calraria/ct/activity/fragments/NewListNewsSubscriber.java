/*
 * Receives each older page requested by loadPastNews and writes the result into the fragment's
 * shared fields. A past cursor of "0" ends paging, and a message is shown unless pageState is 1.
 * Otherwise a non-empty page is appended to the adapter, newsList and bundleNewsList. Any error
 * shows the network message.
 */
package cc.calraria.ct.activity.fragments;

import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.ct.activity.VO2.News.NewsContentVO;
import cc.calraria.ct.activity.VO2.News.NewsDataVO;

import rx.Subscriber;

final class NewListNewsSubscriber extends Subscriber<NewsDataVO> {
    private NewListFragment fragment;

    NewListNewsSubscriber(NewListFragment newListFragment) {
        super();
        this.fragment = newListFragment;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable e) {
        this.fragment.showMessage("網路不穩，\n無法載入更多新聞，\n請您確認網路連線狀態，\n並重新滑動！");
    }

    @Override
    public final void onNext(NewsDataVO newsDataVO) {
        // The refresh spinner is stopped on every result, including the last page.
        this.fragment.mSwipeRefreshLayout.setRefreshing(false);
        // The cursor is stored before the check, so the next scroll continues from this page.
        this.fragment.past = newsDataVO.getPast();
        // A past marker of "0" means there are no older pages
        if(this.fragment.past.equals("0")) {
            // In this branch pageState set to 1 is reset to -1 without a message; otherwise paging
            // is marked finished and the fragment shows a no-more-data message.
            if(this.fragment.pageState == 1) {
                this.fragment.pageState = -1;
            } else {
                this.fragment.hasMore = false;
                this.fragment.showMessage("目前無更多資料！");
                this.fragment.noMoreData = true;
            }
        } else if(((NewsContentVO)newsDataVO.getNewsContentList().get(0)).getNewsList().size() > 0) {
            this.fragment.newsContent = (NewsContentVO)newsDataVO.getNewsContentList().get(0);
            this.fragment.newsAdapter.setMoreNewsVOs(this.fragment.newsContent.getNewsList());
            this.fragment.newsList.addAll(this.fragment.newsContent.getNewsList());
            this.fragment.bundleNewsList.addAll(MyAppDAO.getInstance().setFiltedAdBundleNewsVOList(this.fragment.newsContent.getNewsList()));
            this.fragment.itemCount = this.fragment.newsAdapter.getItemCount();
            // For example, 440 items keeps hasMore true and 450 sets it false.
            this.fragment.hasMore = this.fragment.itemCount < 450;
        } else {
            this.fragment.hasMore = false;
        }

    }
}
