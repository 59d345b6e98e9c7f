/*
 * Connects a NonImghotnewsItemHolder to its views: the constructor looks up each view by id in the
 * source and stores it in the matching holder field, and unbind clears them again.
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

public class NonImghotnewsItemModel$NonImghotnewsItemHolder_ViewBinding implements Unbinder {
  public NonImghotnewsItemModel.NonImghotnewsItemHolder target;

  @UiThread
  public NonImghotnewsItemModel$NonImghotnewsItemHolder_ViewBinding(
      NonImghotnewsItemModel.NonImghotnewsItemHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, and the field name in the message
    // says which binding failed.
    target.itemView = Utils.findRequiredView(source, R.id.register_cancelButton, "field 'itemView'");
    // The typed lookup also checks that the found view is of the given class.
    target.mTagTextView = Utils.findRequiredViewAsType(source, R.id.view11, "field 'mTagTextView'", TextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.view12, "field 'mTitleTextView'", TextView.class);
    target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.view10, "field 'mCreatedTimeTextView'", TextView.class);
    target.mVideoImageView = Utils.findRequiredViewAsType(source, R.id.view2, "field 'mVideoImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonImghotnewsItemModel.NonImghotnewsItemHolder target = this.target;
    // target is set to null below, so a second unbind on the same binding always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.mTagTextView = null;
    target.mTitleTextView = null;
    target.mCreatedTimeTextView = null;
    target.mVideoImageView = null;
  }
}
