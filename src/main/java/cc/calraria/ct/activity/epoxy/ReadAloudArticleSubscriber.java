/*
 * Starts reading aloud an article fetched from the read-aloud list. onNext stores the article, its
 * id and the text to speak on the fragment. It flags only the row at the static position in
 * isClicks, redraws and scrolls to that row, clears the pause flag and starts speaking. onError
 * logs the failure and stops the spinner, and it shows a message only while the fragment is
 * attached.
 */
package cc.calraria.ct.activity.epoxy;

import android.util.Log;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.vo.news_v1.NewsArticleVO;

import rx.Subscriber;

/**
 * Receives the article that the read-aloud list (ReadNewsListFragment) fetched to read: marks its
 * row as the one being read and starts reading its title and paragraphs.
 */
public class ReadAloudArticleSubscriber extends Subscriber<NewsArticleVO> {

    public final ReadNewsListFragment fragment;
    public final String articleId;
    public final String catId;

    public ReadAloudArticleSubscriber(ReadNewsListFragment fragment, String articleId, String catId) {
        this.fragment = fragment;
        this.articleId = articleId;
        this.catId = catId;
    }

    @Override
    public void onNext(NewsArticleVO article) {
        fragment.article = article;
        fragment.mArticleID = articleId;
        fragment.speakText = support.ArticleSubscriber.speakText(article);
        if (ReadNewsListFragment.isClicks != null) {
            // Example: with three flags and position 1 the list becomes false, true, false, so any
            // row that was marked before loses its mark.
            for (int i = 0; i < ReadNewsListFragment.isClicks.size(); i++) {
                ReadNewsListFragment.isClicks.set(i, i == ReadNewsListFragment.position);
            }
        }
        if (fragment.mAdapter != null) {
            fragment.mAdapter.notifyDataSetChanged();
            // Scrolling brings the row being read into view.
            fragment.mRecyclerView.scrollToPosition(ReadNewsListFragment.position);
        }
        // The pause flag is cleared before startSpeaking, so reading begins and does not stay
        // paused.
        ReadNewsListFragment.whyTTS.setPauseVariable(false);
        ReadNewsListFragment.startSpeaking(fragment);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ReadNewsListFragment", "文章讀取失敗: " + articleId, e);
        if (fragment.mSwipeRefreshLayout != null) {
            fragment.mSwipeRefreshLayout.setRefreshing(false);
        }
        // getString and the message need an attached fragment, so a detached one only gets the log
        // entry and the stopped spinner.
        if (fragment.isAdded()) {
            fragment.showMessage(fragment.getString(R.string.app_error_message_2000));
        }
    }
}
