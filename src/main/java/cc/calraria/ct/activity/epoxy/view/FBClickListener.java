/*
 * Forwards a click on whatever view it is attached to into the title item model's FB-click
 * notification.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

final class FBClickListener implements View.OnClickListener {
    private final TitleItemModel titleItemModel;

    FBClickListener(TitleItemModel titleItemModel) {
        this.titleItemModel = titleItemModel;
    }

    @Override
    public final void onClick(View v) {
        titleItemModel.notifyFBClicked();
    }
}
