/*
 * Chainable setter interface for configuring a NonImghotnewsItemModel row before it is added to a
 * controller. Every method returns the builder, so settings can be written as one expression.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.listeners.OnAlbumListener;
import cc.calraria.ct.activity.listeners.OnNewListener;
import cc.calraria.ct.activity.listeners.OnNewsArticleListItemClickListener;
import cc.calraria.ct.activity.listeners.OnRealListener;
import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface NonImghotnewsItemModelBuilder {

  /**
   * The six id overloads accept numbers, text keys or a mix of both.
   */
  NonImghotnewsItemModelBuilder id(@androidx.annotation.Nullable Number... id);

  NonImghotnewsItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeyParts);

  NonImghotnewsItemModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  NonImghotnewsItemModelBuilder id(long id);

  NonImghotnewsItemModelBuilder id(long id, long id2);

  NonImghotnewsItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * Replaces the default row layout with the given layout resource.
   */
  NonImghotnewsItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The two visibility listeners receive the model type NonImghotnewsItemModel_ and its holder as
   * type arguments.
   */
  NonImghotnewsItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NonImghotnewsItemModel_, NonImghotnewsItemModel.NonImghotnewsItemHolder> listener);

  NonImghotnewsItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NonImghotnewsItemModel_, NonImghotnewsItemModel.NonImghotnewsItemHolder> listener);

  /**
   * Callback that decides how many grid spans this row takes; it may be null.
   */
  NonImghotnewsItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Data setters for the article, the page data and the Context the row uses when it is bound.
   */
  NonImghotnewsItemModelBuilder mArticleListContentVO(ArticleListContentVO mArticleListContentVO);

  NonImghotnewsItemModelBuilder mHomePageNewsVO(HomePageNewsVO mHomePageNewsVO);

  NonImghotnewsItemModelBuilder mcontext(Context mcontext);

  /**
   * Setters for the real, new, album and article-click listeners.
   */
  NonImghotnewsItemModelBuilder onRealListener(OnRealListener onRealListener);

  NonImghotnewsItemModelBuilder onNewListener(OnNewListener onNewListener);

  NonImghotnewsItemModelBuilder onAlbumListener(OnAlbumListener onAlbumListener);

  NonImghotnewsItemModelBuilder onNewsArticleListItemClickListener(OnNewsArticleListItemClickListener onNewsArticleListItemClickListener);

  /**
   * Lifecycle listeners for when the row is bound to or unbound from its holder.
   */
  NonImghotnewsItemModelBuilder onBind(OnModelBoundListener<NonImghotnewsItemModel_, NonImghotnewsItemModel.NonImghotnewsItemHolder> listener);

  NonImghotnewsItemModelBuilder onUnbind(OnModelUnboundListener<NonImghotnewsItemModel_, NonImghotnewsItemModel.NonImghotnewsItemHolder> listener);
}
