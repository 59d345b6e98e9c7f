/*
 * Base activity that hides the title bar, inflates the layout a subclass names, and runs an
 * OrientationListener for its lifetime, enabling it only when the listener reports that it can
 * detect orientation.
 */
package cc.calraria.ct.activity.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import listeners.OrientationListener;

public abstract class BaseOrientationActivity extends AppCompatActivity {

    public OrientationListener orientationListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android only accepts a window feature request made before setContentView, so this call
        // must come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutResourceId());

        orientationListener = new OrientationListener(this, this);
        if (orientationListener.canDetectOrientation() == true) {
            Log.v("DEBUG_TAG","Can detect orientation");
            orientationListener.enable();
        }else {
            Log.v("DEBUG_TAG","Cannot detect orientation");
            orientationListener.disable();
        }
    }

    /**
     * Returns 0 here; subclasses override it to supply their layout.
     */
    public int getLayoutResourceId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disables the listener when the activity goes away, so it does not outlive the activity.
        if(orientationListener!=null)orientationListener.disable();
    }
}
