package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.view.View;

/**
 * Runs after a paragraph has been laid out: the member-wall mask over it shows only while the
 * paragraph is the last one a visitor may read (showMask).
 */
final class PostBindRunnable implements Runnable {
    private final AlignItemModel model;
    private final AlignItemModel.AlignItemHolder holder;

    PostBindRunnable(AlignItemModel model, AlignItemModel.AlignItemHolder holder) {
        this.model = model;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.memberWallMask != null) {
            holder.memberWallMask.setVisibility(model.showMask ? View.VISIBLE : View.GONE);
        }
    }
}
