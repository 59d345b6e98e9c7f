package newsarticle;

import com.google.gson.Gson;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.epoxy.NewsArticleFragment;
import cc.calraria.ct.activity.googlesheet.GoogleSheet;

/**
 * Tasks of the article page. 0: while the article is read aloud, checks every second whether the
 * speech has ended, then puts the speaker icon back. 1 (on a background thread): reports an
 * article that came without content, with the response, to the content report sheet.
 */
public class ArticleRunnable implements Runnable {
    private final NewsArticleFragment fragment;
    private final int type;

    public ArticleRunnable(NewsArticleFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                if (fragment.ttsPlayer != null && fragment.ttsPlayer.isSpeak()) {
                    fragment.handler.postDelayed(this, 1000L);
                } else if (fragment.ttsIconView != null) {
                    fragment.ttsIconView.setImageResource(R.drawable.ic_tts_speaker);
                }
                break;
            case 1:
                GoogleSheet.send_data("addinfotimesarticleapi", fragment.newsId, fragment.catId,
                        new Gson().toJson(fragment.article));
                break;
        }
    }
}
