package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

/**
 * The comment-count row of an article page opens its comments through the page.
 */
final class CommentnItemClickListener implements View.OnClickListener {
    private final CommentnItemModel model;

    CommentnItemClickListener(CommentnItemModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        if (model.listener != null) {
            model.listener.onCommentItemClicked();
        }
    }
}
