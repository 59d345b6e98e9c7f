package cc.calraria.ct.activity.activity;

import android.view.View;

/**
 * The cancel button of the password change form: closes the screen without a result.
 */
final class FinishClickListener implements View.OnClickListener {

    private final ModifyPasswordActivity activity;

    FinishClickListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
