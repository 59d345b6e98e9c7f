/*
 * Forwards a click into the title item model's line-click notification. The clicked view itself is
 * ignored.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

final class LineClickListener implements View.OnClickListener {
    private final TitleItemModel titleItemModel;

    LineClickListener(TitleItemModel titleItemModel) {
        this.titleItemModel = titleItemModel;
    }

    @Override
    public final void onClick(View v) {
        titleItemModel.notifyLineClicked();
    }
}
