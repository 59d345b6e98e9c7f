/*
 * Binds the poster holder's five view fields, itemView, image, play icon and two dividers, by
 * looking each up by id in the source view, and clears them in unbind.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class YouTubePlayPosterImgItemModel$YouTubePlayPosterImgHolder_ViewBinding implements Unbinder {
  public YouTubePlayPosterImgItemModel.YouTubePlayPosterImgHolder holder;

  @UiThread
  public YouTubePlayPosterImgItemModel$YouTubePlayPosterImgHolder_ViewBinding(
      YouTubePlayPosterImgItemModel.YouTubePlayPosterImgHolder holder, View source) {
    this.holder = holder;

    // findRequiredView checks only that the id exists. The image and icon lookups below also check
    // the view's class and throw if it does not match.
    holder.itemView = Utils.findRequiredView(source, R.id.itemView, "field 'itemView'");
    holder.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.mImgSimpleDraweeView, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
    holder.mPlayerIconImageView = Utils.findRequiredViewAsType(source, R.id.mPlayerIconImageView, "field 'mPlayerIconImageView'", ImageView.class);
    holder.mDividerViewTop = Utils.findRequiredView(source, R.id.mDividerViewTop, "field 'mDividerViewTop'");
    holder.mDividerViewBottom = Utils.findRequiredView(source, R.id.mDividerViewBottom, "field 'mDividerViewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    YouTubePlayPosterImgItemModel.YouTubePlayPosterImgHolder holder = this.holder;
    // The holder reference is cleared just below, so a second unbind on the same binding throws
    // here.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.itemView = null;
    holder.mImgSimpleDraweeView = null;
    holder.mPlayerIconImageView = null;
    holder.mDividerViewTop = null;
    holder.mDividerViewBottom = null;
  }
}
