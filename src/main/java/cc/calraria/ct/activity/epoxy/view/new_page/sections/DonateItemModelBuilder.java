/*
 * Declares the chainable setters a caller uses to configure a donate row before adding it to a
 * controller. DonateItemModel_ implements each one and returns itself, so calls can be strung
 * together.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DonateItemModelBuilder {
  DonateItemModelBuilder id(long id);

  DonateItemModelBuilder id(long id1, long id2);

  DonateItemModelBuilder id(@Nullable CharSequence key);

  DonateItemModelBuilder id(@Nullable CharSequence key, long id);

  DonateItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  DonateItemModelBuilder id(@Nullable Number... ids);

  DonateItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Takes a listener that also receives the model and holder. The implementation wraps it into a
   * plain View.OnClickListener, and null clears it.
   */
  DonateItemModelBuilder clickListener(
      OnModelClickListener<DonateItemModel_, DonateItemModel.DonateItemHolder> clickListener);

  /**
   * Sets the plain listener directly. Both clickListener overloads write the same field, so
   * whichever call comes last wins.
   */
  DonateItemModelBuilder clickListener(View.OnClickListener clickListener);

  DonateItemModelBuilder onBind(
      OnModelBoundListener<DonateItemModel_, DonateItemModel.DonateItemHolder> onModelBoundListener);

  DonateItemModelBuilder onUnbind(
      OnModelUnboundListener<DonateItemModel_, DonateItemModel.DonateItemHolder> onModelUnboundListener);

  DonateItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DonateItemModel_, DonateItemModel.DonateItemHolder> onModelVisibilityStateChangedListener);

  DonateItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DonateItemModel_, DonateItemModel.DonateItemHolder> onModelVisibilityChangedListener);

  /**
   * Lets a grid layout choose the span count for this row; null leaves the default behaviour.
   */
  DonateItemModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  DonateItemModelBuilder textSize(float textSize);
  DonateItemModelBuilder donateTitle(String donateTitle);
}
