/*
 * Extends DonateItemModel with chainable setters and optional bound, unbound and visibility
 * listeners, so a donate row can be configured and added to an EpoxyController. Setters call
 * onMutation before each write. addTo records the state that handlePreBind and handlePostBind
 * check again, so changing clickListener, textSize or donateTitle after adding or during bind is
 * reported. equals and hashCode cover those fields plus whether each listener is set, and Epoxy
 * uses them to decide whether the row needs rebinding.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import cc.calraria.ct.activity.R;

public class DonateItemModel_ extends DonateItemModel
    implements GeneratedModel<DonateItemModel.DonateItemHolder>, DonateItemModelBuilder {
  /**
   * Called by handlePostBind with the adapter position. Only whether it is set affects equality.
   */
  public OnModelBoundListener<DonateItemModel_, DonateItemModel.DonateItemHolder> boundListener;

  public OnModelUnboundListener<DonateItemModel_, DonateItemModel.DonateItemHolder> unboundListener;

  public OnModelVisibilityStateChangedListener<DonateItemModel_, DonateItemModel.DonateItemHolder> visibilityStateListener;

  public OnModelVisibilityChangedListener<DonateItemModel_, DonateItemModel.DonateItemHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Order matters: the parent adds the model first, then the controller and the current hashCode
    // are recorded for later checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DonateItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DonateItemModel_ that = (DonateItemModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if (Float.compare(that.textSize, textSize) != 0) {
      return false;
    }
    if (donateTitle != null ? !donateTitle.equals(that.donateTitle) : that.donateTitle != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (textSize != +0.0f ? Float.floatToIntBits(textSize) : 0);
    result = 31 * result + (donateTitle != null ? donateTitle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the data fields only, then the parent's string.
    return "DonateItemModel_{" +
        "clickListener=" + clickListener +
        ", textSize=" + textSize +
        ", donateTitle=" + donateTitle +
        "}" + super.toString();
  }

  @Override
  public void unbind(DonateItemModel.DonateItemHolder holder) {
    // The parent's unbind clears the container's click listener before the unbound listener hears
    // about it.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public DonateItemModel_ clickListener(View.OnClickListener clickListener) {
    // Stores the listener as given, replacing one set through the model-aware overload.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public DonateItemModel_ onBind(
      OnModelBoundListener<DonateItemModel_, DonateItemModel.DonateItemHolder> listener) {
    onMutation();
    boundListener = listener;
    return this;
  }

  @Override
  public DonateItemModel_ onUnbind(
      OnModelUnboundListener<DonateItemModel_, DonateItemModel.DonateItemHolder> listener) {
    onMutation();
    unboundListener = listener;
    return this;
  }

  @Override
  public DonateItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DonateItemModel_, DonateItemModel.DonateItemHolder> listener) {
    onMutation();
    visibilityListener = listener;
    return this;
  }

  @Override
  public DonateItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DonateItemModel_, DonateItemModel.DonateItemHolder> listener) {
    onMutation();
    visibilityStateListener = listener;
    return this;
  }

  @Override
  public DonateItemModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    clickListener = null;
    textSize = 0;
    donateTitle = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DonateItemHolder object) {
    // The listener is told before the parent's handler runs.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DonateItemHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DonateItemModel_ textSize(float textSize) {
    onMutation();
    this.textSize = textSize;
    return this;
  }

  public float textSize() {
    return this.textSize;
  }

  @Override
  public DonateItemModel_ clickListener(
      OnModelClickListener<DonateItemModel_, DonateItemModel.DonateItemHolder> clickListener) {
    onMutation();
    // Null clears the field instead of being wrapped, so the next bind removes the container's
    // click listener.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // WrappedEpoxyModelClickListener adapts the model-aware callback to View.OnClickListener, so
      // bind can attach it to the container unchanged.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public DonateItemModel_ donateTitle(String donateTitle) {
    onMutation();
    this.donateTitle = donateTitle;
    return this;
  }

  public String donateTitle() {
    return this.donateTitle;
  }

  @Override
  public DonateItemHolder createNewHolder() {
    // The view fields start null until the holder is given its view.
    DonateItemHolder holder = new DonateItemHolder();
    holder.constraintLayout = null;
    holder.tv_donate = null;
    return holder;
  }

  @Override
  public DonateItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DonateItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DonateItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DonateItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DonateItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public DonateItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DonateItemModel_ layout(@LayoutRes int layout) {
    super.layout(layout);
    return this;
  }

  @Override
  public DonateItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DonateItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DonateItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DonateItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The same layout named on DonateItemModel; it is used unless layout(int) overrides it.
    return R.layout.page_section_donate;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DonateItemModel.DonateItemHolder object,
      int position) {
    // Fails before bind if the hashCode no longer matches the one recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DonateItemModel.DonateItemHolder holder, int position) {
    if (boundListener != null) {
      // The bound listener runs before the check, so a field it changes is still reported.
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
