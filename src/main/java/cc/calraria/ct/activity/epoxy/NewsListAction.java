package cc.calraria.ct.activity.epoxy;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;
import cc.calraria.ct.activity.vo.news_v1.BundleListContentVO;
import cc.calraria.ct.activity.vo.news_v1.NewsArticleListVO;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * The headline list (HostNewsListFragment), by index:
 * 0 (screen result) back from the article pager: redraws the rows, so that read ones show as read;
 * 1 (a list page arrived) page 1 fills the list and the articles the pager is opened on, later
 * pages are added below; an empty later page ends the paging ("目前無更多資料！").
 */
public class NewsListAction implements Action1<NewsArticleListVO>, ActivityResultCallback<ActivityResult> {

    public final HostNewsListFragment fragment;
    public final int type;

    public NewsListAction(HostNewsListFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (type == 0 && fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void call(NewsArticleListVO page) {
        if (type != 1) {
            return;
        }
        fragment.isLoadingMore = false;
        if (fragment.mSwipeRefreshLayout != null) {
            fragment.mSwipeRefreshLayout.setRefreshing(false);
        }
        if (fragment.adapter == null) {
            return;
        }
        ArrayList<ArticleListContentVO> items = page.getListContents() == null ? new ArrayList<>() : page.getListContents();
        if (fragment.pageCount == 1) {
            fragment.items.clear();
            fragment.newsList.clear();
            fragment.adapter.setArticleListContentVOs(items);
        } else if (items.isEmpty()) {
            fragment.canLoadMore = false;
            fragment.showMessage("目前無更多資料！");
            return;
        } else {
            fragment.adapter.setMoreArticleListContentVOs(items);
        }
        fragment.items.addAll(items);
        for (ArticleListContentVO item : items) {
            BundleListContentVO bundle = new BundleListContentVO(item.getId(), item.getType(), item.getCategoryID(), item.getTitle());
            if (!fragment.newsList.contains(bundle)) {
                fragment.newsList.add(bundle);
            }
        }
    }
}
