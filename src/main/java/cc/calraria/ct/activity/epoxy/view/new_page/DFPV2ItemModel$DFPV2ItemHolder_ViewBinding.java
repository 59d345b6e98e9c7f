/*
 * Finds the view with id mLinearLayout inside the source view, stores it on the holder as a
 * LinearLayout and keeps the holder so unbind can null the field again.
 */
package cc.calraria.ct.activity.epoxy.view.new_page;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class DFPV2ItemModel$DFPV2ItemHolder_ViewBinding implements Unbinder {
  public DFPV2ItemModel.DFPV2ItemHolder target;

  @UiThread
  public DFPV2ItemModel$DFPV2ItemHolder_ViewBinding(
      DFPV2ItemModel.DFPV2ItemHolder target,
      View source) {
    this.target = target;

    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DFPV2ItemModel.DFPV2ItemHolder target = this.target;
    // Clearing target first means a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
  }
}
