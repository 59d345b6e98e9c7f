/*
 * Click handler for one theme entry. NavGeneralItemModelAdapter creates one per bind with the
 * row's AppInfoCatgVO, and each click posts that object through postCategoryEvent.
 */
package cc.calraria.ct.activity.adapters;

import android.view.View;

import cc.calraria.ct.activity.VO2.AppInfo.AppInfoCatgVO;

final class GeneralItemClickListener implements View.OnClickListener {

    private final AppInfoCatgVO appInfoCatgVO;

    GeneralItemClickListener(final AppInfoCatgVO appInfoCatgVO) {

        super();

        this.appInfoCatgVO = appInfoCatgVO;
    }

    @Override
    public final void onClick(final View view) {

        NavGeneralItemModelAdapter.postCategoryEvent(this.appInfoCatgVO);
    }
}
