package cc.calraria.ct.activity.epoxy;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;
import cc.calraria.ct.activity.vo.news_v1.BundleListContentVO;
import cc.calraria.ct.activity.vo.news_v1.NewsArticleListVO;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * A page of the category list (NewsArticleListFragment) arrived: the first page fills the list and
 * the articles the pager is opened on, later pages are added below; an empty later page ends the
 * paging ("目前無更多資料！"). As the result of the article pager it redraws the rows, so that read
 * ones show as read.
 */
public class ArticleLoadAction implements Action1<NewsArticleListVO>, ActivityResultCallback<ActivityResult> {

    public final NewsArticleListFragment fragment;

    public ArticleLoadAction(NewsArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(NewsArticleListVO page) {
        if (fragment.mSwipeRefreshLayout != null) {
            fragment.mSwipeRefreshLayout.setRefreshing(false);
        }
        if (fragment.articleAdapter == null) {
            return;
        }
        ArrayList<ArticleListContentVO> items = page.getListContents() == null ? new ArrayList<>() : page.getListContents();
        if (fragment.firstPage) {
            fragment.firstPage = false;
            fragment.itemList.clear();
            fragment.articleList.clear();
            fragment.articleAdapter.setArticleListContentVOs(items);
        } else if (items.isEmpty()) {
            // loadingMore stays set, so the list asks for no further page until a refresh
            fragment.showToast("目前無更多資料！");
            return;
        } else {
            fragment.articleAdapter.setMoreArticleListContentVOs(items);
        }
        fragment.itemList.addAll(items);
        for (ArticleListContentVO item : items) {
            BundleListContentVO bundle = new BundleListContentVO(item.getId(), item.getType(), item.getCategoryID(), item.getTitle());
            if (!fragment.articleList.contains(bundle)) {
                fragment.articleList.add(bundle);
            }
        }
        fragment.loadingMore = false;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (fragment.articleAdapter != null) {
            fragment.articleAdapter.notifyDataSetChanged();
        }
    }
}
