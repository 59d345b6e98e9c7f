/*
 * Chainable setters for the banner ad model, implemented by DFPItemModel_. Every method returns
 * the builder, so several settings can be applied in one expression. They cover the model's ID in
 * several key forms, its layout, the ad view it wraps, listeners for bind and unbind, and
 * span-size overrides for grid layouts.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public abstract interface DFPItemModelBuilder
{
  public abstract DFPItemModelBuilder id(long paramLong);
  
  /**
   * Combines both numbers into a single model ID.
   */
  public abstract DFPItemModelBuilder id(long paramLong1, long paramLong2);
  
  public abstract DFPItemModelBuilder id(CharSequence paramCharSequence);
  
  public abstract DFPItemModelBuilder id(CharSequence paramCharSequence, long paramLong);
  
  public abstract DFPItemModelBuilder id(CharSequence paramCharSequence1, CharSequence... paramVarArgs);
  
  public abstract DFPItemModelBuilder id(Number... paramVarArgs);
  
  public abstract DFPItemModelBuilder layout(@LayoutRes int paramInt);
  
  public abstract DFPItemModelBuilder mPublisherAdView(PublisherAdView paramPublisherAdView);
  
  public abstract DFPItemModelBuilder onBind(OnModelBoundListener<DFPItemModel_, DFPItemModel$DFPItemHolder> paramOnModelBoundListener);
  
  public abstract DFPItemModelBuilder onUnbind(OnModelUnboundListener<DFPItemModel_, DFPItemModel$DFPItemHolder> paramOnModelUnboundListener);
  
  public abstract DFPItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback paramSpanSizeOverrideCallback);
}
