/*
 * Dialog button listener that asks FbCommentMActivity to reload its page, whichever dialog or
 * button fired it; the which argument is ignored.
 */
package cc.calraria.ct.activity.activities;

import android.content.DialogInterface;

final class FbCommentDialogClickListener implements DialogInterface.OnClickListener {
    private final FbCommentMActivity activity;
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        this.activity.reloadPage();
    }
    
    FbCommentDialogClickListener(final FbCommentMActivity activity) {
        this.activity=activity;
    }
}
