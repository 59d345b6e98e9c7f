/*
 * Finds the general section holder's RecyclerView in a root view and assigns it to the holder;
 * unbind nulls that field and drops the holder reference. It must be constructed before unbind,
 * and unbind works once.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import cc.calraria.ct.activity.R;

public class NavGeneralItemModel$NavGeneralItemHolder_ViewBinding implements Unbinder {
  private NavGeneralItemModel.NavGeneralItemHolder target;

  @UiThread
  public NavGeneralItemModel$NavGeneralItemHolder_ViewBinding(NavGeneralItemModel.NavGeneralItemHolder target, View source) {
    this.target = target;

    target.mCatRecyclerView = Utils.findRequiredViewAsType(source, R.id.navGeneralSection_CatRecyclerView, "field 'mCatRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavGeneralItemModel.NavGeneralItemHolder target = this.target;
    // Calling unbind again hits the null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCatRecyclerView = null;
  }
}
