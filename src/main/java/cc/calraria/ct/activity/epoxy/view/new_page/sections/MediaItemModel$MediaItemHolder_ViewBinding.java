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

    target.itemView = Utils.findRequiredView(source, R.id.root_view, "field 'itemView'");
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mWebViewBgColor = ContextCompat.getColor(context, 2131100550);
    target.mFBPlayerExtrHeight = res.getDimensionPixelSize(2131166101);
    target.mAkamaiPlayerExtraHeight = res.getDimensionPixelSize(2131166098);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaItemModel.MediaItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.mWebView = null;
    target.mProgressBar = null;
  }
}
