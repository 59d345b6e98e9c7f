/*
 * Wires a CarouselViewHolder to its layout. The constructor assigns the root RelativeLayout and
 * the pager after checking their types, and unbind clears both and releases the holder.
 */
package cc.calraria.ct.activity.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.view.AutoScrollViewPager;

public class CarouselViewHolder_ViewBinding implements Unbinder {
  private CarouselViewHolder target;

  @UiThread
  public CarouselViewHolder_ViewBinding(CarouselViewHolder target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another class; the quoted name only labels
    // that error.
    target.mMainRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativelayout_holder_image_carousel, "field 'mMainRelativeLayout'", RelativeLayout.class);
    target.mAutoScrollViewPager = Utils.findRequiredViewAsType(source, R.id.autoScrollViewPager_carousel_holder_viewpager, "field 'mAutoScrollViewPager'", AutoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarouselViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainRelativeLayout = null;
    target.mAutoScrollViewPager = null;
  }
}
