/*
 * Connects a SmallImgItemHolder to the views of one row. The constructor finds each view by id
 * under the source view and stores it in the holder, and unbind clears those references again.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.refs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SmallImgItemModel$SmallImgItemHolder_ViewBinding implements Unbinder {
  public SmallImgItemModel.SmallImgItemHolder target;

  @UiThread
  public SmallImgItemModel$SmallImgItemHolder_ViewBinding(SmallImgItemModel.SmallImgItemHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent under source and names the field in its message;
    // the AsType variants also check the view's class.
    target.itemView = Utils.findRequiredView(source, R.id.item_small_img_root_view, "field 'itemView'");
    target.mImgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.item_small_img_simple_draweeView, "field 'mImgSimpleDraweeView'", SimpleDraweeView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.item_small_img_title, "field 'mTitleTextView'", TextView.class);
    target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_small_img_created_time, "field 'mCreatedTimeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallImgItemModel.SmallImgItemHolder target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.mImgSimpleDraweeView = null;
    target.mTitleTextView = null;
    target.mCreatedTimeTextView = null;
  }
}
