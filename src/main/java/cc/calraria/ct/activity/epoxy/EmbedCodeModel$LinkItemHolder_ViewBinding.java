/*
 * Looks up a LinkItemHolder's WebView, full-screen container and progress bar by id in the item
 * view, and nulls them again on unbind; a second unbind throws IllegalStateException.
 */
package cc.calraria.ct.activity.epoxy;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

public class EmbedCodeModel$LinkItemHolder_ViewBinding implements Unbinder {
  public EmbedCodeModel.LinkItemHolder target;

  @UiThread
  public EmbedCodeModel$LinkItemHolder_ViewBinding(EmbedCodeModel.LinkItemHolder target,
      View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.ec_webview, "field 'webview'", WebView.class);
    // No type is passed because the field is a plain View, but a missing id still throws.
    target.FullScreenView = Utils.findRequiredView(source, R.id.full_screen_video, "field 'FullScreenView'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmbedCodeModel.LinkItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.FullScreenView = null;
    target.mProgressBar = null;
  }
}
