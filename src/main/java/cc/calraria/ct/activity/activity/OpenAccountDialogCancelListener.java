/*
 * When the dialog is cancelled, for example by the back key, it starts AccountActivity and
 * finishes the LoginActivity, so cancelling leads to the same screen as the OK listener.
 */
package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;
import android.content.Intent;

final class OpenAccountDialogCancelListener implements DialogInterface.OnCancelListener {

    private final LoginActivity activity;

    OpenAccountDialogCancelListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        final LoginActivity activity = this.activity;
        activity.startActivity(new Intent(activity, AccountActivity.class));
        // Finishing takes the login screen off the back stack, so going back from the account
        // screen does not return here.
        activity.finish();
    }
}
