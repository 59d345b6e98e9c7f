/*
 * Chainable setter interface for the generated BigImgAlbumItemModel_. Each method returns the
 * builder so calls can be strung together, covering ids, layout, bind and visibility callbacks,
 * the news item, context, title, listener attributes and span size.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.listeners.OnAlbumDeepListener;
import cc.calraria.ct.activity.listeners.OnAlbumListener;
import cc.calraria.ct.activity.listeners.OnLifeListener;
import cc.calraria.ct.activity.listeners.OnNewListener;
import cc.calraria.ct.activity.listeners.OnPoliticListener;
import cc.calraria.ct.activity.listeners.OnRealListener;
import cc.calraria.ct.activity.listeners.OnStarListener;
import cc.calraria.ct.activity.listeners.OnTubeListener;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BigImgAlbumItemModelBuilder {
  /**
   * These id overloads let callers key the model by number, string or combinations of them. Epoxy
   * reduces each form to one long id, which it uses to match rows across updates.
   */
  BigImgAlbumItemModelBuilder id(long id);

  BigImgAlbumItemModelBuilder id(long id1, long id2);

  BigImgAlbumItemModelBuilder id(@Nullable CharSequence key);

  BigImgAlbumItemModelBuilder id(@Nullable CharSequence key, long id);

  BigImgAlbumItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BigImgAlbumItemModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the default partial_big_img_listview_item layout.
   */
  BigImgAlbumItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Called after the model's own bind with the generated model and its holder.
   */
  BigImgAlbumItemModelBuilder onBind(
      OnModelBoundListener<BigImgAlbumItemModel_, BigImgAlbumItemModel.BigImgItemHolder> listener);

  BigImgAlbumItemModelBuilder onUnbind(
      OnModelUnboundListener<BigImgAlbumItemModel_, BigImgAlbumItemModel.BigImgItemHolder> listener);

  /**
   * Visibility callbacks only fire when a visibility tracker is attached to the RecyclerView.
   */
  BigImgAlbumItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BigImgAlbumItemModel_, BigImgAlbumItemModel.BigImgItemHolder> listener);

  BigImgAlbumItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BigImgAlbumItemModel_, BigImgAlbumItemModel.BigImgItemHolder> listener);

  /**
   * Must be set before binding, since bind reads the news item unconditionally.
   */
  BigImgAlbumItemModelBuilder mHomePageNewsVO(HomePageNewsVO homePageNews);

  /**
   * The context is used to resolve the title colours.
   */
  BigImgAlbumItemModelBuilder mcontext(Context context);

  BigImgAlbumItemModelBuilder title(String title);

  BigImgAlbumItemModelBuilder onNewListener(OnNewListener newListener);

  BigImgAlbumItemModelBuilder onPoliticListener(OnPoliticListener politicListener);

  BigImgAlbumItemModelBuilder onRealListener(OnRealListener realListener);

  BigImgAlbumItemModelBuilder onStarListener(OnStarListener starListener);

  BigImgAlbumItemModelBuilder onTubeListener(OnTubeListener tubeListener);

  BigImgAlbumItemModelBuilder onAlbumListener(OnAlbumListener albumListener);

  BigImgAlbumItemModelBuilder onLifeListener(OnLifeListener lifeListener);

  BigImgAlbumItemModelBuilder onAlbumDeepListener(OnAlbumDeepListener albumDeepListener);

  /**
   * A null callback keeps Epoxy's default span size in grid layouts.
   */
  BigImgAlbumItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
