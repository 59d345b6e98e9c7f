/*
 * Holds one launch value object, null until set. The setter returns the event for chaining.
 */
package cc.calraria.ct.activity.events;

import cc.calraria.ct.activity.VO2.AppInfo.LaunchVO;

public class NavCouponEvent {
    private LaunchVO launchVO = null;

    public LaunchVO getLaunchVO() {
        return launchVO;
    }

    public NavCouponEvent setLaunchVO(LaunchVO launchVO) {
        this.launchVO = launchVO;
        return this;
    }
}
