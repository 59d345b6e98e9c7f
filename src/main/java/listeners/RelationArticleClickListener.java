package listeners;

import android.view.View;

import cc.calraria.ct.activity.epoxy.OnNewListener;
import cc.calraria.ct.activity.vo.news_v1.RelationArticlesVO;

/**
 * A related-article row of an article page (0 with a photo, 1 without) hands its article to the
 * page, which opens it as extended reading.
 */
public class RelationArticleClickListener implements View.OnClickListener {
    private final OnNewListener listener;
    private final RelationArticlesVO article;
    private final int type;

    public RelationArticleClickListener(OnNewListener listener, RelationArticlesVO article, int type) {
        this.listener = listener;
        this.article = article;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
            case 1:
                listener.onRecommendedReadItemClicked(article);
                break;
        }
    }
}
