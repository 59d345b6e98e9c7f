/*
 * Declares the chained setter API for a model of this row type: every method returns the builder,
 * so calls can be strung together before the model is added to a controller. The id, layout and
 * span methods configure Epoxy's base model. The onBind, onUnbind and visibility methods register
 * callbacks, and the last five supply the row's data, listener and Context.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.listeners.OnNewsArticleListItemClickListener;
import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BigImghotnewsItemModelBuilder {
  /**
   * Each id overload reduces its arguments to the single id Epoxy uses to match this model across
   * rebuilds, so models in one list need distinct ids.
   */
  BigImghotnewsItemModelBuilder id(@Nullable CharSequence key);

  BigImghotnewsItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  BigImghotnewsItemModelBuilder id(@Nullable CharSequence key, long id);

  BigImghotnewsItemModelBuilder id(long id, long id2);

  BigImghotnewsItemModelBuilder id(@Nullable Number... ids);

  BigImghotnewsItemModelBuilder id(long id);

  BigImghotnewsItemModelBuilder layout(@LayoutRes int layoutRes);

  BigImghotnewsItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Callbacks receive the concrete model type and its holder, so a listener can read the model's
   * data without casting.
   */
  BigImghotnewsItemModelBuilder onBind(
      OnModelBoundListener<BigImghotnewsItemModel_, BigImghotnewsItemModel.BigImghotnewsItemHolder> onModelBoundListener);

  BigImghotnewsItemModelBuilder onUnbind(
      OnModelUnboundListener<BigImghotnewsItemModel_, BigImghotnewsItemModel.BigImghotnewsItemHolder> onModelUnboundListener);

  BigImghotnewsItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BigImghotnewsItemModel_, BigImghotnewsItemModel.BigImghotnewsItemHolder> onModelVisibilityStateChangedListener);

  BigImghotnewsItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BigImghotnewsItemModel_, BigImghotnewsItemModel.BigImghotnewsItemHolder> onModelVisibilityChangedListener);

  BigImghotnewsItemModelBuilder mArticleListContentVO(ArticleListContentVO articleListContentVO);

  BigImghotnewsItemModelBuilder created(String created);

  BigImghotnewsItemModelBuilder title(String title);

  BigImghotnewsItemModelBuilder onNewsArticleListItemClickListener(
      OnNewsArticleListItemClickListener itemClickListener);

  BigImghotnewsItemModelBuilder mcontext(Context context);
}
