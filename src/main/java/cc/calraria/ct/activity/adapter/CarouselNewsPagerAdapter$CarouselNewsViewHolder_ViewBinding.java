/*
 * Binds the four view fields of a CarouselNewsPagerAdapter$CarouselNewsViewHolder and clears them
 * again. The constructor looks up each id in the source view and writes the view into the holder.
 * The binding keeps the target so that unbind can reach it, and a binding can be unbound only
 * once.
 */
package cc.calraria.ct.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class CarouselNewsPagerAdapter$CarouselNewsViewHolder_ViewBinding implements Unbinder {
    private CarouselNewsPagerAdapter$CarouselNewsViewHolder target;

    @UiThread
    public CarouselNewsPagerAdapter$CarouselNewsViewHolder_ViewBinding(CarouselNewsPagerAdapter$CarouselNewsViewHolder target,
        View source) {
      this.target = target;

      // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
      // absent or the view is not the stated class, so a layout change shows up at bind time.
      target.mRootRelativeLayout = Utils.findRequiredViewAsType(source, R.id.root_linear_layout, "field 'mRootRelativeLayout'", RelativeLayout.class);
      target.mCarouselCoverSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.component_carousel_image_view, "field 'mCarouselCoverSimpleDraweeView'", SimpleDraweeView.class);
      target.mCarouselTitleTextView = Utils.findRequiredViewAsType(source, R.id.component_carousel_text_view_no_maximum_line, "field 'mCarouselTitleTextView'", TextView.class);
      target.mCarouselIndicatorTextView = Utils.findRequiredViewAsType(source, R.id.component_carousel_indicator_text_view, "field 'mCarouselIndicatorTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
      CarouselNewsPagerAdapter$CarouselNewsViewHolder target = this.target;
      // A second unbind finds the target already null and throws, rather than acting on a holder
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Nulling each field drops the holder's references to the row's views once unbound.
      target.mRootRelativeLayout = null;
      target.mCarouselCoverSimpleDraweeView = null;
      target.mCarouselTitleTextView = null;
      target.mCarouselIndicatorTextView = null;
    }
}
