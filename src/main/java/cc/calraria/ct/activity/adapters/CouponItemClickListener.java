/*
 * Click handler tied to one LaunchVO. Every click hands that same object to
 * NavCouponItemModelAdapter.postNavCouponEvent, whichever view raised it.
 */
package cc.calraria.ct.activity.adapters;

import android.view.View;

import cc.calraria.ct.activity.VO2.AppInfo.LaunchVO;

final class CouponItemClickListener implements View.OnClickListener {

    private final LaunchVO launchVO;

    CouponItemClickListener(final LaunchVO launchVO) {

        super();

        this.launchVO = launchVO;
    }

    @Override
    public final void onClick(final View view) {

        NavCouponItemModelAdapter.postNavCouponEvent(this.launchVO);
    }
}
