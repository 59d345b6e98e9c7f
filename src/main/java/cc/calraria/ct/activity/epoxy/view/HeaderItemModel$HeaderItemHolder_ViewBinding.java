/*
 * Looks up the header holder's title TextView in the row view and clears it again on unbind.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class HeaderItemModel$HeaderItemHolder_ViewBinding implements Unbinder {
  private HeaderItemModel$HeaderItemHolder target;

  @UiThread
  public HeaderItemModel$HeaderItemHolder_ViewBinding(HeaderItemModel$HeaderItemHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no title view or if that view is not a TextView.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderItemModel$HeaderItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a second unbind fails with the exception above instead of
    // clearing twice.
    this.target = null;

    target.mTextView = null;
  }
}
