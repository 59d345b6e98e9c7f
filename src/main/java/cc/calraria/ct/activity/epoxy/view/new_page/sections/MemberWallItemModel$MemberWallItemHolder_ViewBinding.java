/*
 * Looks up five TextViews in an item view by resource id and stores them in a
 * MemberWallItemHolder. unbind later sets those fields back to null.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class MemberWallItemModel$MemberWallItemHolder_ViewBinding implements Unbinder {
  public MemberWallItemModel.MemberWallItemHolder target;

  @UiThread
  public MemberWallItemModel$MemberWallItemHolder_ViewBinding(MemberWallItemModel.MemberWallItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView, so the
    // layout must contain all five.
    target.loginToRead = Utils.findRequiredViewAsType(source, R.id.login_to_read, "field 'loginToRead'", TextView.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberWallItemModel.MemberWallItemHolder target = this.target;
    // A second unbind throws. target is nulled before the fields are cleared, so the binding
    // cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginToRead = null;
    target.register = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvContent2 = null;
  }
}
