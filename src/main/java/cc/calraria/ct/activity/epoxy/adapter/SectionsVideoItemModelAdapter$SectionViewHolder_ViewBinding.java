/*
 * Connects a section holder to its single text view, and lets that link be released once through
 * unbind.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class SectionsVideoItemModelAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private SectionsVideoItemModelAdapter.SectionViewHolder target;

  @UiThread
  public SectionsVideoItemModelAdapter$SectionViewHolder_ViewBinding(
      SectionsVideoItemModelAdapter.SectionViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no tvSection view or if it is not a TextView.
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionsVideoItemModelAdapter.SectionViewHolder target = this.target;
    // Unbinding twice throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSection = null;
  }
}
