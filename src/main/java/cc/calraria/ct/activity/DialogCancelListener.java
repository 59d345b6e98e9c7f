package cc.calraria.ct.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * The second button of the info dialogs (DialogUtils.popInfoDialog). 19 and 20, the article
 * page's "no network" dialog: the button opens the system's network settings. Every other index
 * (the cancel or OK button of an error dialog: 0 BaseWebActivity; 11, 16 the web pages; 18, 21,
 * 22, 23 the article page; 24 and 26 to 28 the lists) only closes the dialog.
 */
public class DialogCancelListener implements DialogInterface.OnClickListener {
    private final int type;

    public DialogCancelListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 19:
            case 20:
                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Dialog) dialog).getContext().startActivity(intent);
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
