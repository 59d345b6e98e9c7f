/*
 * Finds the JustifyTextView with id item_section_align_tv in a SectionAlignViewHolder's item view,
 * stores it in tvSectionAlign and clears it on unbind. The field stays non-private so this class
 * can assign it directly, and ButterKnife.bind picks this class by the holder's binary name.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.view.JustifyTextView;

public class SectionsItemModelAdapter$SectionAlignViewHolder_ViewBinding implements Unbinder {
  private SectionsItemModelAdapter.SectionAlignViewHolder target;

  @UiThread
  public SectionsItemModelAdapter$SectionAlignViewHolder_ViewBinding(
      SectionsItemModelAdapter.SectionAlignViewHolder target, View source) {
    this.target = target;

    target.tvSectionAlign = Utils.findRequiredViewAsType(source, R.id.item_section_align_tv, "field 'tvSectionAlign'", JustifyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionsItemModelAdapter.SectionAlignViewHolder target = this.target;
    // Unbind works once; a repeat finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSectionAlign = null;
  }
}
