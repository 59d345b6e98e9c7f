/*
 * It swaps the login screen for the account screen by starting AccountActivity and then finishing
 * the LoginActivity it was built with.
 */
package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;
import android.content.Intent;

final class OpenAccountDialogOkListener implements DialogInterface.OnClickListener {

    private final LoginActivity activity;

    OpenAccountDialogOkListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // It acts the same for any button index i.
        final LoginActivity activity = this.activity;
        activity.startActivity(new Intent(activity, AccountActivity.class));
        // After finish, going back from the account screen does not return to login.
        activity.finish();
    }
}
