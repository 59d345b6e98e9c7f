/*
 * Attaches the pager and its container to a Big_Imageview_AutoScrollViewPage2Holder by looking up
 * their ids in the item view; each view must exist and have the stated type, or the lookup throws.
 * unbind may run only once per binding, since the first call nulls target and any later call
 * throws IllegalStateException.
 */
package cc.calraria.ct.activity.epoxy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.ViewPager2Container;

public class Big_Imageview_AutoScrollViewPage2Model$Big_Imageview_AutoScrollViewPage2Holder_ViewBinding implements Unbinder {
  public Big_Imageview_AutoScrollViewPage2Model.Big_Imageview_AutoScrollViewPage2Holder target;

  @UiThread
  public Big_Imageview_AutoScrollViewPage2Model$Big_Imageview_AutoScrollViewPage2Holder_ViewBinding(Big_Imageview_AutoScrollViewPage2Model.Big_Imageview_AutoScrollViewPage2Holder target,
      View source) {
    this.target = target;

    // The container is bound separately from the pager because the model starts and stops
    // auto-scroll through the container, not through the pager.
    target.mAutoScrollViewPager = Utils.findRequiredViewAsType(source, R.id.autoScrollViewPager, "field 'mAutoScrollViewPager'", ViewPager2.class);
    target.mviewPager2Container = Utils.findRequiredViewAsType(source, R.id.viewPager2Container, "field 'mviewPager2Container'", ViewPager2Container.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Big_Imageview_AutoScrollViewPage2Model.Big_Imageview_AutoScrollViewPage2Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoScrollViewPager = null;
    target.mviewPager2Container = null;
  }
}
