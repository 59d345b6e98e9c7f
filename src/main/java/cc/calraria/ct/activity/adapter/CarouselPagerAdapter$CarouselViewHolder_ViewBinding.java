/*
 * Binds the four view fields of a CarouselPagerAdapter.CarouselViewHolder and clears them again.
 * The constructor looks up each id in the source view and writes the view into the holder. The
 * binding keeps the target so that unbind can reach it, and a binding can be unbound only once.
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

public class CarouselPagerAdapter$CarouselViewHolder_ViewBinding implements Unbinder {
    private CarouselPagerAdapter.CarouselViewHolder target;

    @UiThread
    public CarouselPagerAdapter$CarouselViewHolder_ViewBinding(CarouselPagerAdapter.CarouselViewHolder target,
        View source) {
      this.target = target;

      // If an id is missing, or its view is not the stated class, an IllegalStateException naming
      // the field is thrown here, so a layout change fails at bind time.
      target.mRootRelativeLayout = Utils.findRequiredViewAsType(source, R.id.root_linear_layout, "field 'mRootRelativeLayout'", RelativeLayout.class);
      target.mCarouselCoverSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.component_carousel_image_view, "field 'mCarouselCoverSimpleDraweeView'", SimpleDraweeView.class);
      target.mCarouselTitleTextView = Utils.findRequiredViewAsType(source, R.id.component_carousel_text_view_no_maximum_line, "field 'mCarouselTitleTextView'", TextView.class);
      target.mCarouselIndicatorTextView = Utils.findRequiredViewAsType(source, R.id.component_carousel_indicator_text_view, "field 'mCarouselIndicatorTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
      CarouselPagerAdapter.CarouselViewHolder target = this.target;
      // Only the first unbind gets past this check. After it the target is null, so a repeat call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Nulling each field drops the holder's references to the row's views.
      target.mRootRelativeLayout = null;
      target.mCarouselCoverSimpleDraweeView = null;
      target.mCarouselTitleTextView = null;
      target.mCarouselIndicatorTextView = null;
    }
}
