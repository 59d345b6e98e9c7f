/*
 * Lists the chained setters of EmptyItemModel_ as an interface, so callers configure the model
 * through it. Each method returns the builder for the next call.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import holder.EmptyItemHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface EmptyItemModelBuilder {
  EmptyItemModelBuilder id(long id);

  EmptyItemModelBuilder id(Number... ids);

  EmptyItemModelBuilder id(long id1, long id2);

  EmptyItemModelBuilder id(CharSequence key);

  /**
   * Several keys are combined into one id for the model; the first key is required.
   */
  EmptyItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EmptyItemModelBuilder id(CharSequence key, long id);

  EmptyItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener is typed on the concrete EmptyItemModel_, so the callback receives the model
   * itself.
   */
  EmptyItemModelBuilder onBind(
      OnModelBoundListener<EmptyItemModel_, EmptyItemHolder> listener);

  EmptyItemModelBuilder onUnbind(
      OnModelUnboundListener<EmptyItemModel_, EmptyItemHolder> listener);

  EmptyItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
