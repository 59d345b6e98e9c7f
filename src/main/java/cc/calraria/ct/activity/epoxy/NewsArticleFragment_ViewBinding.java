/*
 * Binds NewsArticleFragment to its layout through ButterKnife: the constructor finds the
 * container, the RecyclerView, the refresh layout and the web view frame by id, each of which must
 * exist with the given type, and also reads the header height. unbind sets the four view fields to
 * null and can run only once.
 */
package cc.calraria.ct.activity.epoxy;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.NewsPageViewpage2Container;
import cc.calraria.ct.activity.R;

public class NewsArticleFragment_ViewBinding implements Unbinder {
  public NewsArticleFragment target;

  @UiThread
  public NewsArticleFragment_ViewBinding(NewsArticleFragment target, View source) {
    this.target = target;

    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRelativeLayout'", NewsPageViewpage2Container.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mWebViewFrameLayout = Utils.findRequiredViewAsType(source, R.id.rv_frame, "field 'mWebViewFrameLayout'", FrameLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current screen density;
    // unbind leaves this int as it is.
    target.mDecorationHeight = res.getDimensionPixelSize(R.dimen.header_view_height);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsArticleFragment target = this.target;
    // Throws on a second call, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayout = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mWebViewFrameLayout = null;
  }
}
