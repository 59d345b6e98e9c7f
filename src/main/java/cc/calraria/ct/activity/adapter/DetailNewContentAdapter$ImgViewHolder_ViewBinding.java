/*
 * Connects an ImgViewHolder's caption and image fields to the views with those ids in its item
 * view, and clears them again on unbind. ButterKnife.bind in the holder's constructor creates this
 * binder, and a missing or mistyped view fails right there.
 */
package cc.calraria.ct.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class DetailNewContentAdapter$ImgViewHolder_ViewBinding implements Unbinder {
  private DetailNewContentAdapter.ImgViewHolder target;

  @UiThread
  public DetailNewContentAdapter$ImgViewHolder_ViewBinding(DetailNewContentAdapter.ImgViewHolder target, View source) {
    this.target = target;

    target.tvJpegDes = Utils.findRequiredViewAsType(source, R.id.tvJpegDes, "field 'tvJpegDes'", TextView.class);
    target.imgJpeg = Utils.findRequiredViewAsType(source, R.id.imgJpeg, "field 'imgJpeg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailNewContentAdapter.ImgViewHolder target = this.target;
    // A second unbind finds target already null and fails here, so each binder can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJpegDes = null;
    target.imgJpeg = null;
  }
}
