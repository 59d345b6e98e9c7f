/*
 * Fills the holder's view fields with views looked up by id under a given root view, and reads two
 * text colors from that root view's context into the holder's int fields. The constructor must run
 * on the UI thread before the holder is used. The unbind method clears only the view references
 * and can run once per binding.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Keeps the target holder until unbind, so that a second unbind can be detected.
 */
public class SmallImgItemModel$SmallImgItemHolder_ViewBinding implements Unbinder {
  private SmallImgItemModel.SmallImgItemHolder target;

  @UiThread
  public SmallImgItemModel$SmallImgItemHolder_ViewBinding(SmallImgItemModel.SmallImgItemHolder target,
      View source) {
    this.target = target;

    // The lookups throw at once if an id is missing or a view has another type, so a layout
    // mismatch shows up when the holder binds, not on first use.
    target.itemView = Utils.findRequiredView(source, R.id.container, "field 'itemView'");
    target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.like_img, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
    target.mTagTextView = Utils.findRequiredViewAsType(source, R.id.camera, "field 'mTagTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.txt, "field 'mTitleTextView'", TextView.class);
    target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'mCreatedTimeTextView'", TextView.class);
    target.mVideoImageView = Utils.findRequiredViewAsType(source, R.id.video_icon, "field 'mVideoImageView'", ImageView.class);
    // The colors are resolved from the root view's own context, so they follow that context's
    // theme and resources.
    Context context = source.getContext();
    target.mAppTextLightColor = ContextCompat.getColor(context, R.color.colorAppTextLight);
    target.mAppTextColor = ContextCompat.getColor(context, R.color.colorAppText);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallImgItemModel.SmallImgItemHolder target = this.target;
    // A null target means unbind has already run, and calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The color ints are plain values, so only the view references are cleared here.
    target.itemView = null;
    target.mImgSimpleDraweeView = null;
    target.mTagTextView = null;
    target.mTitleTextView = null;
    target.mCreatedTimeTextView = null;
    target.mVideoImageView = null;
  }
}
