/*
 * Declares the fluent setters that callers use to configure a popIn ad row before adding it to an
 * Epoxy controller. Each setter returns the builder, so calls can be chained. The id overloads
 * give the row its stable identity. url and listener fill the model fields that bind reads. The
 * on... methods attach per-model lifecycle and visibility callbacks.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.ads;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.popin.sdk.PopinRecommendViewListener;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PopInItemModelBuilder {
  PopInItemModelBuilder id(long id);

  PopInItemModelBuilder id(long id1, long id2);

  PopInItemModelBuilder id(@Nullable CharSequence key);

  PopInItemModelBuilder id(@Nullable CharSequence key1, long id);

  /**
   * Combines several string keys into one id, for rows whose identity depends on more than one
   * value.
   */
  PopInItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  PopInItemModelBuilder id(@Nullable Number... ids);

  PopInItemModelBuilder layout(@LayoutRes int layoutRes);

  PopInItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  PopInItemModelBuilder url(String url);

  PopInItemModelBuilder listener(PopinRecommendViewListener listener);

  PopInItemModelBuilder onBind(OnModelBoundListener<PopInItemModel_, PopInItemModel.PopInItemHolder> listener);

  PopInItemModelBuilder onUnbind(OnModelUnboundListener<PopInItemModel_, PopInItemModel.PopInItemHolder> listener);

  PopInItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PopInItemModel_, PopInItemModel.PopInItemHolder> listener);

  PopInItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PopInItemModel_, PopInItemModel.PopInItemHolder> listener);
}
