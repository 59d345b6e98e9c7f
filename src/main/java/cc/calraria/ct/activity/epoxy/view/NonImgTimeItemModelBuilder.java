/*
 * Lists the fluent setters used to configure a NonImgTimeItemModel before it is added to a
 * controller. Each method returns the builder, so calls can be chained. The id overloads derive
 * the model's id from longs, strings or numbers. The listener methods attach Epoxy lifecycle
 * callbacks typed to NonImgTimeItemModel_ and its holder. The remaining setters fill the public
 * fields that bind reads.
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
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface NonImgTimeItemModelBuilder {
  /**
   * Each overload sets the same single id; the multi-part forms combine their parts into one value
   * in the base EpoxyModel.
   */
  NonImgTimeItemModelBuilder id(long id);

  NonImgTimeItemModelBuilder id(long id1, long id2);

  NonImgTimeItemModelBuilder id(@Nullable CharSequence key);

  NonImgTimeItemModelBuilder id(@Nullable CharSequence key, long id);

  NonImgTimeItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  NonImgTimeItemModelBuilder id(@Nullable Number... ids);

  NonImgTimeItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The callback receives the model as NonImgTimeItemModel_ together with the holder that was
   * bound.
   */
  NonImgTimeItemModelBuilder onBind(
      OnModelBoundListener<NonImgTimeItemModel_, NonImgTimeItemModel.NonImgItemHolder> listener);

  NonImgTimeItemModelBuilder onUnbind(
      OnModelUnboundListener<NonImgTimeItemModel_, NonImgTimeItemModel.NonImgItemHolder> listener);

  NonImgTimeItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NonImgTimeItemModel_, NonImgTimeItemModel.NonImgItemHolder> listener);

  NonImgTimeItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NonImgTimeItemModel_, NonImgTimeItemModel.NonImgItemHolder> listener);

  /**
   * Lets a grid layout give this item a span size other than the default.
   */
  NonImgTimeItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Must be set before binding, because bind reads the title, id and tag from it without a null
   * check.
   */
  NonImgTimeItemModelBuilder mHomePageNewsVO(HomePageNewsVO newsVO);

  /**
   * Needed for the title colours chosen in bind.
   */
  NonImgTimeItemModelBuilder mcontext(Context context);

  /**
   * The listener setters only store values on the model; bind passes the whole model to the click
   * listener, and that is where they can be reached.
   */
  NonImgTimeItemModelBuilder onNewListener(OnNewListener newListener);

  NonImgTimeItemModelBuilder onRealListener(OnRealListener realListener);

  NonImgTimeItemModelBuilder onAlbumListener(OnAlbumListener albumListener);

  NonImgTimeItemModelBuilder onPoliticListener(OnPoliticListener politicListener);

  NonImgTimeItemModelBuilder onLifeListener(OnLifeListener lifeListener);

  NonImgTimeItemModelBuilder onStarListener(OnStarListener starListener);

  NonImgTimeItemModelBuilder onAlbumDeepListener(OnAlbumDeepListener albumDeepListener);
}
