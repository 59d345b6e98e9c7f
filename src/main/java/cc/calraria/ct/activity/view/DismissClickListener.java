package cc.calraria.ct.activity.view;

import android.app.Dialog;
import android.view.View;

/**
 * Buttons of the donate dialog that close it, by index: 0 the close button, 1 the done button
 * (the donation itself starts when an item is tapped).
 */
public class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int type;

    public DismissClickListener(Dialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
            case 1:
                dialog.dismiss();
                break;
        }
    }
}
