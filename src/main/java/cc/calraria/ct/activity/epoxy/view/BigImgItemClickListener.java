package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

/**
 * A big image row reports its news to the listener the caller set: the album one or the tube one.
 */
final class BigImgItemClickListener implements View.OnClickListener {
    private final BigImgItemModel model;

    BigImgItemClickListener(BigImgItemModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        if (model.onAlbumListener != null) {
            model.onAlbumListener.onAlbumClickded(model.newsVO);
        } else if (model.onTubeListener != null) {
            model.onTubeListener.onTubeItemClicked(model.newsVO);
        }
    }
}
