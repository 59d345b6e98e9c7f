package handlers;

import cc.calraria.ct.activity.activities.ig.FBfullscreenActivity;

/**
 * FBfullscreenActivity's buttons, by index, as DailymotionClickHandler's:
 * 0 back: closes the full-screen video;
 * 1 full screen: turns the video between landscape and portrait.
 */
public class FbFullscreenClickHandler extends DailymotionClickHandler {

    public FbFullscreenClickHandler(FBfullscreenActivity activity, int type) {
        super(activity, type);
    }
}
