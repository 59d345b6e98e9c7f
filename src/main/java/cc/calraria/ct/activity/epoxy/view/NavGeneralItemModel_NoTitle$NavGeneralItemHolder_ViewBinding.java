/*
 * Connects a NavGeneralItemHolder to its views. The constructor looks up the view with id time in
 * the row and stores it as the holder's RecyclerView, and unbind clears that reference again.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import cc.calraria.ct.activity.R;

public class NavGeneralItemModel_NoTitle$NavGeneralItemHolder_ViewBinding implements Unbinder {
  public NavGeneralItemModel_NoTitle.NavGeneralItemHolder target;

  @UiThread
  public NavGeneralItemModel_NoTitle$NavGeneralItemHolder_ViewBinding(NavGeneralItemModel_NoTitle.NavGeneralItemHolder target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, naming the field in the message.
    target.mCatRecyclerView = Utils.findRequiredViewAsType(source, R.id.time, "field 'mCatRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavGeneralItemModel_NoTitle.NavGeneralItemHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCatRecyclerView = null;
  }
}
