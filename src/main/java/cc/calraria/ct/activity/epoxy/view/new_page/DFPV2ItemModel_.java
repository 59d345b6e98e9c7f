package cc.calraria.ct.activity.epoxy.view.new_page;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import cc.calraria.ct.activity.R;

/**
 * Generated file. Do not edit.
 */
public class DFPV2ItemModel_ extends DFPV2ItemModel implements GeneratedModel<DFPV2ItemModel.DFPV2ItemHolder>, DFPV2ItemModelBuilder {
  public OnModelBoundListener<DFPV2ItemModel_, DFPV2ItemModel.DFPV2ItemHolder> boundListener;
  public OnModelUnboundListener<DFPV2ItemModel_, DFPV2ItemModel.DFPV2ItemHolder> unboundListener;
  public OnModelVisibilityStateChangedListener<DFPV2ItemModel_, DFPV2ItemModel.DFPV2ItemHolder> visibilityStateChangedListener;
  public OnModelVisibilityChangedListener<DFPV2ItemModel_, DFPV2ItemModel.DFPV2ItemHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DFPV2ItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DFPV2ItemModel_ that = (DFPV2ItemModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (publisherAdView != null ? !publisherAdView.equals(that.publisherAdView) : that.publisherAdView != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (publisherAdView != null ? publisherAdView.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DFPV2ItemModel_{" +
        "publisherAdView=" + publisherAdView +
        "}" + super.toString();
  }

  @Override
  public DFPV2ItemModel.DFPV2ItemHolder createNewHolder() {
    return new DFPV2ItemModel.DFPV2ItemHolder();
  }

  @Override
  public void handlePostBind(DFPV2ItemModel.DFPV2ItemHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      DFPV2ItemModel.DFPV2ItemHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DFPV2ItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DFPV2ItemModel_ onBind(
      OnModelBoundListener<DFPV2ItemModel_, DFPV2ItemModel.DFPV2ItemHolder> listener) {
    onMutation();
    boundListener = listener;
    return this;
  }

  @Override
  public DFPV2ItemModel_ onUnbind(
      OnModelUnboundListener<DFPV2ItemModel_, DFPV2ItemModel.DFPV2ItemHolder> listener) {
    onMutation();
    unboundListener = listener;
    return this;
  }

  @Override
  public DFPV2ItemModel_ publisherAdView(@Nullable AdManagerAdView publisherAdView) {
    onMutation();
    this.publisherAdView = publisherAdView;
    return this;
  }

  @Nullable
  public AdManagerAdView publisherAdView() {
    return publisherAdView;
  }

  @Override
  public DFPV2ItemModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    publisherAdView = null;
    super.reset();
    return this;
  }

  @Override
  public DFPV2ItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DFPV2ItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DFPV2ItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DFPV2ItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DFPV2ItemModel.DFPV2ItemHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_dfp_v2;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DFPV2ItemModel.DFPV2ItemHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DFPV2ItemModel.DFPV2ItemHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DFPV2ItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DFPV2ItemModel_, DFPV2ItemModel.DFPV2ItemHolder> listener) {
    onMutation();
    visibilityChangedListener = listener;
    return this;
  }

  @Override
  public DFPV2ItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DFPV2ItemModel_, DFPV2ItemModel.DFPV2ItemHolder> listener) {
    onMutation();
    visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public DFPV2ItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DFPV2ItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DFPV2ItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DFPV2ItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DFPV2ItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DFPV2ItemModel_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }
}
