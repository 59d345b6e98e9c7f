/*
 * Connects a SectionAlignViewHolder's justified text field to the tvSectionAlign view in its item
 * view. The lookup fails when the holder is built if that view is absent or is not a
 * JustifyTextView.
 */
package cc.calraria.ct.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.view.JustifyTextView;

public class DetailNewContentAdapter$SectionAlignViewHolder_ViewBinding implements Unbinder {
  private DetailNewContentAdapter.SectionAlignViewHolder target;

  @UiThread
  public DetailNewContentAdapter$SectionAlignViewHolder_ViewBinding(DetailNewContentAdapter.SectionAlignViewHolder target, View source) {
    this.target = target;

    target.tvSectionAlign = Utils.findRequiredViewAsType(source, R.id.tvSectionAlign, "field 'tvSectionAlign'", JustifyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailNewContentAdapter.SectionAlignViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the field, so any later unbind call hits the check above.
    this.target = null;

    target.tvSectionAlign = null;
  }
}
