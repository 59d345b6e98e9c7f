package newsarticle;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.Utils.GTManager;
import cc.calraria.ct.activity.epoxy.NewsArticleFragment;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.task.MEStatusCode;
import cc.calraria.ct.activity.vo.news_v1.NewsArticleVO;

import rx.Observable;
import rx.functions.Func1;

/**
 * Callbacks of the article page. As an rx function: 1 maps the 2 s timer after a load to the page
 * view report (sent only while the page is still shown); 10 is the flatMap over the response (an
 * article, or error 115 when none came). As a launcher callback: 0 the in-app browser, 7 and 8
 * extended reading (an in-text link, a recommended read), 9 the comments page came back; after
 * extended reading the page redraws, so rows of articles read since show as read.
 */
public class ArticleCallback implements Func1, ActivityResultCallback<ActivityResult> {
    private final NewsArticleFragment fragment;
    private final int type;

    public ArticleCallback(NewsArticleFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public Object call(Object value) {
        switch (type) {
            case 1:
                NewsArticleVO article = fragment.article;
                if (article != null && fragment.isResumed()) {
                    fragment.gaPrefs.edit().putString("TEMP_TITLE", article.getTitle()).apply();
                    if (AppConfig.bool_ishaveGCM) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ArticleID", article.getArticleIDInString());
                        bundle.putString("ArticleDate", article.ArticleDate());
                        bundle.putString("Title", article.getTitle());
                        bundle.putString("SrcID", article.getSrcID());
                        bundle.putString("AuthorName", article.getAuthorName());
                        bundle.putString("CategoryID", fragment.catId);
                        bundle.putString("UUID", MyApp.getUUID());
                        GTManager.getInstance().sendNewsDetailPage(article.getTitle(), bundle);
                    }
                }
                return null;
            case 10:
            default:
                return value instanceof NewsArticleVO ? Observable.just(value) : Observable.error(new AppException(MEStatusCode.NO_ENTITY_FOUND));
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (type) {
            case 7:
            case 8:
                if (fragment.articleAdapter != null) {
                    fragment.articleAdapter.notifyDataSetChanged();
                }
                break;
            case 0:
            case 9:
            default:
                // The page loads its article again when it is shown again.
                break;
        }
    }
}
