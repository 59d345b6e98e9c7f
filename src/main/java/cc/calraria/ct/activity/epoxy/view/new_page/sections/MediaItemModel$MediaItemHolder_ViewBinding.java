/*
 * Fills a MediaItemModel.MediaItemHolder from an inflated media row. The constructor looks up
 * three required views by id and reads one color and two pixel sizes from resources. unbind clears
 * only the view references and throws if it is called twice.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

public class MediaItemModel$MediaItemHolder_ViewBinding implements Unbinder {
  public MediaItemModel.MediaItemHolder target;

  @UiThread
  public MediaItemModel$MediaItemHolder_ViewBinding(MediaItemModel.MediaItemHolder target,
      View source) {
    this.target = target;

    // itemView is whatever view carries R.id.root_view, which is not necessarily the source view
    // passed in.
    target.itemView = Utils.findRequiredView(source, R.id.root_view, "field 'itemView'");
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The color and both dimensions are resolved once, from the source view's context.
    target.mWebViewBgColor = ContextCompat.getColor(context, R.color.media_item_webview_bg);
    // getDimensionPixelSize converts the dimension to whole pixels for the current screen density.
    target.mFBPlayerExtrHeight = res.getDimensionPixelSize(R.dimen.iframe_fb_player_extra_height);
    target.mAkamaiPlayerExtraHeight = res.getDimensionPixelSize(R.dimen.iframe_akamai_player_extra_height);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaItemModel.MediaItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The int fields are left as they are; only the view references are released.
    target.itemView = null;
    target.mWebView = null;
    target.mProgressBar = null;
  }
}
