/*
 * Binds the holder's auto-scrolling pager field to a view found by id in the inflated item, and
 * clears that field again on unbind. The constructor fails if the view is missing or of the wrong
 * type. unbind may run only once per binding, since a second call finds the target already cleared
 * and throws.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.view.AutoScrollViewPager;

public class CarouselNewsItemModel_tube$CarouselNewsItemHolder_tube_ViewBinding implements Unbinder {
  public CarouselNewsItemModel_tube.CarouselNewsItemHolder_tube target;

  @UiThread
  public CarouselNewsItemModel_tube$CarouselNewsItemHolder_tube_ViewBinding(CarouselNewsItemModel_tube.CarouselNewsItemHolder_tube target,
      View source) {
    this.target = target;

    target.mAutoScrollViewPager = Utils.findRequiredViewAsType(source, R.id.auto_scroll_viewpage_item_carousel_news, "field 'mAutoScrollViewPager'", AutoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarouselNewsItemModel_tube.CarouselNewsItemHolder_tube target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its field is nulled, so any later unbind call hits the check
    // above.
    this.target = null;

    target.mAutoScrollViewPager = null;
  }
}
