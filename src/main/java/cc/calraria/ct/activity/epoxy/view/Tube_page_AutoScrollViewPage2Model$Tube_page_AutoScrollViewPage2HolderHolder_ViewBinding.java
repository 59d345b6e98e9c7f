/*
 * Binds the two view fields of the carousel model's holder from an item view and clears them
 * again. The constructor looks each field up by id in the source view. unbind sets the fields back
 * to null and drops its own holder reference.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.ViewPager2_TubeContainer;

public class Tube_page_AutoScrollViewPage2Model$Tube_page_AutoScrollViewPage2HolderHolder_ViewBinding implements Unbinder {
  public Tube_page_AutoScrollViewPage2Model.Tube_page_AutoScrollViewPage2HolderHolder holder;

  @UiThread
  public Tube_page_AutoScrollViewPage2Model$Tube_page_AutoScrollViewPage2HolderHolder_ViewBinding(
      Tube_page_AutoScrollViewPage2Model.Tube_page_AutoScrollViewPage2HolderHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested class.
    // A layout missing either id therefore fails here at bind time, not later when the field is
    // first used.
    holder.mAutoScrollViewPager = Utils.findRequiredViewAsType(source, R.id.tube_page_AutoScrollViewPage2, "field 'mAutoScrollViewPager'", ViewPager2.class);
    holder.mviewPager2Container = Utils.findRequiredViewAsType(source, R.id.tube_page_viewPager2Container, "field 'mviewPager2Container'", ViewPager2_TubeContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tube_page_AutoScrollViewPage2Model.Tube_page_AutoScrollViewPage2HolderHolder holder = this.holder;
    // The holder reference is nulled just below, so a second unbind on the same binding lands here
    // and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mAutoScrollViewPager = null;
    holder.mviewPager2Container = null;
  }
}
