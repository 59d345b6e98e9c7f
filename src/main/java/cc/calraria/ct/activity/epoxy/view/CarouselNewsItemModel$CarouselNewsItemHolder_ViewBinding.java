/*
 * Connects a CarouselNewsItemHolder to its inflated view: the constructor looks up the pager by id
 * and stores it in the holder, and unbind sets that field back to null.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.view.AutoScrollViewPager;

public class CarouselNewsItemModel$CarouselNewsItemHolder_ViewBinding implements Unbinder {
  private CarouselNewsItemModel.CarouselNewsItemHolder holder;

  @UiThread
  public CarouselNewsItemModel$CarouselNewsItemHolder_ViewBinding(CarouselNewsItemModel.CarouselNewsItemHolder holder, View source) {
    this.holder = holder;

    // Fails with an error naming mAutoScrollViewPager if the view is missing or is of another
    // type.
    holder.mAutoScrollViewPager = Utils.findRequiredViewAsType(source, R.id.auto_scroll_view_pager, "field 'mAutoScrollViewPager'", AutoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarouselNewsItemModel.CarouselNewsItemHolder holder = this.holder;
    // Clearing this.holder before the field makes any second unbind throw rather than repeat.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mAutoScrollViewPager = null;
  }
}
