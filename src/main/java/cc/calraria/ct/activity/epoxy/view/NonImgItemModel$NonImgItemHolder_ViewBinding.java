/*
 * Wires a NonImgItemHolder's view fields to an inflated row and resolves its two text colors. The
 * constructor finds each required view by id, then reads the colors through the root view's
 * context. unbind nulls the views once and drops the holder.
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

public class NonImgItemModel$NonImgItemHolder_ViewBinding implements Unbinder {
  private NonImgItemModel.NonImgItemHolder target;

  @UiThread
  public NonImgItemModel$NonImgItemHolder_ViewBinding(NonImgItemModel.NonImgItemHolder target, View source) {
    this.target = target;

    // itemView is looked up without a type cast; the model only sets click listeners on it.
    target.itemView = Utils.findRequiredView(source, R.id.item_view, "field 'itemView'");
    target.mTagTextView = Utils.findRequiredViewAsType(source, R.id.mTagTextView, "field 'mTagTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.mCreatedTimeTextView, "field 'mCreatedTimeTextView'", TextView.class);
    target.mVideoImageView = Utils.findRequiredViewAsType(source, R.id.mVideoImageView, "field 'mVideoImageView'", ImageView.class);

    Context context = source.getContext();
    // The colors are resolved once per holder here, and unbind leaves these int fields as they
    // are.
    target.mAppTextLightColor = ContextCompat.getColor(context, R.color.app_textlight_dark_2);
    target.mAppTextColor = ContextCompat.getColor(context, R.color.app_text);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonImgItemModel.NonImgItemHolder target = this.target;
    // A second call fails because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.mTagTextView = null;
    target.mTitleTextView = null;
    target.mCreatedTimeTextView = null;
    target.mVideoImageView = null;
  }
}
