/*
 * Deprecated activity whose root screen comes from the createRootController hook, here a new
 * HomeMyController.
 */
package cc.calraria.ct.activity.activities;

import cc.calraria.ct.activity.controllers.HomeMyController;

import com.bluelinelabs.conductor.Controller;

@Deprecated
public class HomeMyActivity extends BaseControllerActivity {

    @Override
    final Controller createRootController() {
        return new HomeMyController();
    }
}
