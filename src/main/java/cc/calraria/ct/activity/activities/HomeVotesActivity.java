/*
 * Supplies a new HomeVotesController as the root controller for the BaseControllerActivity this
 * screen extends.
 */
package cc.calraria.ct.activity.activities;

import cc.calraria.ct.activity.controllers.HomeVotesController;

import com.bluelinelabs.conductor.Controller;

/**
 * Activity that shows votes.
 */
@Deprecated
public class HomeVotesActivity extends BaseControllerActivity {


	@Override
	final Controller createRootController() {
		return new HomeVotesController();
	}
}
