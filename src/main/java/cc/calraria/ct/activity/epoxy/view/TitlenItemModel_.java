/*
 * Adds to a generated Epoxy model for a news title row: chained setters for the news item and two
 * listener fields, optional bound and unbound callbacks, and equality and hashing over those
 * fields. The controller adds the model through addTo, which also adds it with debug validation.
 * handlePreBind and handlePostBind then check that no setter ran after the model was added or
 * during the bind. reset clears the fields of this class before the base reset, so a reused
 * instance starts empty.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.epoxy.OnNewListener;
import cc.calraria.ct.activity.epoxy.OnNewsListener;
import cc.calraria.ct.activity.vo.news.NewsVO;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import cc.calraria.ct.activity.R;

/**
 * Generated file. Do not modify! 
 */
public class TitlenItemModel_ extends TitlenItemModel
    implements TitlenItemModelBuilder, GeneratedModel<TitlenItemModel$TitlenItemHolder> {
  /**
   * Called after each bind in handlePostBind; equals and hashCode only check whether it is set,
   * not which listener it is.
   */
  private OnModelBoundListener<TitlenItemModel_, TitlenItemModel$TitlenItemHolder> boundListener;
  /**
   * Called from unbind after the base unbind; like boundListener, only whether it is set affects
   * equality.
   */
  private OnModelUnboundListener<TitlenItemModel_, TitlenItemModel$TitlenItemHolder> unbindListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the time of adding, which the validate calls in the bind hooks
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final TitlenItemModel$TitlenItemHolder holder, final int position) {
    // Fails with this message if a setter changed the model after it was added and before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final TitlenItemModel$TitlenItemHolder holder, final int position) {
    if (boundListener != null) {
      // The listener runs before the check below, so a listener that changes this model is caught
      // by it.
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitlenItemModel_ onBind(
      OnModelBoundListener<TitlenItemModel_, TitlenItemModel$TitlenItemHolder> listener) {
    // onMutation runs before each field change so that changing an already added model is
    // detected; every setter here follows this order.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(TitlenItemModel$TitlenItemHolder holder) {
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public TitlenItemModel_ onUnbind(
      OnModelUnboundListener<TitlenItemModel_, TitlenItemModel$TitlenItemHolder> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public TitlenItemModel_ newsVO(NewsVO newsVO) {
    onMutation();
    this.newsVO = newsVO;
    return this;
  }

  public NewsVO newsVO() {
    return this.newsVO;
  }

  @Override
  public TitlenItemModel_ listener(OnNewsListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public OnNewsListener listener() {
    return this.listener;
  }

  @Override
  public TitlenItemModel_ onNewListener(OnNewListener newListener) {
    onMutation();
    this.onNewListener = newListener;
    return this;
  }

  public OnNewListener onNewListener() {
    return this.onNewListener;
  }

  /**
   * These id, layout, span and visibility overrides only call the base and return this as
   * TitlenItemModel_, so builder calls can be chained.
   */
  @Override
  public TitlenItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitlenItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitlenItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TitlenItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitlenItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TitlenItemModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TitlenItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitlenItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TitlenItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitlenItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitlenItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TitlenItemModel$TitlenItemHolder createNewHolder() {
    return new TitlenItemModel$TitlenItemHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.model_title_n_item;
  }

  @Override
  public TitlenItemModel_ reset() {
    // Clears the fields set by this class; the base reset then clears the shared model state.
    boundListener = null;
    unbindListener = null;
    newsVO = null;
    listener = null;
    onNewListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TitlenItemModel_)) return false;
    // The base fields must match before the fields of this class are compared.
    if (!super.equals(o)) return false;

    TitlenItemModel_ that = (TitlenItemModel_) o;
    // Listeners are compared only as null or set, so a model rebuilt with a new callback instance
    // is not seen as changed.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    // The news item and both listeners are compared with their own equals, and null matches only
    // null.
    if (newsVO != null ? !newsVO.equals(that.newsVO) : that.newsVO != null) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    if (onNewListener != null ? !onNewListener.equals(that.onNewListener) : that.onNewListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Hashing follows equals: the bound and unbound listeners add 1 when set and 0 when null. For
    // example, a base hash of 7 with only boundListener set gives 31*7+1 = 218 after this step.
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unbindListener != null ? 1 : 0);
    _result = 31 * _result + (newsVO != null ? newsVO.hashCode() : 0);
    _result = 31 * _result + (listener != null ? listener.hashCode() : 0);
    _result = 31 * _result + (onNewListener != null ? onNewListener.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The bound and unbound listeners are left out, and the base description is appended after the
    // closing brace.
    return "TitlenItemModel_{"
        + "newsVO=" + newsVO
        + ", listener=" + listener
        + ", onNewListener=" + onNewListener
        + "}"
        + super.toString();
  }
}
