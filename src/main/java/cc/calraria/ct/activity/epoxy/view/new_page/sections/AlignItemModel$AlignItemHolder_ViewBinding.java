/*
 * Connects the holder's TextView and mask view to their views in the item layout and clears them
 * again on unbind. The constructor fills both fields, and unbind nulls them and the target.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

public class AlignItemModel$AlignItemHolder_ViewBinding implements Unbinder {
  public AlignItemModel.AlignItemHolder target;

  @UiThread
  public AlignItemModel$AlignItemHolder_ViewBinding(AlignItemModel.AlignItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the inflated view or the view has
    // another type, so a layout without these ids breaks at bind time.
    target.mJustifyTextView = Utils.findRequiredViewAsType(source, R.id.text_view_justify, "field 'mJustifyTextView'", TextView.class);
    target.memberWallMask = Utils.findRequiredView(source, R.id.paywall_mask, "field 'memberWallMask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AlignItemModel.AlignItemHolder target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJustifyTextView = null;
    target.memberWallMask = null;
  }
}
