package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

/**
 * Share row: the FB icon's click goes to whichever of the model's listeners is set.
 */
final class NewsSharedFbClickListener implements View.OnClickListener {
    private final NewsSharedItemModel model;

    NewsSharedFbClickListener(NewsSharedItemModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        if (model.onNewListener != null) {
            model.onNewListener.onFBClicked();
        }
        if (model.listener != null) {
            model.listener.onFBClicked();
        }
    }
}
