/*
 * Forwards every tap to the MainActivity passed at construction by calling its goToGooglePlay,
 * whichever view was clicked.
 */
package cc.calraria.ct.activity.activity;

import android.view.View;

final class MainSecondClickListener implements View.OnClickListener {

    private final MainActivity activity;

    MainSecondClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.goToGooglePlay();
    }
}
