/*
 * Fluent interface for configuring a PopinItemModel_. Each method returns the builder, so calls
 * chain. The id, layout and span methods match Epoxy's own model settings, and onNewListener and
 * onPopinView supply the click receiver and the recommendation view. The bound, unbound and
 * visibility callbacks are typed to PopinItemModel_ with a PopinItemHolder.
 */
package cc.calraria.ct.activity.epoxy.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.epoxy.OnNewListener;
import cc.popin.sdk.PopinRecommendView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PopinItemModelBuilder {
  /**
   * Every id overload sets the same model id, so a caller can key a row by a number, a pair of
   * longs or text.
   */
  PopinItemModelBuilder id(long id);

  PopinItemModelBuilder id(@Nullable Number... arg0);

  PopinItemModelBuilder id(long arg0, long arg1);

  PopinItemModelBuilder id(@Nullable CharSequence arg0);

  PopinItemModelBuilder id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1);

  PopinItemModelBuilder id(@Nullable CharSequence arg0, long arg1);

  PopinItemModelBuilder layout(@LayoutRes int layoutRes);

  PopinItemModelBuilder onBind(
      OnModelBoundListener<PopinItemModel_, PopinItemModel.PopinItemHolder> boundListener);

  PopinItemModelBuilder onNewListener(OnNewListener listener);

  PopinItemModelBuilder onPopinView(PopinRecommendView recommendView);

  PopinItemModelBuilder onUnbind(
      OnModelUnboundListener<PopinItemModel_, PopinItemModel.PopinItemHolder> unboundListener);

  PopinItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PopinItemModel_, PopinItemModel.PopinItemHolder> visibilityChangedListener);

  PopinItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PopinItemModel_, PopinItemModel.PopinItemHolder> visibilityStateChangedListener);

  PopinItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
