/*
 * Navigation click callback with two entry points: coupon items deliver a LaunchVO, general items
 * an AppInfoCatgVO.
 */
package cc.calraria.ct.activity.listeners;

import cc.calraria.ct.activity.VO2.AppInfo.AppInfoCatgVO;
import cc.calraria.ct.activity.VO2.AppInfo.LaunchVO;

public interface OnNavListener {
    void onCouponItemClicked(LaunchVO item);
    void onGeneralItemClicked(AppInfoCatgVO item);
}
