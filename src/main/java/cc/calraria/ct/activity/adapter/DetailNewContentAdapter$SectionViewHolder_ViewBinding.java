/*
 * Wires a SectionViewHolder's tvSection field to the matching TextView in the item view when the
 * holder is built, and releases it on unbind.
 */
package cc.calraria.ct.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class DetailNewContentAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private DetailNewContentAdapter.SectionViewHolder target;

  @UiThread
  public DetailNewContentAdapter$SectionViewHolder_ViewBinding(DetailNewContentAdapter.SectionViewHolder target, View source) {
    this.target = target;

    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailNewContentAdapter.SectionViewHolder target = this.target;
    // A null target marks an unbind that already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSection = null;
  }
}
