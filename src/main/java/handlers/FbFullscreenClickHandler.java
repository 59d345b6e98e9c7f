package handlers;

import android.content.pm.ActivityInfo;
import android.view.View;

import cc.calraria.ct.activity.activities.ig.FBfullscreenActivity;

/**
 * FBfullscreenActivity's buttons, by index:
 * 0 back: closes the full-screen video;
 * 1 full screen: turns the video between landscape and portrait.
 */
public class FbFullscreenClickHandler implements View.OnClickListener {

    private final FBfullscreenActivity activity;
    private final int type;

    public FbFullscreenClickHandler(FBfullscreenActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.setRequestedOrientation(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
        }
    }
}
