/*
 * Fills a carousel page holder's fields from an inflated page: four views are looked up by id and
 * cast to their expected types, and two title background drawables are loaded from the view's
 * context. unbind releases only the view references and can run once per binding; the drawables
 * stay on the holder.
 */
package cc.calraria.ct.activity.adapter.epoxy;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class CarouselPagerAdapter$CarouselViewHolder_ViewBinding implements Unbinder {
  private CarouselPagerAdapter.CarouselViewHolder holder;

  @UiThread
  public CarouselPagerAdapter$CarouselViewHolder_ViewBinding(CarouselPagerAdapter.CarouselViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup fails with an exception if the id is missing from the layout or the view has
    // another type, so the page layout must contain all four ids.
    holder.mRootRelativeLayout = Utils.findRequiredViewAsType(source, R.id.fl_item_carousel_root_frame_layout, "field 'mRootRelativeLayout'", RelativeLayout.class);
    holder.mCarouselCoverSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdw_item_carousel_sim_drawee_view, "field 'mCarouselCoverSimpleDraweeView'", SimpleDraweeView.class);
    holder.mCarouselTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_item_carousel_title_text_view, "field 'mCarouselTitleTextView'", TextView.class);
    holder.mCarouselIndicatorTextView = Utils.findRequiredViewAsType(source, R.id.tv_item_carousel_indicator_text_view, "field 'mCarouselIndicatorTextView'", TextView.class);
    Context context = source.getContext();
    holder.mReadedBigImgBgColor = ContextCompat.getDrawable(context, R.drawable.news_bigimage_background_title_readed);
    holder.mBigImgBgColor = ContextCompat.getDrawable(context, R.drawable.news_bigimage_background_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarouselPagerAdapter.CarouselViewHolder holder = this.holder;
    // A second unbind call lands here because the first one set the holder reference to null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mRootRelativeLayout = null;
    holder.mCarouselCoverSimpleDraweeView = null;
    holder.mCarouselTitleTextView = null;
    holder.mCarouselIndicatorTextView = null;
  }
}
