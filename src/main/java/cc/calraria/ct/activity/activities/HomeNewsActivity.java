/*
 * Deprecated activity hosting a HomeNewsController as its root screen and keeping a reference to
 * it so Back can close its drawer first. A non-empty BUNDLE_STRING_COME_FORM extra sends an
 * analytics event when the root is created.
 */
package cc.calraria.ct.activity.activities;

import android.text.TextUtils;
import android.view.Gravity;

import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.controllers.HomeNewsController;

import com.bluelinelabs.conductor.Controller;

@Deprecated
public class HomeNewsActivity extends BaseControllerActivity {

    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";

    private String comeFrom;

    private HomeNewsController controller = null;

    @Override
    final Controller createRootController() {

        comeFrom = getIntent().getStringExtra(BUNDLE_STRING_COME_FORM);

        // Any non-empty value triggers the event; its content is not otherwise used.
        if (!TextUtils.isEmpty(comeFrom)) {

            GoogleAnalyticsManager.getInstance().sendNewsMainPageFormStartPageEvent(null);
        }

        controller = new HomeNewsController();
        return controller;
    }

    /**
     * If the start-side drawer is open, Back only closes it; with no controller, no drawer or a
     * closed drawer, default Back handling runs.
     */
    @Override
    public void onBackPressed() {
        //強制移除左邊Menu
        if (controller != null && controller.getDrawerLayout() != null && controller.getDrawerLayout().isDrawerOpen(Gravity.START)) {

            controller.getDrawerLayout().closeDrawers();
        } else {
            super.onBackPressed();
        }
    }
}
