/*
 * Binds BaseWebViewActivity's six view fields and two clickable images from a root view, and
 * unbind clears them again. The one-argument constructor uses the window's decor view. Each lookup
 * throws through ButterKnife if its id is missing, so the layout must contain all of these views,
 * including pdfView. The back and share images get WebViewClickListener instances with indexes 0
 * and 1, matching setBackImageView and setSharedImageView in the description strings.
 */
package cc.calraria.ct.activity.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.R;

import com.github.barteksc.pdfviewer.PDFView;

import listeners.WebViewClickListener;

public class BaseWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it and treats a null value as a repeated call.
   */
  public BaseWebViewActivity target;

  /**
   * Kept only so that unbind can detach the back and share listeners.
   */
  public View backImageView;

  public View sharedImageView;

  @UiThread
  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseWebViewActivity_ViewBinding(final BaseWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    target.mwebViewActivity_Toolbar = Utils.findRequiredViewAsType(source, R.id.mwebViewActivity_Toolbar, "field 'mwebViewActivity_Toolbar'", RelativeLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    view = Utils.findRequiredView(source, R.id.mBackImageView, "method 'setBackImageView'");
    backImageView = view;
    view.setOnClickListener(new WebViewClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.mSharedImageView, "method 'setSharedImageView'");
    sharedImageView = view;
    view.setOnClickListener(new WebViewClickListener(target, 1));
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebViewActivity target = this.target;
    // A second unbind throws instead of acting on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.mRelativeLayout = null;
    target.mSwipeRefreshLayout = null;
    // After unbind, mWebView is null, so any later use in the activity must cope with null;
    // onDestroy already checks for it.
    target.mWebView = null;
    target.mwebViewActivity_Toolbar = null;
    target.pdfView = null;

    backImageView.setOnClickListener(null);
    backImageView = null;
    sharedImageView.setOnClickListener(null);
    sharedImageView = null;
  }
}
