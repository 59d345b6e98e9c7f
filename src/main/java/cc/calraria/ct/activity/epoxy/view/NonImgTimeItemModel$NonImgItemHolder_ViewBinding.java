/*
 * Attaches the child views of a NonImgItemHolder's layout to its fields and detaches them again.
 * The constructor looks up each id inside source; a missing view, or one of the wrong type,
 * throws, and the message names the field. unbind may run only once: it nulls target first, so a
 * second call throws.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

public class NonImgTimeItemModel$NonImgItemHolder_ViewBinding implements Unbinder {
  public NonImgTimeItemModel.NonImgItemHolder target;

  @UiThread
  public NonImgTimeItemModel$NonImgItemHolder_ViewBinding(NonImgTimeItemModel.NonImgItemHolder target,
      View source) {
    this.target = target;

    // itemView is taken from the R.id.v_line child, not from the root view passed in as source.
    target.itemView = Utils.findRequiredView(source, R.id.v_line, "field 'itemView'");
    target.mTagTextView = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTagTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'mCreatedTimeTextView'", TextView.class);
    target.mVideoImageView = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mVideoImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonImgTimeItemModel.NonImgItemHolder target = this.target;
    // A second unbind finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.mTagTextView = null;
    target.mTitleTextView = null;
    target.mCreatedTimeTextView = null;
    target.mVideoImageView = null;
  }
}
