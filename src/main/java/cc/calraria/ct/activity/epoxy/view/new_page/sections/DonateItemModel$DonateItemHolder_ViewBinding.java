/*
 * Looks up the two views of a DonateItemHolder by id in an inflated view and writes them into its
 * fields, then clears them on unbind, which may happen only once.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import cc.calraria.ct.activity.R;

public class DonateItemModel$DonateItemHolder_ViewBinding implements Unbinder {
  public DonateItemModel.DonateItemHolder target;

  @UiThread
  public DonateItemModel$DonateItemHolder_ViewBinding(DonateItemModel.DonateItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in its message.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cl_donate, "field 'constraintLayout'", ConstraintLayout.class);
    target.tv_donate = Utils.findRequiredViewAsType(source, R.id.tv_donate, "field 'tv_donate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DonateItemModel.DonateItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second unbind throw instead of repeating
    // silently.
    this.target = null;

    target.constraintLayout = null;
    target.tv_donate = null;
  }
}
