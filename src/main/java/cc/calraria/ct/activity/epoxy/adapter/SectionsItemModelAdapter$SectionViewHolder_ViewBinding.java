/*
 * Finds the TextView with id item_section_tv in a SectionViewHolder's item view, stores it in
 * tvSection and clears it on unbind. ButterKnife.bind picks this class by the holder's binary name
 * plus _ViewBinding, so renaming the holder means renaming this class.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class SectionsItemModelAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private SectionsItemModelAdapter.SectionViewHolder target;

  @UiThread
  public SectionsItemModelAdapter$SectionViewHolder_ViewBinding(
      SectionsItemModelAdapter.SectionViewHolder target, View source) {
    this.target = target;

    target.tvSection = Utils.findRequiredViewAsType(source, R.id.item_section_tv, "field 'tvSection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionsItemModelAdapter.SectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so that a second unbind throws.
    this.target = null;

    target.tvSection = null;
  }
}
