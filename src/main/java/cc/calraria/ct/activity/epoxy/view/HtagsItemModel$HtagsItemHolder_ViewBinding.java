/*
 * Looks up the hashtag holder's TagFlowLayout in the row view and clears that field again on
 * unbind.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

import com.zhy.view.flowlayout.TagFlowLayout;

public class HtagsItemModel$HtagsItemHolder_ViewBinding implements Unbinder {
  private HtagsItemModel$HtagsItemHolder target;

  @UiThread
  public HtagsItemModel$HtagsItemHolder_ViewBinding(HtagsItemModel$HtagsItemHolder target, View source) {
    this.target = target;

    // Throws if the row has no tag_flow_layout view or if that view is not a TagFlowLayout.
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'mTagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtagsItemModel$HtagsItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the field, so a second unbind fails with the exception above
    // rather than clearing twice.
    this.target = null;

    target.mTagFlowLayout = null;
  }
}
