/*
 * Connects a CarouselItemHolder to its inflated view: the constructor looks up the pager by id and
 * stores it in the holder, and unbind clears that field again.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.view.AutoScrollViewPager;

public class CarouselItemModel$CarouselItemHolder_ViewBinding implements Unbinder {
  private CarouselItemModel.CarouselItemHolder holder;

  @UiThread
  public CarouselItemModel$CarouselItemHolder_ViewBinding(CarouselItemModel.CarouselItemHolder holder, View source) {
    this.holder = holder;

    // Throws if the layout has no view with this id or the view is not an AutoScrollViewPager; the
    // quoted field name appears in that error.
    holder.mAutoScrollViewPager = Utils.findRequiredViewAsType(source, R.id.auto_scroll_view_pager, "field 'mAutoScrollViewPager'", AutoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarouselItemModel.CarouselItemHolder holder = this.holder;
    // A second unbind call throws instead of silently doing nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mAutoScrollViewPager = null;
  }
}
