/*
 * Connects the non-image item holder to the views of an inflated row and disconnects it again. The
 * constructor finds the row root, the title view and the created-time view by id, and fails if any
 * is missing or of the wrong type. unbind nulls all three after marking the binding cleared.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.refs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class NonImgItemModel$NonImgItemHolder_ViewBinding implements Unbinder {
  public NonImgItemModel.NonImgItemHolder target;

  @UiThread
  public NonImgItemModel$NonImgItemHolder_ViewBinding(NonImgItemModel.NonImgItemHolder target, View source) {
    this.target = target;

    target.itemView = Utils.findRequiredView(source, R.id.main_view, "field 'itemView'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'mTitleTextView'", TextView.class);
    target.mCreatedTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_created, "field 'mCreatedTimeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonImgItemModel.NonImgItemHolder target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.mTitleTextView = null;
    target.mCreatedTimeTextView = null;
  }
}
