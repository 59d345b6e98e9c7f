/*
 * Binds BaseControllerActivity's frame layout and bottom navigation view by id under a root view,
 * the window's decor view by default, and clears both in unbind. A required view that is missing
 * or has the wrong type is reported by ButterKnife's Utils while binding, so the layout must
 * contain both ids.
 */
package cc.calraria.ct.activity.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class BaseControllerActivity_ViewBinding implements Unbinder {
  private BaseControllerActivity target;

  @UiThread
  public BaseControllerActivity_ViewBinding(BaseControllerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseControllerActivity_ViewBinding(BaseControllerActivity target, View source) {
    this.target = target;

    target.mChangeHandlerFrameLayout = Utils.findRequiredViewAsType(source, R.id.change_handler_frame_layout, "field 'mChangeHandlerFrameLayout'", FrameLayout.class);
    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_activity_main, "field 'mBottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseControllerActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangeHandlerFrameLayout = null;
    target.mBottomNavigationView = null;
  }
}
