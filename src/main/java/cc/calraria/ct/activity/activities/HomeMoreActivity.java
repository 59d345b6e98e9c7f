/*
 * Deprecated activity whose root screen comes from the createRootController hook, here a new
 * HomeMoreController.
 */
package cc.calraria.ct.activity.activities;

import cc.calraria.ct.activity.controllers.HomeMoreController;

import com.bluelinelabs.conductor.Controller;

@Deprecated
public class HomeMoreActivity extends BaseControllerActivity {

    @Override
    final Controller createRootController() {
        return new HomeMoreController();
    }
}
