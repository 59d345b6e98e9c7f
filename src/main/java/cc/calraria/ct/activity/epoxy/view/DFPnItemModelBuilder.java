/*
 * Chainable setters for the second ad model, shaped like the banner builder. Each method returns
 * the builder so settings can be chained. They cover the ID in several key forms, the layout,
 * listeners for bind and unbind, the ad view, and span-size overrides.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public abstract interface DFPnItemModelBuilder
{
  public abstract DFPnItemModelBuilder id(long paramLong);
  
  public abstract DFPnItemModelBuilder id(long paramLong1, long paramLong2);
  
  public abstract DFPnItemModelBuilder id(CharSequence paramCharSequence);
  
  public abstract DFPnItemModelBuilder id(CharSequence paramCharSequence, long paramLong);
  
  public abstract DFPnItemModelBuilder id(CharSequence paramCharSequence1, CharSequence... paramVarArgs);
  
  public abstract DFPnItemModelBuilder id(Number... paramVarArgs);
  
  public abstract DFPnItemModelBuilder layout(@LayoutRes int paramInt);
  
  public abstract DFPnItemModelBuilder onBind(OnModelBoundListener<DFPnItemModel_, DFPnItemModel$DFPnItemHolder> paramOnModelBoundListener);
  
  public abstract DFPnItemModelBuilder onUnbind(OnModelUnboundListener<DFPnItemModel_, DFPnItemModel$DFPnItemHolder> paramOnModelUnboundListener);
  
  /**
   * Sets the ad view that DFPnItemModel.bind moves into the holder's container after detaching it
   * from any earlier parent.
   */
  public abstract DFPnItemModelBuilder publisherAdView(PublisherAdView paramPublisherAdView);
  
  public abstract DFPnItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback paramSpanSizeOverrideCallback);
}
