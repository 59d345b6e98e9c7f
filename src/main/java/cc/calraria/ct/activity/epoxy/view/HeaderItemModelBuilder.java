/*
 * Chainable setter contract for the header-row model. HeaderItemModel_ implements it and returns
 * itself from each call, so settings can be strung together before the model is added to a
 * controller.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface HeaderItemModelBuilder {
  /**
   * These id overloads form the model's id from numbers, from strings, or from a string and a
   * number.
   */
  HeaderItemModelBuilder id(long id);

  HeaderItemModelBuilder id(Number... ids);

  HeaderItemModelBuilder id(long id1, long id2);

  HeaderItemModelBuilder id(CharSequence key);

  HeaderItemModelBuilder id(CharSequence key1, CharSequence... keys);

  HeaderItemModelBuilder id(CharSequence key, long id);

  HeaderItemModelBuilder onBind(
      OnModelBoundListener<HeaderItemModel_, HeaderItemModel$HeaderItemHolder> listener);

  HeaderItemModelBuilder onUnbind(
      OnModelUnboundListener<HeaderItemModel_, HeaderItemModel$HeaderItemHolder> listener);

  /**
   * Sets the text that bind writes into the holder's TextView.
   */
  HeaderItemModelBuilder title(String title);

  HeaderItemModelBuilder layout(@LayoutRes int layoutRes);

  HeaderItemModelBuilder spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride);
}
