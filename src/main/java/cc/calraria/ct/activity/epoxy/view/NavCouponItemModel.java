/*
 * Shows a list of launch entries inside one row. The holder gets its RecyclerView through
 * ButterKnife when its item view is set up, and each bind installs a new NavCouponItemModelAdapter
 * built over mLaunchVOs into that view.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.VO2.AppInfo.LaunchVO;
import cc.calraria.ct.activity.adapters.NavCouponItemModelAdapter;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.ArrayList;
import cc.calraria.ct.activity.R;

@EpoxyModelClass(layout = R.layout.model_nav_coupon)
public abstract class NavCouponItemModel extends EpoxyModelWithHolder<NavCouponItemModel.NavCouponItemHolder> {
    @EpoxyAttribute
    ArrayList<LaunchVO> mLaunchVOs;

    @Override
    public void bind(@NonNull NavCouponItemHolder holder) {
        super.bind(holder);
        // A new adapter is built on each bind; passing true makes RecyclerView recycle the
        // previous adapter's views at once instead of keeping them for change animations.
        holder.mCatRecyclerView.swapAdapter(new NavCouponItemModelAdapter(mLaunchVOs), true);
    }

    static class NavCouponItemHolder extends EpoxyHolder {
        @BindView(R.id.navCoupon_CatRecyclerView)
        RecyclerView mCatRecyclerView = null;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
