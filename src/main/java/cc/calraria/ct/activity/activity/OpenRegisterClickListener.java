/*
 * Opens RegisterActivity from LoginActivity so that a result comes back, and fades between the two
 * screens.
 */
package cc.calraria.ct.activity.activity;

import android.content.Intent;
import android.view.View;

final class OpenRegisterClickListener implements View.OnClickListener {

    private final LoginActivity activity;

    OpenRegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final LoginActivity activity = this.activity;
        // request code for the registration result
        activity.startActivityForResult(new Intent(
                        activity,
                        RegisterActivity.class
                ),
                111
        );
        // This call must come right after the start call so that the fade-in and fade-out pair
        // replaces the default animation of that transition. The result then arrives in
        // LoginActivity's onActivityResult tagged with 111.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
