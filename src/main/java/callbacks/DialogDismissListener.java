package callbacks;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog, by index:
 * 0 VideoAlbumNewsListFragment, the "exit" button of the network error dialog;
 * 1 ReadNewsListFragment, the second button of the "article could not load" dialog.
 */
public class DialogDismissListener implements DialogInterface.OnClickListener {

    public final int type;

    public DialogDismissListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
            case 1:
                dialog.dismiss();
                break;
        }
    }
}
