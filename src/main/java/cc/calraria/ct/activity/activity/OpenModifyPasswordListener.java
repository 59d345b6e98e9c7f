package cc.calraria.ct.activity.activity;

import android.content.Intent;
import android.view.View;

/**
 * The password change entry of the account screen: opens ModifyPasswordActivity with a fade.
 */
final class OpenModifyPasswordListener implements View.OnClickListener {

    private final AccountActivity activity;

    OpenModifyPasswordListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, ModifyPasswordActivity.class));
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
