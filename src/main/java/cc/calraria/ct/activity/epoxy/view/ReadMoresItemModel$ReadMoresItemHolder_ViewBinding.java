/*
 * Fills a ReadMoresItemModel$ReadMoresItemHolder's RecyclerView and divider drawable from a row
 * view, and clears the RecyclerView again on unbind.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class ReadMoresItemModel$ReadMoresItemHolder_ViewBinding implements Unbinder {
  private ReadMoresItemModel$ReadMoresItemHolder target;

  @UiThread
  public ReadMoresItemModel$ReadMoresItemHolder_ViewBinding(ReadMoresItemModel$ReadMoresItemHolder target, View source) {
    this.target = target;

    // Throws if the id is not found under source or is not a RecyclerView; the quoted text names
    // the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_view_item_re, "field 'mRecyclerView'", RecyclerView.class);
    // The drawable is resolved from the row view's own context.
    target.mRefDecorationDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.divider_custom);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadMoresItemModel$ReadMoresItemHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
