/*
 * Fills a carousel ViewHolder's view fields by id from the inflated item view and loads its two
 * cover drawables from that view's context. unbind clears the view fields again. The constructor
 * is meant for the UI thread, and unbind may run only once per binding.
 */
package cc.calraria.ct.activity.epoxy;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class Big_Imageview_AutoScrollViewPage2adapter$ViewHolder_ViewBinding implements Unbinder {
  public Big_Imageview_AutoScrollViewPage2adapter.ViewHolder target;

  @UiThread
  public Big_Imageview_AutoScrollViewPage2adapter$ViewHolder_ViewBinding(
      Big_Imageview_AutoScrollViewPage2adapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted string names the field in that error.
    target.mRootRelativeLayout = Utils.findRequiredViewAsType(source, R.id.pim_bigOverView, "field 'mRootRelativeLayout'", RelativeLayout.class);
    target.mCarouselCoverSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.big_imageview_image, "field 'mCarouselCoverSimpleDraweeView'", SimpleDraweeView.class);
    target.mPlayerIconImageView = Utils.findRequiredViewAsType(source, R.id.big_imageview_buttom_play, "field 'mPlayerIconImageView'", ImageView.class);
    target.mCarouselTitleTextView = Utils.findRequiredViewAsType(source, R.id.box_title, "field 'mCarouselTitleTextView'", TextView.class);
    target.mCarouselIndicatorTextView = Utils.findRequiredViewAsType(source, R.id.big_img_index0, "field 'mCarouselIndicatorTextView'", TextView.class);

    // The drawables are resolved through the source view's own context.
    Context context = source.getContext();
    target.mReadedBigImgBgColor = ContextCompat.getDrawable(context, R.drawable.newtemplates_news_img_cover_light);
    target.mBigImgBgColor = ContextCompat.getDrawable(context, R.drawable.newtemplates_news_img_cover);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target and then nulling it makes a second unbind fail with IllegalStateException
    // instead of touching a released holder.
    Big_Imageview_AutoScrollViewPage2adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five view fields are cleared; the two drawable fields keep their values.
    target.mRootRelativeLayout = null;
    target.mCarouselCoverSimpleDraweeView = null;
    target.mPlayerIconImageView = null;
    target.mCarouselTitleTextView = null;
    target.mCarouselIndicatorTextView = null;
  }
}
