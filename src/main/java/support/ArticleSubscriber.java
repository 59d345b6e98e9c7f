package support;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import cc.calraria.ct.activity.Tts.TtsBackGroundService;
import cc.calraria.ct.activity.vo.news_v1.ContentsVO;
import cc.calraria.ct.activity.vo.news_v1.NewsArticleVO;
import cc.calraria.ct.activity.vo.news_v1.NewsConstants;

import rx.Subscriber;

/**
 * Receives the article that TtsBackGroundService fetched: keeps it as currentArticle, makes the
 * text to read (the title, then the text and html paragraphs as plain text) and the notification
 * text (the title), then starts reading it.
 */
public class ArticleSubscriber extends Subscriber<NewsArticleVO> {

    public final TtsBackGroundService service;

    public ArticleSubscriber(TtsBackGroundService service) {
        this.service = service;
    }

    @Override
    public void onNext(NewsArticleVO article) {
        service.currentArticle = article;
        service.speakText = speakText(article);
        service.notificationText = article.getTitle();
        TtsBackGroundService.restoreSpeaking(service);
    }

    /**
     * The text to read for an article: its title, then its text and html paragraphs as plain text.
     */
    public static String speakText(NewsArticleVO article) {
        StringBuilder text = new StringBuilder(article.getTitle());
        for (ContentsVO contents : article.getContentsList()) {
            if (NewsConstants.TYPE_TEXT.equals(contents.getType()) || NewsConstants.TYPE_HTML.equals(contents.getType())) {
                String paragraph = Html.fromHtml(contents.getContent()).toString().trim();
                if (!TextUtils.isEmpty(paragraph)) {
                    text.append("。").append(paragraph);
                }
            }
        }
        return text.toString();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("TtsBackGroundService", "文章讀取失敗", e);
    }
}
