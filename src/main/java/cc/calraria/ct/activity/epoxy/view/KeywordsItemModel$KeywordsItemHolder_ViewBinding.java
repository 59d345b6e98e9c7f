/*
 * Looks up the keyword holder's FlowLayout in the row view and clears that field again on unbind.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.view.FlowLayout;

public class KeywordsItemModel$KeywordsItemHolder_ViewBinding implements Unbinder {
  private KeywordsItemModel$KeywordsItemHolder target;

  @UiThread
  public KeywordsItemModel$KeywordsItemHolder_ViewBinding(KeywordsItemModel$KeywordsItemHolder target, View source) {
    this.target = target;

    // Throws if the row has no keywords_list view or if that view is not the project's FlowLayout.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.keywords_list, "field 'mFlowLayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeywordsItemModel$KeywordsItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so any later unbind call hits the exception above instead of
    // clearing again.
    this.target = null;

    target.mFlowLayout = null;
  }
}
