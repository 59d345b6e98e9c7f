/*
 * Concrete banner ad model that adds the ad-view setter, bind and unbind listeners, and the
 * equality Epoxy uses to compare models. Each setter calls onMutation first, so Epoxy can flag
 * changes made after the model was added to a controller. The pre-bind and post-bind hooks then
 * check that the model still matches what was added. equals and hashCode cover the ad view and
 * whether each listener is set, so swapping the ad view counts as a change.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class DFPItemModel_
  extends DFPItemModel
  implements DFPItemModelBuilder, GeneratedModel<DFPItemModel$DFPItemHolder>
{
  /**
   * Runs after the holder is bound; only whether it is set, not which listener it is, enters
   * equals and hashCode.
   */
  private OnModelBoundListener<DFPItemModel_, DFPItemModel$DFPItemHolder> boundListener;
  private OnModelUnboundListener<DFPItemModel_, DFPItemModel$DFPItemHolder> unboundListener;
  
  @Override
  public void addTo(EpoxyController paramEpoxyController)
  {
    super.addTo(paramEpoxyController);
    // Adds the model with validation, so the later validate calls can detect changes made after
    // this point.
    addWithDebugValidation(paramEpoxyController);
  }
  
  @Override
  public void handlePostBind(DFPItemModel$DFPItemHolder paramDFPItemHolder, int paramInt)
  {
    if (this.boundListener != null) {
      this.boundListener.onModelBound(this, paramDFPItemHolder, paramInt);
    }
    // Runs after the listener, so a listener that changes the model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", paramInt);
  }
  
  @Override
  public void handlePreBind(EpoxyViewHolder paramEpoxyViewHolder, DFPItemModel$DFPItemHolder paramDFPItemHolder, int paramInt)
  {
    // Detects changes made between adding the model and binding it, before any view work happens.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", paramInt);
  }
  
  @Override
  public DFPItemModel_ id(long paramLong)
  {
    super.id(paramLong);
    return this;
  }
  
  @Override
  public DFPItemModel_ id(long paramLong1, long paramLong2)
  {
    super.id(paramLong1, paramLong2);
    return this;
  }
  
  @Override
  public DFPItemModel_ id(CharSequence paramCharSequence)
  {
    super.id(paramCharSequence);
    return this;
  }
  
  @Override
  public DFPItemModel_ id(CharSequence paramCharSequence, long paramLong)
  {
    super.id(paramCharSequence, paramLong);
    return this;
  }
  
  @Override
  public DFPItemModel_ id(CharSequence paramCharSequence1, CharSequence... paramVarArgs)
  {
    super.id(paramCharSequence1, paramVarArgs);
    return this;
  }
  
  @Override
  public DFPItemModel_ id(Number... paramVarArgs)
  {
    super.id(paramVarArgs);
    return this;
  }
  
  @Override
  public DFPItemModel_ layout(@LayoutRes int paramInt)
  {
    super.layout(paramInt);
    return this;
  }
  
  @Override
  public DFPItemModel_ mPublisherAdView(PublisherAdView paramPublisherAdView)
  {
    // Comes before the write, so a change to a model that was already added is caught.
    onMutation();
    this.publisherAdView = paramPublisherAdView;
    return this;
  }
  
  /**
   * A plain getter, with no onMutation call because reading changes nothing.
   */
  public PublisherAdView mPublisherAdView()
  {
    return this.publisherAdView;
  }
  
  @Override
  public DFPItemModel_ onBind(OnModelBoundListener<DFPItemModel_, DFPItemModel$DFPItemHolder> paramOnModelBoundListener)
  {
    onMutation();
    this.boundListener = paramOnModelBoundListener;
    return this;
  }
  
  @Override
  public DFPItemModel_ onUnbind(OnModelUnboundListener<DFPItemModel_, DFPItemModel$DFPItemHolder> paramOnModelUnboundListener)
  {
    onMutation();
    this.unboundListener = paramOnModelUnboundListener;
    return this;
  }
  
  @Override
  public void unbind(DFPItemModel$DFPItemHolder paramDFPItemHolder)
  {
    // The superclass unbind runs first and the listener is told afterwards, matching the bound
    // listener, which runs after bind.
    super.unbind(paramDFPItemHolder);
    if (this.unboundListener != null) {
      this.unboundListener.onModelUnbound(this, paramDFPItemHolder);
    }
  }
  
  @Override
  public DFPItemModel_ reset()
  {
    // Clears every field this class adds before the superclass reset, so the model can be reused
    // as if new.
    this.boundListener = null;
    this.unboundListener = null;
    this.publisherAdView = null;
    super.reset();
    return this;
  }
  
  @Override
  public DFPItemModel_ show()
  {
    super.show();
    return this;
  }
  
  @Override
  public DFPItemModel_ show(boolean paramBoolean)
  {
    super.show(paramBoolean);
    return this;
  }
  
  @Override
  public DFPItemModel_ hide()
  {
    super.hide();
    return this;
  }
  
  @Override
  public DFPItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback paramSpanSizeOverrideCallback)
  {
    super.spanSizeOverride(paramSpanSizeOverrideCallback);
    return this;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    boolean isEqual = false;
    if (paramObject == this) {
      isEqual = true;
    } else if (paramObject instanceof DFPItemModel_ && super.equals(paramObject)) {
      DFPItemModel_ other = (DFPItemModel_) paramObject;
      // Listeners count only as set or not set. The ad view is compared with equals, and null
      // matches only null.
      if ((this.boundListener == null) == (other.boundListener == null)
          && (this.unboundListener == null) == (other.unboundListener == null)
          && (this.publisherAdView != null ? this.publisherAdView.equals(other.publisherAdView) : other.publisherAdView == null)) {
        isEqual = true;
      }
    }
    return isEqual;
  }
  
  @Override
  public int hashCode()
  {
    int result = super.hashCode() * 31;
    // For a super hash h with only an unbound listener set and no ad view, this gives (h*31*31 +
    // 1)*31. It uses the same set-or-not flags as equals, so equal models hash alike.
    return (((this.boundListener != null ? 1 : 0) + result) * 31 + (this.unboundListener == null ? 0 : 1)) * 31
        + (this.publisherAdView != null ? this.publisherAdView.hashCode() : 0);
  }
  
  @Override
  public String toString()
  {
    // Only the ad view is printed here, followed by the superclass string.
    return "DFPItemModel_{mPublisherAdView=" + this.publisherAdView + "}" + super.toString();
  }
}
