package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

/**
 * A news row without an image hands its news to the page.
 */
final class NonImgItemClickListener implements View.OnClickListener {
    private final NonImgItemModel model;

    NonImgItemClickListener(NonImgItemModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        if (model.onNewListener != null) {
            model.onNewListener.onNewItemClicked(model.newsVO);
        }
    }
}
