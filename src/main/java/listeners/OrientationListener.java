/*
 * Maps the device angle from the sensor to a requested screen orientation. It acts only within ten
 * degrees of upright or of either side, so angles in between keep the last orientation and small
 * tilts don't flip the screen.
 */
package listeners;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

/**
 * Turns a full-screen video screen with the device: held upright it shows in portrait, turned on
 * either side in landscape.
 */
public class OrientationListener extends OrientationEventListener {

    private final Activity activity;

    public OrientationListener(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // With no usable angle, such as a device lying flat, the orientation is left as it is.
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        if (orientation > 350 || orientation < 10) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation > 80 && orientation < 100) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (orientation > 260 && orientation < 280) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
