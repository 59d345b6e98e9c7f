/*
 * Binds SearchController's two view fields and its back-button click after inflation, and undoes
 * all of it in unbind.
 */
package cc.calraria.ct.activity.controllers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.view.ClearEditText;
import cc.calraria.ct.activity.view.EvriRexRecyclerView;

public class SearchController_ViewBinding implements Unbinder {
  private SearchController target;

  private View backView;

  @UiThread
  public SearchController_ViewBinding(final SearchController target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name when the id is missing from the layout or the
    // view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_fragment_recyclerView, "field 'mRecyclerView'", EvriRexRecyclerView.class);
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.search_fragment_clearEditText, "field 'mClearEditText'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.search_fragment_imageView_back, "method 'setBackImageView'");
    backView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls setBackImageView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setBackImageView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchController target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mClearEditText = null;

    // Removing the listener drops the back view's reference to the controller.
    backView.setOnClickListener(null);
    backView = null;
  }
}
