/*
 * Binds PageVideoActivity's five view fields by id from a source view, by default the window's
 * decor view, and sets them back to null in unbind(). Every lookup is required, so a missing id or
 * wrong view class fails during construction, and a second unbind() throws IllegalStateException.
 */
package cc.calraria.ct.activity.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

public class PageVideoActivity_ViewBinding implements Unbinder {
  public PageVideoActivity target;

  @UiThread
  public PageVideoActivity_ViewBinding(PageVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PageVideoActivity_ViewBinding(PageVideoActivity target, View source) {
    this.target = target;

    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_video_back, "field 'image_back'", ImageView.class);
    // itemView is declared as a plain View, so it is looked up without a class check.
    target.itemView = Utils.findRequiredView(source, R.id.section3ItemInclude, "field 'itemView'");
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.video_webview_video, "field 'mWebView'", WebView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.video_imageview_video, "field 'mImageView'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.video_progress_progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call fail at once.
    this.target = null;

    target.image_back = null;
    target.itemView = null;
    target.mWebView = null;
    target.mImageView = null;
    target.mProgressBar = null;
  }
}
