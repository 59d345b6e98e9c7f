package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

/**
 * A small video row hands its news to the page.
 */
final class SmallImgTubeItemClickListener implements View.OnClickListener {
    private final SmallImgTubeItemModel model;

    SmallImgTubeItemClickListener(SmallImgTubeItemModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        if (model.onTubeListener != null) {
            model.onTubeListener.onTubeItemClicked(model.newsVO);
        }
    }
}
