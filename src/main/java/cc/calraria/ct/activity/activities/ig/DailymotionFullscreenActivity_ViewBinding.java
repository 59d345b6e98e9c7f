/*
 * Looks up the three views of DailymotionFullscreenActivity from a root view and assigns them to
 * its fields, and unbind sets those fields back to null. The one-argument constructor uses the
 * window's decor view as the root.
 */
package cc.calraria.ct.activity.activities.ig;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

public class DailymotionFullscreenActivity_ViewBinding implements Unbinder {
  public DailymotionFullscreenActivity target;

  @UiThread
  public DailymotionFullscreenActivity_ViewBinding(DailymotionFullscreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailymotionFullscreenActivity_ViewBinding(DailymotionFullscreenActivity target,
      View source) {
    this.target = target;

    // The required lookups throw if a view id is missing or the view has the wrong type, so layout
    // changes surface during construction.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.mVideoView, "field 'mVideoView'", PlayerWebViewDM.class);
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.mBackImg, "field 'mBackImg'", ImageView.class);
    target.vFullScreenbtn = Utils.findRequiredView(source, R.id.vFullScreenbtn, "field 'vFullScreenbtn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DailymotionFullscreenActivity target = this.target;
    // Each binding can be cleared only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mBackImg = null;
    target.vFullScreenbtn = null;
  }
}
