/*
 * Renders a list of categories in one row and marks which one is selected. The holder obtains its
 * RecyclerView through ButterKnife during bindView, and each bind installs a new
 * NavGeneralItemModelAdapter built from mAppInfoCatgVOs and mSelectedCatId.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.VO2.AppInfo.AppInfoCatgVO;
import cc.calraria.ct.activity.adapters.NavGeneralItemModelAdapter;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.ArrayList;
import cc.calraria.ct.activity.R;

@EpoxyModelClass(layout = R.layout.model_nav_general_section)
public abstract class NavGeneralItemModel extends EpoxyModelWithHolder<NavGeneralItemModel.NavGeneralItemHolder> {
    @EpoxyAttribute
    ArrayList<AppInfoCatgVO> mAppInfoCatgVOs;
    /**
     * Passed to the adapter next to the category list; compared by String.equals in the subclass.
     */
    @EpoxyAttribute
    String mSelectedCatId;

    @Override
    public void bind(@NonNull NavGeneralItemHolder holder) {
        super.bind(holder);
        // Both attributes go into a newly built adapter each time; with true, RecyclerView
        // recycles the old adapter's views right away rather than keeping them for animations.
        holder.mCatRecyclerView.swapAdapter(new NavGeneralItemModelAdapter(mAppInfoCatgVOs, mSelectedCatId), true);
    }

    static class NavGeneralItemHolder extends EpoxyHolder {
        @BindView(R.id.navGeneralSection_CatRecyclerView)
        RecyclerView mCatRecyclerView = null;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
