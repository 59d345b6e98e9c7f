package cc.calraria.ct.activity.activity;

import android.view.View;

/**
 * The submit button of the password change form; ModifyPasswordActivity checks and sends it.
 */
final class SubmitClickListener implements View.OnClickListener {

    private final ModifyPasswordActivity activity;

    SubmitClickListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.submitForm();
    }
}
