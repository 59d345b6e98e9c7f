/*
 * Fills the tube row holder's views by id from a root view and reads two text colors from its
 * context. The constructor must run on the UI thread; unbind nulls the four view fields and throws
 * if called twice.
 */
package cc.calraria.ct.activity.epoxy.view;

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

/**
 * One instance binds one holder; after unbind it cannot be reused.
 */
public class SmallImgTubeItemModel$SmallImgTubeItemHolder_ViewBinding implements Unbinder {
  private SmallImgTubeItemModel$SmallImgTubeItemHolder target;

  @UiThread
  public SmallImgTubeItemModel$SmallImgTubeItemHolder_ViewBinding(SmallImgTubeItemModel$SmallImgTubeItemHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, naming the field in the message.
    target.itemView = Utils.findRequiredView(source, R.id.container, "field 'itemView'");
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.tube_img, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTextView'", TextView.class);
    // Colors come from the root view's context, so they follow its resources.
    Context context = source.getContext();
    target.mAppTextLightColor = ContextCompat.getColor(context, R.color.colorAppTextLight);
    target.mAppTextColor = ContextCompat.getColor(context, R.color.colorAppText);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallImgTubeItemModel$SmallImgTubeItemHolder target = this.target;
    // The null target marks a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The two color ints are left as they are.
    target.itemView = null;
    target.mRelativeLayout = null;
    target.mImgSimpleDraweeView = null;
    target.mTitleTextView = null;
  }
}
