package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

/**
 * A small image news row hands its news to the page.
 */
final class SmallImgItemClickListener implements View.OnClickListener {
    private final SmallImgItemModel model;

    SmallImgItemClickListener(SmallImgItemModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        if (model.onNewListener != null) {
            model.onNewListener.onNewItemClicked(model.newsVO);
        }
    }
}
