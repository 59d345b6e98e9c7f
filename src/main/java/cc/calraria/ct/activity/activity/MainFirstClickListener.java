/*
 * Forwards every tap to the MainActivity passed at construction by calling its
 * continueAfterDialog, whichever view was clicked.
 */
package cc.calraria.ct.activity.activity;

import android.view.View;

final class MainFirstClickListener implements View.OnClickListener {

    private final MainActivity activity;

    MainFirstClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.continueAfterDialog();
    }
}
