/*
 * Copies the view with id textView from an inflated layout into a LinkItemModel.LinkItemHolder.
 * The constructor does the binding, and unbind reverses it once.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

public class LinkItemModel$LinkItemHolder_ViewBinding implements Unbinder {
  public LinkItemModel.LinkItemHolder target;

  @UiThread
  public LinkItemModel$LinkItemHolder_ViewBinding(LinkItemModel.LinkItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks R.id.textView or that view is not a
    // TextView, and names the field in its message.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkItemModel.LinkItemHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
