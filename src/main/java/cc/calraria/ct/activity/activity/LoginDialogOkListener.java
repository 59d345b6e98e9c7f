/*
 * Handles a dialog button press by calling dismissDialogFragment on the LoginActivity it holds,
 * whichever button index i was pressed.
 */
package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;

final class LoginDialogOkListener implements DialogInterface.OnClickListener {

    private final LoginActivity activity;

    LoginDialogOkListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.dismissDialogFragment();
    }
}
