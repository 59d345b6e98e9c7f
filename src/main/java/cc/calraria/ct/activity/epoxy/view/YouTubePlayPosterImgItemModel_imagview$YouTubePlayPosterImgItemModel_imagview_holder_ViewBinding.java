/*
 * Wires the image holder's four view fields to views found by id under a source view, and clears
 * them again on unbind. The constructor must run before bind reads those fields, and unbind may
 * run only once per binding.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class YouTubePlayPosterImgItemModel_imagview$YouTubePlayPosterImgItemModel_imagview_holder_ViewBinding implements Unbinder {
  public YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder target;

  @UiThread
  public YouTubePlayPosterImgItemModel_imagview$YouTubePlayPosterImgItemModel_imagview_holder_ViewBinding(YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder target,
      View source) {
    this.target = target;

    // findRequiredView throws when an id is absent from the inflated layout, so a layout missing
    // any of these four ids fails here rather than later inside bind.
    target.itemView = Utils.findRequiredView(source, R.id.ll_RootContainer, "field 'itemView'");
    target.imgview = Utils.findRequiredViewAsType(source, R.id.tv_ad_URL, "field 'imgview'", SimpleDraweeView.class);
    target.mDividerViewTop = Utils.findRequiredView(source, R.id.v_divider_top, "field 'mDividerViewTop'");
    target.mDividerViewBottom = Utils.findRequiredView(source, R.id.v_divider_bottom, "field 'mDividerViewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.imgview = null;
    target.mDividerViewTop = null;
    target.mDividerViewBottom = null;
  }
}
