/*
 * Finds InstagramActivity's background layout and web view and assigns them to its fields. It also
 * routes taps on the layout to ActivityClickListener with code 6. The layout is kept in
 * relativeLayoutView so unbind can remove that listener.
 */
package cc.calraria.ct.activity.activities.ig;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.activities.ActivityClickListener;

public class InstagramActivity_ViewBinding implements Unbinder {
  public InstagramActivity target;

  public View relativeLayoutView;

  @UiThread
  public InstagramActivity_ViewBinding(InstagramActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstagramActivity_ViewBinding(InstagramActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once and then cast, so the field and the click listener share the same
    // instance; the lookup throws if the view is missing.
    view = Utils.findRequiredView(source, R.id.mRelativeLayout, "field 'mRelativeLayout' and method 'setRelativeLayout'");
    target.mRelativeLayout = Utils.castView(view, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    relativeLayoutView = view;
    view.setOnClickListener(new ActivityClickListener(target, 6));
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstagramActivity target = this.target;
    // A second unbind throws instead of acting on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayout = null;
    target.mWebView = null;

    // Clearing the listener drops its reference to the activity.
    relativeLayoutView.setOnClickListener(null);
    relativeLayoutView = null;
  }
}
