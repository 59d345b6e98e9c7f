/*
 * Concrete Epoxy model for the empty row. It adds optional bind and unbind listeners, the default
 * layout and holder, and the equality Epoxy uses to diff. Once addTo has run with debug
 * validation, every setter goes through onMutation and both bind hooks check the model against its
 * state at add time. So all setup must happen before the model is added. The remaining overloads
 * forward to EpoxyModel and return this so calls can be chained.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.R;

import holder.EmptyItemHolder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class EmptyItemModel_ extends EmptyItemModel implements EmptyItemModelBuilder, GeneratedModel<EmptyItemHolder> {
  private OnModelBoundListener<EmptyItemModel_, EmptyItemHolder> boundListener;

  private OnModelUnboundListener<EmptyItemModel_, EmptyItemHolder> unboundListener;

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Records the state to compare against after the model is in the controller. The base add
    // happens first.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, EmptyItemHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
        + "and being bound.", position);
  }

  @Override
  public void handlePostBind(final EmptyItemHolder object, int position) {
    if (boundListener != null) {
      // Runs after the holder is bound. A listener that alters the model is caught by the check
      // just after.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EmptyItemModel_ onBind(
      OnModelBoundListener<EmptyItemModel_, EmptyItemHolder> listener) {
    // Counts as a change to the model, so it is allowed only before the model is added to a
    // controller.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(EmptyItemHolder holder) {
    // The base unbind runs first. Then the listener, if set, receives the same holder.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public EmptyItemModel_ onUnbind(
      OnModelUnboundListener<EmptyItemModel_, EmptyItemHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public EmptyItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyItemModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public EmptyItemModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public EmptyItemModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public EmptyItemModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public EmptyItemModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public EmptyItemModel_ layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public EmptyItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  protected EmptyItemHolder createNewHolder() {
    return new EmptyItemHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.epoxy_view_empty;
  }

  @Override
  public EmptyItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyItemModel_ show(boolean arg0) {
    super.show(arg0);
    return this;
  }

  @Override
  public EmptyItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EmptyItemModel_ reset() {
    this.boundListener = null;
    // Drops both listeners, then lets the base reset the rest.
    this.unboundListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EmptyItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmptyItemModel_ that = (EmptyItemModel_) o;
    // Only the presence of each listener counts, so two models with different non-null listeners
    // still compare equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence flags of 1 or 0 keep hashCode in line with equals. For example, with a base hash of
    // 5 and only an unbind listener, the result is (5*31+0)*31+1 = 4806.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The class has no attributes of its own, so only the empty braces and the base description
    // are printed.
    return "EmptyItemModel_{"
        + "}" + super.toString();
  }
}
