/*
 * Defines an Epoxy row that shows a RecyclerView of categories. Its four attributes are set from
 * outside, and on each bind the holder's list gets a new NavGeneralItemModelAdapter built from the
 * category list and the selected category id.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.adapters.NavGeneralItemModelAdapter;
import cc.calraria.ct.activity.R;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.ArrayList;

@EpoxyModelClass(layout = R.layout.model_nav_general_no_title) public abstract class NavGeneralItemModel_NoTitle
    extends EpoxyModelWithHolder<NavGeneralItemModel_NoTitle.NavGeneralItemHolder> {
  @EpoxyAttribute public ArrayList mAppInfoCatgVOs;

  @EpoxyAttribute public ArrayList mLaunchVOs;

  @EpoxyAttribute public String mSelectedCatId;

  @EpoxyAttribute public ArrayList mGroupsVO;

  @Override public void bind(NavGeneralItemHolder holder) {
    super.bind(holder);

    // Passing true removes and recycles the views of the previous adapter, so item views built for
    // old data are not reused by the new one.
    holder.mCatRecyclerView.swapAdapter(
        new NavGeneralItemModelAdapter(mAppInfoCatgVOs, mSelectedCatId), true);
  }

  static public class NavGeneralItemHolder extends EpoxyHolder {
    @BindView(R.id.time) RecyclerView mCatRecyclerView;

    @Override public final void bindView(View itemView) {
      // ButterKnife fills mCatRecyclerView from the item view through the matching ViewBinding
      // class.
      ButterKnife.bind(this, itemView);
    }
  }
}
