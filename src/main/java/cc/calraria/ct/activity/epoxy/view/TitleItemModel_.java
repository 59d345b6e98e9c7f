/*
 * Extends the title row model with chainable setters, four lifecycle listener slots and bind-time
 * change checks for an Epoxy controller. The article and one of two listener kinds are fixed in
 * the constructor and passed to the base. tag is the only field this class compares itself, and
 * base equality covers the rest. Setters call onMutation before writing, and handlePreBind and
 * handlePostBind compare the hash with the one recorded in addTo.
 */
package cc.calraria.ct.activity.epoxy.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.epoxy.OnNewListener;
import cc.calraria.ct.activity.epoxy.OnNewsListener;
import cc.calraria.ct.activity.vo.news_v1.NewsArticleVO;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TitleItemModel_ extends TitleItemModel
    implements GeneratedModel<TitleItemModel.TitleItemHolder>, TitleItemModelBuilder {
  /**
   * Each of the four listener slots stays null until set; a null slot skips its callback, and
   * reset clears all four.
   */
  public OnModelBoundListener onBindListener_epoxyGeneratedModel;

  public OnModelUnboundListener onUnbindListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener onVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The two constructors differ only in the listener type. Both pass their arguments to the base,
   * and reset does not clear them.
   */
  public TitleItemModel_(NewsArticleVO newsArticleVO, OnNewsListener listener) {
    super(newsArticleVO, listener);
  }

  public TitleItemModel_(NewsArticleVO newsArticleVO, OnNewListener listener) {
    super(newsArticleVO, listener);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base add must run first so the model is attached; addWithDebugValidation then records
    // the hash used by the bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TitleItemModel_)) return false;
    // Base equality covers the id, layout, shown state and whatever the title base compares.
    if (!super.equals(o)) return false;
    TitleItemModel_ that = (TitleItemModel_) o;
    // Listeners count only by presence, so swapping one non-null listener for another does not
    // make the models unequal.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) return false;
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // tag is the only value compared here, and only by int equality.
    if (tag != that.tag) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals. With base hash h, no listeners and tag 5, the result is h*31^5+5.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + tag;
    return result;
  }

  @Override
  public String toString() {
    // Shows only tag, then appends the base description.
    return "TitleItemModel_{" +
        "tag=" + tag +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TitleItemModel.TitleItemHolder object, final int position) {
    // Throws through the base check if a setter changed the model after addTo recorded its hash.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleItemModel.TitleItemHolder object, final int position) {
    // The bind listener runs after the base bind. The hash check follows, so changes made during
    // bind are reported.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TitleItemModel.TitleItemHolder object) {
    // The base unbind runs before the unbind listener is told.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TitleItemModel_ onBind(
      OnModelBoundListener<TitleItemModel_, TitleItemModel.TitleItemHolder> listener_epoxyGeneratedModel) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public TitleItemModel_ onUnbind(
      OnModelUnboundListener<TitleItemModel_, TitleItemModel.TitleItemHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleItemModel_, TitleItemModel.TitleItemHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleItemModel_, TitleItemModel.TitleItemHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, TitleItemModel.TitleItemHolder holder) {
    // The app listener sees the event before the base handling.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TitleItemModel.TitleItemHolder holder) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The state listener is called before the base handling.
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public TitleItemModel_ reset() {
    // Clears the listeners and sets tag back to 0, then runs the base reset. The constructor
    // values stay in place.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    tag = 0;
    super.reset();
    return this;
  }

  @Override
  public TitleItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleItemModel_ tag(int tag) {
    // onMutation must precede the write so the base can reject a change to an already added model.
    onMutation();
    this.tag = tag;
    return this;
  }

  /**
   * Reads without onMutation.
   */
  public int tag() {
    return tag;
  }

  @Override
  public TitleItemModel_ layout(@LayoutRes int layoutRes) {
    // Overrides the layout for this model and returns the concrete type for chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleItemModel_ id(long id) {
    // Each id overload forwards to the base id and only narrows the return type.
    super.id(id);
    return this;
  }

  @Override
  public TitleItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }
}
