/*
 * Forwards a click on an image row to that adapter's dispatchImgItemClick, passing the holder
 * captured when the listener was created.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import android.view.View;

final class SectionsImgClickListener implements View.OnClickListener {
    private final SectionsItemModelAdapter adapter;
    private final SectionsItemModelAdapter.ImgViewHolder holder;

    SectionsImgClickListener(SectionsItemModelAdapter adapter, SectionsItemModelAdapter.ImgViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.dispatchImgItemClick(this.holder);
    }
}
