/*
 * Concrete Epoxy model for the popIn ad row, adding change tracking, optional lifecycle callbacks
 * and value equality to the abstract model. Every setter calls onMutation before writing, so
 * Epoxy's validation catches a change made after the model was added to a controller.
 * handlePreBind and handlePostBind check around binding that the state has not changed. equals and
 * hashCode let Epoxy diff rows: url is compared by value, while each listener counts only by
 * whether it is set. reset returns every field to null before delegating to the base reset.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.ads;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.popin.sdk.PopinRecommendViewListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import cc.calraria.ct.activity.R;

public class PopInItemModel_ extends PopInItemModel implements GeneratedModel<PopInItemModel.PopInItemHolder>, PopInItemModelBuilder {
  /**
   * Optional callbacks run after binding, after unbinding and on visibility changes; null means no
   * callback.
   */
  public OnModelBoundListener<PopInItemModel_, PopInItemModel.PopInItemHolder> onBindListener;
  public OnModelUnboundListener<PopInItemModel_, PopInItemModel.PopInItemHolder> onUnbindListener;
  public OnModelVisibilityStateChangedListener<PopInItemModel_, PopInItemModel.PopInItemHolder> onVisibilityStateChangedListener;
  public OnModelVisibilityChangedListener<PopInItemModel_, PopInItemModel.PopInItemHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers the model with the controller, then turns on Epoxy's debug check that the model is
    // not changed after being added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public PopInItemModel.PopInItemHolder createNewHolder() {
    PopInItemModel.PopInItemHolder holder = new PopInItemModel.PopInItemHolder();
    // The view reference starts null and is set only when the holder's views are bound from the
    // inflated layout.
    holder.mPopinRecommendView = null;
    return holder;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Matches the layout named in the base class annotation and applies when no layout override
    // has been set.
    return R.layout.item_popin_ad;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PopInItemModel.PopInItemHolder object,
      final int position) {
    // Runs before bind and throws, with this message and position, if any setter changed the model
    // after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PopInItemModel.PopInItemHolder object, int position) {
    // The user callback runs before the second check, so a listener that mutates the model is also
    // reported.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PopInItemModel_ url(String url) {
    // onMutation comes before the write, so a late change is rejected before the field is altered.
    onMutation();
    this.url = url;
    return this;
  }

  /**
   * Plain getter; reading does not count as a mutation.
   */
  public String url() {
    return this.url;
  }

  @Override
  public PopInItemModel_ listener(PopinRecommendViewListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public PopinRecommendViewListener listener() {
    return this.listener;
  }

  @Override
  public PopInItemModel_ onBind(
      OnModelBoundListener<PopInItemModel_, PopInItemModel.PopInItemHolder> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public PopInItemModel_ onUnbind(
      OnModelUnboundListener<PopInItemModel_, PopInItemModel.PopInItemHolder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public PopInItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PopInItemModel_, PopInItemModel.PopInItemHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public PopInItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PopInItemModel_, PopInItemModel.PopInItemHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PopInItemModel.PopInItemHolder object) {
    // The user callback fires first, then the base implementation receives the same visibility
    // values.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PopInItemModel.PopInItemHolder object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PopInItemModel_ reset() {
    // Clears the generated callbacks and the base model's url and listener, then lets the base
    // model reset its own state.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    listener = null;
    url = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(PopInItemModel.PopInItemHolder object) {
    // The base unbind clears the view listener first, so the unbind callback receives a holder
    // whose view no longer reports to this model.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public PopInItemModel_ id(long id) {
    // Each id overload forwards to the base model and returns this typed instance, so chained
    // calls keep the PopInItemModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public PopInItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PopInItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PopInItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PopInItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PopInItemModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public PopInItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PopInItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PopInItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PopInItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PopInItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PopInItemModel_)) return false;
    if (!super.equals(o)) return false;
    PopInItemModel_ that = (PopInItemModel_) o;
    // Listeners compare only by presence, so two rows with different non-null listeners count as
    // equal, and swapping one listener for another does not by itself mark the row as changed.
    if ((onBindListener == null) != (that.onBindListener == null)) return false;
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
    if ((listener == null) != (that.listener == null)) return false;
    // url is compared by value, and two nulls count as equal.
    if (url != null ? !url.equals(that.url) : that.url != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so equal models always hash alike. Example: if only url is set, each
    // presence term adds 0, and only url.hashCode() adds to the base value as it is multiplied by
    // 31 each step.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the four callback fields and prints only the popIn listener, the url and the base
    // model's text.
    return "PopInItemModel_{"
        + "listener=" + listener
        + ", url=" + url
        + "}" + super.toString();
  }
}
