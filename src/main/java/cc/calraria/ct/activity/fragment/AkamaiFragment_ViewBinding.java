/*
 * Binding class that fills the fragment's three view fields and one pixel dimension from an
 * inflated layout, and clears the view fields on unbind. Each required lookup throws with a
 * message naming the field if the id is missing or has the wrong type.
 */
package cc.calraria.ct.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class AkamaiFragment_ViewBinding implements Unbinder {
  private AkamaiFragment target;

  @UiThread
  public AkamaiFragment_ViewBinding(AkamaiFragment target, View source) {
    this.target = target;

    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mLoadingRelativeLayout = Utils.findRequiredViewAsType(source, R.id.loadingRelativeLayout, "field 'mLoadingRelativeLayout'", RelativeLayout.class);
    // The dimension is converted to whole pixels at bind time. As a primitive, it is left as is on
    // unbind.
    target.mAkamaiPlayerExtraHeight = source.getContext().getResources().getDimensionPixelSize(R.dimen.akamai_player_extra_height);
  }

  @Override
  @CallSuper
  public void unbind() {
    AkamaiFragment target = this.target;
    // A second unbind throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayout = null;
    target.mWebView = null;
    target.mLoadingRelativeLayout = null;
  }
}
