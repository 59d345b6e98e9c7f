package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

/**
 * Share row: the Line icon's click goes to whichever of the model's listeners is set.
 */
final class NewsSharedLineClickListener implements View.OnClickListener {
    private final NewsSharedItemModel model;

    NewsSharedLineClickListener(NewsSharedItemModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        if (model.onNewListener != null) {
            model.onNewListener.onLineClicked();
        }
        if (model.listener != null) {
            model.listener.onLineClicked();
        }
    }
}
