/*
 * Epoxy model for the fast row that holds a list of NewsVO items and an OnFastListener, and
 * inflates the model_fast layout with a new FastItemModel$FastHolder. Each setter calls onMutation
 * and then returns this, so calls can be chained while a controller builds its models. Around each
 * bind the model checks that its state has not changed since addTo, and it fires the optional
 * bound and unbound listeners kept here. equals, hashCode and reset cover those listeners along
 * with the inherited newsVOs and listener fields.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnFastListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;
import cc.calraria.ct.activity.R;

public class FastItemModel_ extends FastItemModel
    implements FastItemModelBuilder, GeneratedModel<FastItemModel$FastHolder> {
  /**
   * Optional callback run after each bind. equals and hashCode only look at whether it is null, so
   * swapping one non-null listener for another does not mark the model as changed.
   */
  private OnModelBoundListener<FastItemModel_, FastItemModel$FastHolder> boundListener;

  private OnModelUnboundListener<FastItemModel_, FastItemModel$FastHolder> unboundListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the debug check records the model's state as it is once added, and
    // later bind checks compare against that snapshot.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FastItemModel$FastHolder object,
      final int position) {
    // Throws through Epoxy's validation if any attribute was changed after addTo and before this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FastItemModel$FastHolder object,
      int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes this model's attributes is caught
    // here as a change made during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FastItemModel_ onBind(
      OnModelBoundListener<FastItemModel_, FastItemModel$FastHolder> listener
      ) {
    // onMutation comes first so Epoxy can refuse the change when the model is already part of a
    // controller and may no longer be modified.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(FastItemModel$FastHolder object) {
    // The base unbind runs before the unbound listener, so the listener sees the holder after the
    // model's own cleanup.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public FastItemModel_ onUnbind(
      OnModelUnboundListener<FastItemModel_, FastItemModel$FastHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public FastItemModel_ newsVOs(List<NewsVO> newsVOs) {
    onMutation();
    this.newsVOs = newsVOs;
    return this;
  }

  public List<NewsVO> newsVOs() {
    return this.newsVOs;
  }

  @Override
  public FastItemModel_ listener(OnFastListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public OnFastListener listener() {
    return this.listener;
  }

  @Override
  public FastItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FastItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FastItemModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public FastItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FastItemModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public FastItemModel_ id(CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public FastItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FastItemModel_ spanSizeOverride(@Nullable
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FastItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FastItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FastItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FastItemModel$FastHolder createNewHolder() {
    return new FastItemModel$FastHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.model_fast;
  }

  @Override
  public FastItemModel_ reset() {
    // This class's four fields go back to null before super.reset clears the inherited state,
    // leaving the model as if newly created.
    this.boundListener = null;
    this.unboundListener = null;
    this.newsVOs = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FastItemModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    FastItemModel_ that = (FastItemModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    // Lists are compared with List.equals, so two distinct lists that hold equal NewsVO elements
    // in the same order count as equal.
    if (newsVOs != null ? !newsVOs.equals(that.newsVOs) : that.newsVOs != null) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0. For example, a base hash of 7 with only a bound listener set
    // gives 31*7+1 = 218 after this step.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (newsVOs != null ? newsVOs.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FastItemModel_{" +
        "newsVOs=" + newsVOs +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
