/*
 * Supplies a new HomeVideosController as the root controller for the BaseControllerActivity this
 * screen extends.
 */
package cc.calraria.ct.activity.activities;

import cc.calraria.ct.activity.controllers.HomeVideosController;

import com.bluelinelabs.conductor.Controller;

/**
 * Activity that shows news videos.
 */
@Deprecated
public class HomeVideosActivity extends BaseControllerActivity {

	@Override
	final Controller createRootController() {
		return new HomeVideosController();
	}
}
