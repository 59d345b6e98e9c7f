/*
 * Wires a WebViewViewHolder to its layout: the WebView, the fallback image and the progress bar
 * are found by id, and the background color and two extra player heights are read from resources
 * once. The holder's constructor reads mFBPlayerExtrHeight right after ButterKnife.bind, so it is
 * set by then.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.melmerio.activity.R;

public class SectionsItemModelAdapter$WebViewViewHolder_ViewBinding implements Unbinder {
  private SectionsItemModelAdapter.WebViewViewHolder target;

  @UiThread
  public SectionsItemModelAdapter$WebViewViewHolder_ViewBinding(
      SectionsItemModelAdapter.WebViewViewHolder target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.iframe_webview, "field 'mWebView'", WebView.class);
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'imgDefault'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'mProgressBar'", ProgressBar.class);
    // Resources come from the item view's context, so the color and sizes match that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mWebViewBgColor = ContextCompat.getColor(context, R.color.white);
    // getDimensionPixelSize rounds to whole pixels, so these ints add directly to the row's pixel
    // height; unbind leaves them as they are.
    target.mFBPlayerExtrHeight = res.getDimensionPixelSize(R.dimen.iframe_fb_player_extra_height);
    target.mAkamaiPlayerExtraHeight = res.getDimensionPixelSize(R.dimen.iframe_akamai_player_extra_height);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionsItemModelAdapter.WebViewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.imgDefault = null;
    target.mProgressBar = null;
  }
}
