package handlers;

import android.content.pm.ActivityInfo;
import android.view.View;

import cc.calraria.ct.activity.activities.ig.DailymotionFullscreenActivity;

/**
 * DailymotionFullscreenActivity's buttons, by index:
 * 0 back: closes the player;
 * 1 full screen: turns the player between landscape and portrait.
 */
public class DailymotionClickHandler implements View.OnClickListener {

    private final DailymotionFullscreenActivity activity;
    private final int type;

    public DailymotionClickHandler(DailymotionFullscreenActivity activity, int type) {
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
