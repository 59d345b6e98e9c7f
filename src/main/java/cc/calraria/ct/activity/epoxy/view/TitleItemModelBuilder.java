/*
 * Declares the chainable setup calls for a title row model: identity overloads, layout, span size,
 * a numeric tag and four lifecycle listeners typed to the title model and its holder. Every call
 * returns the builder. The title model class implements each method and narrows the return type to
 * itself.
 */
package cc.calraria.ct.activity.epoxy.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface TitleItemModelBuilder {
  /**
   * These overloads all set the row identity from different key forms; the implementing model
   * forwards each one to the base id.
   */
  TitleItemModelBuilder id(long id);

  TitleItemModelBuilder id(long id1, long id2);

  TitleItemModelBuilder id(@Nullable CharSequence key);

  TitleItemModelBuilder id(@Nullable CharSequence key, long id);

  TitleItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  TitleItemModelBuilder id(@Nullable Number... ids);

  TitleItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name the concrete title model, so a callback receives that model and its
   * holder without casting.
   */
  TitleItemModelBuilder onBind(
      OnModelBoundListener<TitleItemModel_, TitleItemModel.TitleItemHolder> listener);

  TitleItemModelBuilder onUnbind(
      OnModelUnboundListener<TitleItemModel_, TitleItemModel.TitleItemHolder> listener);

  TitleItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleItemModel_, TitleItemModel.TitleItemHolder> listener);

  TitleItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleItemModel_, TitleItemModel.TitleItemHolder> listener);

  TitleItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets an int that the implementing model compares in equals and folds into hashCode.
   */
  TitleItemModelBuilder tag(int tag);
}
