/*
 * Generated concrete Epoxy model for the carousel. It stores optional lifecycle and visibility
 * listeners, and equals and hashCode decide when Epoxy treats a model as changed. Each setter
 * calls onMutation before storing its value, and the bind hooks run
 * validateStateHasNotChangedSinceAdded so that changes after adding are reported. Lifecycle and
 * visibility callbacks reach the user listeners and then the parent model. Unbind is the
 * exception: the parent runs before the unbound listener.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.listeners.OnTubeListener;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.ArrayList;

public class Tube_page_AutoScrollViewPage2Model_ extends Tube_page_AutoScrollViewPage2Model implements GeneratedModel<Tube_page_AutoScrollViewPage2Model.Tube_page_AutoScrollViewPage2HolderHolder>, Tube_page_AutoScrollViewPage2ModelBuilder {
  /**
   * The four listener fields are set only through the builder methods. For equality only whether
   * each is null counts, not which listener it is.
   */
  public OnModelBoundListener<Tube_page_AutoScrollViewPage2Model_, Tube_page_AutoScrollViewPage2HolderHolder> boundListener;

  public OnModelUnboundListener<Tube_page_AutoScrollViewPage2Model_, Tube_page_AutoScrollViewPage2HolderHolder> unboundListener;

  public OnModelVisibilityStateChangedListener<Tube_page_AutoScrollViewPage2Model_, Tube_page_AutoScrollViewPage2HolderHolder> visibilityStateListener;

  public OnModelVisibilityChangedListener<Tube_page_AutoScrollViewPage2Model_, Tube_page_AutoScrollViewPage2HolderHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs the debug checks on top of the normal add, so a model that changes after being added
    // can be reported.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Tube_page_AutoScrollViewPage2Model_)) return false;
    // The parent's equality covers the base Epoxy state, so two models with different ids are
    // unequal before any field here is compared.
    if (!super.equals(o)) return false;
    Tube_page_AutoScrollViewPage2Model_ that = (Tube_page_AutoScrollViewPage2Model_) o;
    // Listeners are compared by presence only, so replacing one non-null listener with another
    // does not make the models unequal.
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
    // The news list is compared with ArrayList.equals, element by element, so a new list with
    // equal items counts as unchanged.
    if (mHomePageNewsVOs != null ? !mHomePageNewsVOs.equals(that.mHomePageNewsVOs) : that.mHomePageNewsVOs != null) {
      return false;
    }
    // As with the lifecycle listeners, only whether a tube listener is set affects equality.
    if ((onTubeListener == null) != (that.onTubeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // hashCode mirrors equals by folding in 1 or 0 per listener. Example: with base hash h, all
    // four lifecycle listeners null, list null and a tube listener set, the result is 31^6·h + 1.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // The list contributes its content hash, matching the element-wise comparison in equals, so
    // equal models hash the same.
    result = 31 * result + (mHomePageNewsVOs != null ? mHomePageNewsVOs.hashCode() : 0);
    result = 31 * result + (onTubeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Tube_page_AutoScrollViewPage2Model_{" +
        "mHomePageNewsVOs=" + mHomePageNewsVOs +
        ", onTubeListener=" + onTubeListener +
        "}" + super.toString();
  }

  @Override
  public Tube_page_AutoScrollViewPage2HolderHolder createNewHolder(ViewParent parent) {
    // The holder starts with no views; Epoxy calls bindView on it with the inflated layout before
    // the model's bind runs.
    Tube_page_AutoScrollViewPage2HolderHolder holder = new Tube_page_AutoScrollViewPage2HolderHolder();
    holder.mAutoScrollViewPager = null;
    return holder;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Same layout as in the model annotation; it is used unless layout() replaced it.
    return R.layout.tube_page_autoscrollviewpage2_item;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final Tube_page_AutoScrollViewPage2HolderHolder dataBindingHolder, final int position) {
    // Compares the model's current state with the state recorded when it was added, so an
    // attribute changed in between is caught before the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Tube_page_AutoScrollViewPage2HolderHolder dataBindingHolder,
      int position) {
    if (boundListener != null) {
      // Runs only after the model's own bind, so the listener sees the carousel already set up and
      // auto scroll started.
      boundListener.onModelBound(this, dataBindingHolder, position);
    }
    // Checked again after the listener, so a model changed inside bind or inside the listener is
    // also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Tube_page_AutoScrollViewPage2HolderHolder holder) {
    // The parent unbind stops auto scroll and removes the page callback before the listener is
    // told.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public Tube_page_AutoScrollViewPage2Model_ hide() {
    super.hide();
    return this;
  }

  @Override
  public Tube_page_AutoScrollViewPage2Model_ show() {
    super.show();
    return this;
  }

  @Override
  public Tube_page_AutoScrollViewPage2Model_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Tube_page_AutoScrollViewPage2Model_ mHomePageNewsVOs(
      ArrayList<HomePageNewsVO> mHomePageNewsVOs) {
    // onMutation comes before the assignment, so Epoxy can reject the change before any field is
    // altered on a model that has already been added.
    onMutation();
    this.mHomePageNewsVOs = mHomePageNewsVOs;
    return this;
  }

  /**
   * Plain getter; it skips onMutation because nothing changes.
   */
  public ArrayList<HomePageNewsVO> mHomePageNewsVOs() {
    return this.mHomePageNewsVOs;
  }

  @Override
  public Tube_page_AutoScrollViewPage2Model_ onTubeListener(OnTubeListener onTubeListener) {
    onMutation();
    this.onTubeListener = onTubeListener;
    return this;
  }

  public OnTubeListener onTubeListener() {
    return this.onTubeListener;
  }

  @Override
  public Tube_page_AutoScrollViewPage2Model_ id(long id) {
    // Each id overload passes to the parent and returns this model typed as the generated class,
    // so chaining keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public Tube_page_AutoScrollViewPage2Model_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public Tube_page_AutoScrollViewPage2Model_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public Tube_page_AutoScrollViewPage2Model_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public Tube_page_AutoScrollViewPage2Model_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public Tube_page_AutoScrollViewPage2Model_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public Tube_page_AutoScrollViewPage2Model_ layout(@LayoutRes int layoutRes) {
    // Overrides getDefaultLayout for this model; the new layout still needs both view ids.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public Tube_page_AutoScrollViewPage2Model_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public Tube_page_AutoScrollViewPage2Model_ onBind(
      OnModelBoundListener<Tube_page_AutoScrollViewPage2Model_, Tube_page_AutoScrollViewPage2HolderHolder> listener) {
    // Listener setters also go through onMutation, because a listener's presence is part of equals
    // and hashCode.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public Tube_page_AutoScrollViewPage2Model_ onUnbind(
      OnModelUnboundListener<Tube_page_AutoScrollViewPage2Model_, Tube_page_AutoScrollViewPage2HolderHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public Tube_page_AutoScrollViewPage2Model_ onVisibilityChanged(
      OnModelVisibilityChangedListener<Tube_page_AutoScrollViewPage2Model_, Tube_page_AutoScrollViewPage2HolderHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public Tube_page_AutoScrollViewPage2Model_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<Tube_page_AutoScrollViewPage2Model_, Tube_page_AutoScrollViewPage2HolderHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      Tube_page_AutoScrollViewPage2Model.Tube_page_AutoScrollViewPage2HolderHolder object) {
    // The user listener runs before the parent's handling of the same visibility event.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      Tube_page_AutoScrollViewPage2HolderHolder object) {
    // As above, the listener is called first and then the parent.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public Tube_page_AutoScrollViewPage2Model_ reset() {
    // Clears every attribute and listener before the parent reset, leaving the model as it was
    // when new.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    mHomePageNewsVOs = null;
    onTubeListener = null;
    super.reset();
    return this;
  }
}
