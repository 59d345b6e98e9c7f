/*
 * Looks up a WebViewViewHolder's web view, fallback image and progress bar by id in its item view
 * and stores them in the holder's fields; unbind nulls all three. The holder's constructor
 * configures wbView right after ButterKnife.bind returns, so these lookups must succeed first.
 */
package cc.calraria.ct.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class DetailNewContentAdapter$WebViewViewHolder_ViewBinding implements Unbinder {
  private DetailNewContentAdapter.WebViewViewHolder target;

  @UiThread
  public DetailNewContentAdapter$WebViewViewHolder_ViewBinding(DetailNewContentAdapter.WebViewViewHolder target, View source) {
    this.target = target;

    target.wbView = Utils.findRequiredViewAsType(source, R.id.wbContentView, "field 'wbView'", WebView.class);
    // Field and id names differ here (imgDefault from imgVidwoDefault, wbView from wbContentView),
    // so a layout id change must be matched in the holder's annotations.
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.imgVidwoDefault, "field 'imgDefault'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.content_webview_pb, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailNewContentAdapter.WebViewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbView = null;
    target.imgDefault = null;
    target.mProgressBar = null;
  }
}
