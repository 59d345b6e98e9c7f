/*
 * When the dialog is cancelled, for example by the back key, it asks the LoginActivity passed at
 * construction to dismiss its dialog.
 */
package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;

final class LoginDialogCancelListener implements DialogInterface.OnCancelListener {

    private final LoginActivity activity;

    LoginDialogCancelListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.dismissDialog();
    }
}
