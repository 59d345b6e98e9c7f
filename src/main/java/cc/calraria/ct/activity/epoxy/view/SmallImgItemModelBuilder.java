package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnNewListener;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Fluent setters for SmallImgItemModel_. Each one returns the builder, so calls can be chained.
 */
public interface SmallImgItemModelBuilder {
  /**
   * @param layoutRes The layout resource to use for this model
   */
  SmallImgItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Runs after each bind. Its presence affects model equality; which listener it is does not.
   */
  SmallImgItemModelBuilder onBind(OnModelBoundListener<SmallImgItemModel_, SmallImgItemModel.SmallImgItemHolder> listener);

  SmallImgItemModelBuilder onUnbind(OnModelUnboundListener<SmallImgItemModel_, SmallImgItemModel.SmallImgItemHolder> listener);

  /**
   * bind reads the title, id, created time, video flag, tag and first image content from this
   * value. It is compared with equals when models are diffed.
   */
  SmallImgItemModelBuilder newsVO(NewsVO newsVO);

  /**
   * Only whether a listener is set affects equality, so replacing one listener with another is not
   * seen as a change.
   */
  SmallImgItemModelBuilder onNewListener(OnNewListener onNewListener);

  SmallImgItemModelBuilder id(CharSequence key, long identifier);

  /**
   * @param key The key used to generate an id for this model.
   */
  SmallImgItemModelBuilder id(CharSequence key, CharSequence... extraIdentifiers);

  /**
   * @param id The id to use for this model.
   */
  SmallImgItemModelBuilder id(long id);

  /**
   * @param id1 The first part of the composite id to use for this model
   * @param id2 The second part of the composite id to use for this model
   */
  SmallImgItemModelBuilder id(long id1, long id2);

  /**
   * @param id The String to use as a hash for this model id.
   */
  SmallImgItemModelBuilder id(CharSequence id);

  /**
   * @param ids An array of objects that are each reduced to a hash and combined to make this model's id.
   */
  SmallImgItemModelBuilder id(Number... ids);

  /**
   * @param spanSizeCallback A callback to determine the span size of this model.
   */
  SmallImgItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
