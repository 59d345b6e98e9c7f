/*
 * Wires a NewsSharedItemHolder's view fields to the views of an inflated row, and clears them
 * again. The constructor finds each id under the given root view and stores the cast view on the
 * holder. unbind reverses this once and drops the holder, so a second call fails.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class NewsSharedItemModel$NewsSharedItemHolder_ViewBinding implements Unbinder {
  private NewsSharedItemModel.NewsSharedItemHolder target;

  @UiThread
  public NewsSharedItemModel$NewsSharedItemHolder_ViewBinding(NewsSharedItemModel.NewsSharedItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is the wrong view type, and the quoted field name
    // appears in that error.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mFBImageView = Utils.findRequiredViewAsType(source, R.id.mFBImageView, "field 'mFBImageView'", ImageView.class);
    target.mLineImageView = Utils.findRequiredViewAsType(source, R.id.mLineImageView, "field 'mLineImageView'", ImageView.class);
    target.mCopyImageView = Utils.findRequiredViewAsType(source, R.id.mCopyImageView, "field 'mCopyImageView'", ImageView.class);
    target.mCommentImageView = Utils.findRequiredViewAsType(source, R.id.mCommentImageView, "field 'mCommentImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSharedItemModel.NewsSharedItemHolder target = this.target;
    // A null target means unbind already ran, so calling it again fails here instead of nulling a
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.mFBImageView = null;
    target.mLineImageView = null;
    target.mCopyImageView = null;
    target.mCommentImageView = null;
  }
}
