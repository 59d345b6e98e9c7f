package handlers;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

/**
 * DailymotionFullscreenActivity's buttons, by index:
 * 0 back: closes the player;
 * 1 full screen: turns the player between landscape and portrait.
 * FbFullscreenClickHandler does the same for FBfullscreenActivity.
 */
public class DailymotionClickHandler implements View.OnClickListener {

    private final Activity activity;
    private final int type;

    public DailymotionClickHandler(Activity activity, int type) {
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
