/*
 * Keeps the LoginActivity it was built with and calls its openGooglePlusLogin on every tap,
 * whichever view was passed.
 */
package cc.calraria.ct.activity.activity;

import android.view.View;

final class GooglePlusLoginClickListener implements View.OnClickListener {

    private final LoginActivity activity;

    GooglePlusLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.openGooglePlusLogin();
    }
}
