/*
 * Holds one category info value object, which stays null until set. The setter returns this event
 * so it can be created and filled in one chained expression.
 */
package cc.calraria.ct.activity.events;

import cc.calraria.ct.activity.VO2.AppInfo.AppInfoCatgVO;

public class NavGeneralEvent {
    private AppInfoCatgVO appInfoCatgVO = null;

    public AppInfoCatgVO getAppInfoCatgVO() {
        return appInfoCatgVO;
    }

    public NavGeneralEvent setAppInfoCatgVO(AppInfoCatgVO appInfoCatgVO) {
        this.appInfoCatgVO = appInfoCatgVO;
        return this;
    }
}
