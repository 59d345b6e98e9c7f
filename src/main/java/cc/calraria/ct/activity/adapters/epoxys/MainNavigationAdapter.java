/*
 * Holds the navigation list's rows: a general category row that tracks the selected category id,
 * and a coupon row. The selected id can be changed after the rows are built, and the general row
 * is then updated in place.
 */
package cc.calraria.ct.activity.adapters.epoxys;

import cc.calraria.ct.activity.VO2.AppInfo.AppInfoCatgVO;
import cc.calraria.ct.activity.VO2.AppInfo.LaunchVO;
import cc.calraria.ct.activity.epoxy.view.NavCouponItemModel_;
import cc.calraria.ct.activity.epoxy.view.NavGeneralItemModel_;

import com.airbnb.epoxy.EpoxyAdapter;

import java.util.ArrayList;

public class MainNavigationAdapter extends EpoxyAdapter {

    private String selectedCatId;
    private NavGeneralItemModel_ navGeneralItemModel = null;

    public MainNavigationAdapter(String selectedCatId) {
        this.selectedCatId = selectedCatId;
        enableDiffing();
    }

    public void addNavGeneralItemModel(ArrayList<AppInfoCatgVO> appInfoCatgVOs) {
        navGeneralItemModel = new NavGeneralItemModel_()
                .mAppInfoCatgVOs(appInfoCatgVOs)
                .mSelectedCatId(this.selectedCatId);
        addModel(navGeneralItemModel);
    }

    /**
     * Must be called after addNavGeneralItemModel, because it updates that model in place and the
     * field is null until then; if several general rows were added, only the most recent one is
     * refreshed.
     */
    public void refreshSelectedCatId(String selectedCatId) {
        this.selectedCatId = selectedCatId;
        navGeneralItemModel.mSelectedCatId(this.selectedCatId);
        notifyModelChanged(navGeneralItemModel);
    }

    public void addNavCouponItemModel(ArrayList<LaunchVO> launchVOS) {
        addModel(new NavCouponItemModel_().mLaunchVOs(launchVOS));
    }
}
