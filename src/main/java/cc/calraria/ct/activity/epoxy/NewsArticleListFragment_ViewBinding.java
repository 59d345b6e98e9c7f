/*
 * ButterKnife.bind in the fragment's onCreateView builds this binding, which fills the fragment's
 * three view fields from the inflated root. Each lookup throws if the id is missing or the view
 * has another type. unbind, called from onDestroyView, nulls those fields again.
 */
package cc.calraria.ct.activity.epoxy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.activity.NewsPageViewpage2Container;
import cc.calraria.ct.activity.R;

public class NewsArticleListFragment_ViewBinding implements Unbinder {
  public NewsArticleListFragment fragment;

  @UiThread
  public NewsArticleListFragment_ViewBinding(NewsArticleListFragment fragment, View source) {
    this.fragment = fragment;
    fragment.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    fragment.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.news_layout_relative, "field 'mRelativeLayout'", NewsPageViewpage2Container.class);
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_article_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NewsArticleListFragment fragment = this.fragment;
    // Clearing the fragment reference first makes any second unbind throw.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mSwipeRefreshLayout = null;
    fragment.mRelativeLayout = null;
    fragment.mRecyclerView = null;
  }
}
