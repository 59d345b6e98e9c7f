/*
 * Adds Epoxy bookkeeping to EmptyItemModel: four optional lifecycle listeners, fluent setters that
 * return this subclass, and checks that the model is not altered once added. A controller calls
 * addTo, which registers the model for debug validation. Around each bind the model's state is
 * checked against what was recorded, and the bound listener runs between the pre-bind and
 * post-bind checks. unbind and both visibility callbacks forward to the matching listener when one
 * is set. The view is inflated from page_section_empty and held by a new EmptyItemHolder for each
 * holder Epoxy asks for.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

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

import holder.EmptyItemHolder;
import cc.calraria.ct.activity.R;

public class EmptyItemModel_ extends EmptyItemModel implements GeneratedModel<EmptyItemHolder>, EmptyItemModelBuilder {
  /**
   * The listeners are stored raw-typed and each is optional, with null meaning no callback. Only
   * whether each one is set takes part in equality, not which object it is.
   */
  public OnModelBoundListener onBindListener;

  public OnModelUnboundListener onUnbindListener;

  public OnModelVisibilityStateChangedListener onVisibilityStateChangedListener;

  public OnModelVisibilityChangedListener onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for debug validation, so a later change to its state can be reported by
    // validateStateHasNotChangedSinceAdded during binding.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EmptyItemModel_)) return false;
    if (!super.equals(o)) return false;
    EmptyItemModel_ that = (EmptyItemModel_) o;
    // Listeners count only by presence. Two models that each hold a different non-null bound
    // listener are still equal, so swapping one listener for another does not by itself count as a
    // change.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not. With super.hashCode() = h and only
    // the bound listener set, the result is 31*h+1, then 961h+31, then 29791h+961, and finally
    // 923521h+29791.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // This class adds no values of its own, so the text is "EmptyItemModel_{}" followed by the
    // superclass's string.
    return "EmptyItemModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public EmptyItemHolder createNewHolder() {
    return new EmptyItemHolder();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.page_section_empty;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EmptyItemHolder object,
      final int position) {
    // Runs before the view is bound, so a model mutated after addTo is reported with this message
    // instead of being bound with changed data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EmptyItemHolder object, int position) {
    // The bound listener runs after bind. The check that follows it catches a listener or bind
    // step that changes the model while binding.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EmptyItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EmptyItemModel_ onBind(
      OnModelBoundListener<EmptyItemModel_, EmptyItemHolder> listener) {
    // Each setter calls onMutation before assigning, so changing a model that has already been
    // added to a controller is detected.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public EmptyItemModel_ onUnbind(
      OnModelUnboundListener<EmptyItemModel_, EmptyItemHolder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public EmptyItemModel_ reset() {
    // Clears this class's listeners before the superclass resets its own state, leaving every
    // listener null as on a new instance.
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public EmptyItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmptyItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EmptyItemHolder holder) {
    // The unbound listener is called only after the superclass's unbind has finished.
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmptyItemHolder holder) {
    // The listener is told first, then the superclass handles the same visibility values.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmptyItemHolder holder) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public EmptyItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyItemModel_, EmptyItemHolder> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public EmptyItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyItemModel_, EmptyItemHolder> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public EmptyItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyItemModel_ id(@Nullable Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public EmptyItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptyItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public EmptyItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
