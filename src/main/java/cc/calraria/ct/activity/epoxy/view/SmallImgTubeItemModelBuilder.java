package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnTubeListener;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Fluent setters for SmallImgTubeItemModel_. Each call returns the builder, so calls can be
 * chained.
 */
public interface SmallImgTubeItemModelBuilder {
  /**
   * @param layoutRes The layout resource to use for this model
   */
  SmallImgTubeItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Runs after each bind. Its presence, not its identity, affects model equality.
   */
  SmallImgTubeItemModelBuilder onBind(OnModelBoundListener<SmallImgTubeItemModel_, SmallImgTubeItemModel$SmallImgTubeItemHolder> listener);

  SmallImgTubeItemModelBuilder onUnbind(OnModelUnboundListener<SmallImgTubeItemModel_, SmallImgTubeItemModel$SmallImgTubeItemHolder> listener);

  /**
   * bind reads the title, id, type and first image content from this value. It is compared with
   * equals when models are diffed.
   */
  SmallImgTubeItemModelBuilder newsVO(NewsVO newsVO);

  /**
   * Compared only by presence in equality, so replacing one listener with another is not seen as a
   * model change.
   */
  SmallImgTubeItemModelBuilder onTubeListener(OnTubeListener onTubeListener);

  SmallImgTubeItemModelBuilder id(CharSequence key, long identifier);

  /**
   * @param key The key used to generate an id for this model.
   */
  SmallImgTubeItemModelBuilder id(CharSequence key, CharSequence... extraIdentifiers);

  /**
   * @param id The id to use for this model.
   */
  SmallImgTubeItemModelBuilder id(long id);

  /**
   * @param id1 The first part of the composite id to use for this model
   * @param id2 The second part of the composite id to use for this model
   */
  SmallImgTubeItemModelBuilder id(long id1, long id2);

  /**
   * @param id The String to use as a hash for this model id.
   */
  SmallImgTubeItemModelBuilder id(CharSequence id);

  /**
   * @param ids An array of objects that are each reduced to a hash and combined to make this model's id.
   */
  SmallImgTubeItemModelBuilder id(Number... ids);

  /**
   * @param spanSizeCallback A callback to determine the span size of this model.
   */
  SmallImgTubeItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
