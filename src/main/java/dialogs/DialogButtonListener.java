package dialogs;

import android.content.DialogInterface;

import cc.calraria.ct.activity.activity.BaseWebViewActivity;

/**
 * A button of a screen's dialog. 1: the web screen's "could not connect" dialog: load the page
 * again.
 */
public class DialogButtonListener implements DialogInterface.OnClickListener {
    private final BaseWebViewActivity activity;
    private final int type;

    public DialogButtonListener(BaseWebViewActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (type == 1) {
            activity.reloadPage();
        }
    }
}
