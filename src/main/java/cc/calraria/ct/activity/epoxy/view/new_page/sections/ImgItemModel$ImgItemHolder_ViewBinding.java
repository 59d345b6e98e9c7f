/*
 * Connects an ImgItemHolder to its inflated row view. The constructor looks up the container, the
 * image view and the caption text view by id and stores them on the holder, and unbind clears them
 * again. Every lookup is required, so a layout lacking one of the ids makes construction fail with
 * the quoted field name.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImgItemModel$ImgItemHolder_ViewBinding implements Unbinder {
  public ImgItemModel.ImgItemHolder target;

  @UiThread
  public ImgItemModel$ImgItemHolder_ViewBinding(ImgItemModel.ImgItemHolder target, View source) {
    this.target = target;

    target.itemView = Utils.findRequiredView(source, R.id.rl_item_layout, "field 'itemView'");
    target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simple_item_draweeView, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_img_content_layout, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgItemModel.ImgItemHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.mSimpleDraweeView = null;
    target.mTextView = null;
  }
}
