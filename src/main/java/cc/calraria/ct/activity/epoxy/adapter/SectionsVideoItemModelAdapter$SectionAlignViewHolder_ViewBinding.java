/*
 * Connects a justified-text section holder to its single text view, and lets that link be released
 * once through unbind.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.view.JustifyTextView;

public class SectionsVideoItemModelAdapter$SectionAlignViewHolder_ViewBinding implements Unbinder {
  private SectionsVideoItemModelAdapter.SectionAlignViewHolder target;

  @UiThread
  public SectionsVideoItemModelAdapter$SectionAlignViewHolder_ViewBinding(
      SectionsVideoItemModelAdapter.SectionAlignViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks tvSectionAlign or if that view is not a JustifyTextView.
    target.tvSectionAlign = Utils.findRequiredViewAsType(source, R.id.tvSectionAlign, "field 'tvSectionAlign'", JustifyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionsVideoItemModelAdapter.SectionAlignViewHolder target = this.target;
    // Unbinding twice throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSectionAlign = null;
  }
}
