package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

/**
 * A small album row hands its news to the page.
 */
final class SmallImgAlbumItemClickListener implements View.OnClickListener {
    private final SmallImgAlbumItemModel model;

    SmallImgAlbumItemClickListener(SmallImgAlbumItemModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        if (model.albumListener != null) {
            model.albumListener.onAlbumClickded(model.news);
        }
    }
}
