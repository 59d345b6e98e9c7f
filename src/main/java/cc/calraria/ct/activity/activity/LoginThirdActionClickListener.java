package cc.calraria.ct.activity.activity;

import android.view.View;

/**
 * Forwards the click to LoginActivity so the logic stays there.
 */
final class LoginThirdActionClickListener implements View.OnClickListener {

    private final LoginActivity activity;

    LoginThirdActionClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.attemptLogin();
    }
}
