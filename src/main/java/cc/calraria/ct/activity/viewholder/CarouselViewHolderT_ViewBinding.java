/*
 * Wires a CarouselViewHolderT to its layout by assigning its single pager view, and clears that
 * view again on unbind.
 */
package cc.calraria.ct.activity.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.view.AutoScrollViewPager;
import cc.calraria.ct.activity.R;

public class CarouselViewHolderT_ViewBinding implements Unbinder {
  private CarouselViewHolderT target;

  @UiThread
  public CarouselViewHolderT_ViewBinding(CarouselViewHolderT target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view isn't an AutoScrollViewPager.
    target.mAutoScrollViewPager = Utils.findRequiredViewAsType(source, R.id.carouselNews_AutoScrollViewPager, "field 'mAutoScrollViewPager'", AutoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarouselViewHolderT target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAutoScrollViewPager = null;
  }
}
