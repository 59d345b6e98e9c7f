/*
 * Chainable setter interface for the titlen row model: each call returns the builder, so
 * attributes, ids, layout and callbacks can be set in one expression.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.epoxy.OnNewListener;
import cc.calraria.ct.activity.epoxy.OnNewsListener;
import cc.calraria.ct.activity.vo.news.NewsVO;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface TitlenItemModelBuilder {
  TitlenItemModelBuilder onNewListener(OnNewListener onNewListener);

  /**
   * The id overloads give the row its identity from numbers, strings or a mix of both.
   */
  TitlenItemModelBuilder id(long id);

  TitlenItemModelBuilder id(long id1, long id2);

  TitlenItemModelBuilder id(CharSequence key);

  TitlenItemModelBuilder id(CharSequence key1, CharSequence... key2s);

  TitlenItemModelBuilder id(CharSequence key, long id);

  TitlenItemModelBuilder id(Number... ids);

  TitlenItemModelBuilder layout(@LayoutRes int layoutRes);

  TitlenItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  TitlenItemModelBuilder newsVO(NewsVO newsVO);

  TitlenItemModelBuilder listener(OnNewsListener listener);

  /**
   * The bound and unbound callbacks receive the TitlenItemModel_ model and its holder.
   */
  TitlenItemModelBuilder onBind(
      OnModelBoundListener<TitlenItemModel_, TitlenItemModel$TitlenItemHolder> listener);

  TitlenItemModelBuilder onUnbind(
      OnModelUnboundListener<TitlenItemModel_, TitlenItemModel$TitlenItemHolder> listener);
}
