package cc.calraria.ct.activity.epoxy;

import cc.calraria.ct.activity.vo.news_v1.NewsArticleListVO;

import rx.Subscriber;

/**
 * Subscriber of a list page of the read-aloud list (ReadNewsListFragment): the page goes to
 * FragmentCallback(1), an error to ArticleErrorAction(3).
 */
public class ArticleSubscriber extends Subscriber<NewsArticleListVO> {

    public final ReadNewsListFragment fragment;
    public final String url;

    public ArticleSubscriber(ReadNewsListFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onNext(NewsArticleListVO page) {
        new FragmentCallback(fragment, 1).call(page);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        new ArticleErrorAction(3, fragment, url).call(e);
    }
}
