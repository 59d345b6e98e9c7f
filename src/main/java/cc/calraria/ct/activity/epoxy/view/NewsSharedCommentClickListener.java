package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

/**
 * Share row: the comment icon opens the article's comments through the page.
 */
final class NewsSharedCommentClickListener implements View.OnClickListener {
    private final NewsSharedItemModel model;

    NewsSharedCommentClickListener(NewsSharedItemModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        if (model.onNewListener != null) {
            model.onNewListener.onCommentClicked();
        }
    }
}
