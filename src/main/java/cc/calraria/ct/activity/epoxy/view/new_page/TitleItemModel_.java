/*
 * Concrete Epoxy model for the title row: it adds chainable setters for every attribute and
 * listener, value-based equals and hashCode, and hooks that forward bind, unbind and visibility
 * events to optional listeners. Each setter calls onMutation before writing, and handlePreBind and
 * handlePostBind check that the model's state still matches what it was when added to a
 * controller. So attributes must be fully set before addTo and left alone during bind. equals and
 * hashCode define that state, so they decide both change detection and whether diffing sees new
 * content.
 */
package cc.calraria.ct.activity.epoxy.view.new_page;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TitleItemModel_
    extends TitleItemModel
    implements GeneratedModel<TitleItemModel.TitleItemHolder>, TitleItemModelBuilder {
  public OnModelBoundListener<TitleItemModel_, TitleItemModel.TitleItemHolder> boundListener;
  public OnModelUnboundListener<TitleItemModel_, TitleItemModel.TitleItemHolder> unboundListener;
  public OnModelVisibilityStateChangedListener<TitleItemModel_, TitleItemModel.TitleItemHolder> visibilityStateListener;
  public OnModelVisibilityChangedListener<TitleItemModel_, TitleItemModel.TitleItemHolder> visibilityListener;

  public TitleItemModel_() {
  }

  /**
   * The base addTo runs first, then Epoxy's debug validation of this model against the controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Two models are equal only if both are this class and the base state, listener presence, all
   * six strings and the size match. Strings are compared null-safely, so two nulls match but null
   * and empty do not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TitleItemModel_)) return false;
    if (!super.equals(o)) return false;
    TitleItemModel_ that = (TitleItemModel_) o;
    // Listeners are compared only by whether they are set, so replacing one non-null listener with
    // another does not make the model differ.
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
    if (CatShowTagName != null ? !CatShowTagName.equals(that.CatShowTagName) : that.CatShowTagName != null) {
      return false;
    }
    if (CatShowTagColor != null ? !CatShowTagColor.equals(that.CatShowTagColor) : that.CatShowTagColor != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
      return false;
    }
    if (created != null ? !created.equals(that.created) : that.created != null) {
      return false;
    }
    if (authors != null ? !authors.equals(that.authors) : that.authors != null) {
      return false;
    }
    // Float.compare separates -0.0f from +0.0f and treats NaN as equal to itself, unlike ==.
    if (Float.compare(that.textSize, textSize) != 0) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the same fields as equals, in the same order, with the usual multiply-by-31 step, so
   * equal models hash equal.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (CatShowTagName != null ? CatShowTagName.hashCode() : 0);
    result = 31 * result + (CatShowTagColor != null ? CatShowTagColor.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
    result = 31 * result + (created != null ? created.hashCode() : 0);
    result = 31 * result + (authors != null ? authors.hashCode() : 0);
    // Zero of either sign contributes 0, since -0.0f != +0.0f is false; a size of 16f contributes
    // Float.floatToIntBits(16f), which is 1098907648.
    result = 31 * result + (textSize != +0.0f ? Float.floatToIntBits(textSize) : 0);
    return result;
  }

  /**
   * Lists the attributes only; listeners are left out, and the base model's text is appended after
   * the closing brace.
   */
  @Override
  public String toString() {
    return "TitleItemModel_{"
        + "CatShowTagName=" + CatShowTagName
        + ", "
        + "CatShowTagColor=" + CatShowTagColor
        + ", "
        + "title=" + title
        + ", "
        + "subTitle=" + subTitle
        + ", "
        + "created=" + created
        + ", "
        + "authors=" + authors
        + ", "
        + "textSize=" + textSize
        + "}"
        + super.toString();
  }

  /**
   * Runs before the bind and reports an error if any hashed field changed after the model was
   * added, such as a setter called late.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final TitleItemModel.TitleItemHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs after bind and before the second check, so a listener that calls a
   * setter on this model trips that check.
   */
  @Override
  public void handlePostBind(final TitleItemModel.TitleItemHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Every setter calls onMutation before writing, which lets Epoxy catch changes made after the
   * model was added, and returns this for chaining.
   */
  @Override
  public TitleItemModel_ CatShowTagColor(String CatShowTagColor) {
    onMutation();
    this.CatShowTagColor = CatShowTagColor;
    return this;
  }

  public String CatShowTagColor() {
    return this.CatShowTagColor;
  }

  @Override
  public TitleItemModel_ CatShowTagName(String CatShowTagName) {
    onMutation();
    this.CatShowTagName = CatShowTagName;
    return this;
  }

  public String CatShowTagName() {
    return this.CatShowTagName;
  }

  @Override
  public TitleItemModel_ authors(String authors) {
    onMutation();
    this.authors = authors;
    return this;
  }

  public String authors() {
    return this.authors;
  }

  @Override
  public TitleItemModel_ created(String created) {
    onMutation();
    this.created = created;
    return this;
  }

  public String created() {
    return this.created;
  }

  @Override
  public TitleItemModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public TitleItemModel_ subTitle(String subTitle) {
    onMutation();
    this.subTitle = subTitle;
    return this;
  }

  public String subTitle() {
    return this.subTitle;
  }

  @Override
  public TitleItemModel_ textSize(float textSize) {
    onMutation();
    this.textSize = textSize;
    return this;
  }

  public float textSize() {
    return this.textSize;
  }

  /**
   * The unbound listener is told only after the base unbind has run.
   */
  @Override
  public void unbind(TitleItemModel.TitleItemHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Unlike unbind, the listener is told first and the base handler runs after it; the
   * visibility-change hook below uses the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TitleItemModel.TitleItemHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener
          .onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TitleItemModel.TitleItemHolder object) {
    if (visibilityListener != null) {
      visibilityListener
          .onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
              visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Setting a listener also counts as a mutation, because listener presence is part of equals and
   * hashCode.
   */
  @Override
  public TitleItemModel_ onBind(
      OnModelBoundListener<TitleItemModel_, TitleItemModel.TitleItemHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TitleItemModel_ onUnbind(
      OnModelUnboundListener<TitleItemModel_, TitleItemModel.TitleItemHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public TitleItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleItemModel_, TitleItemModel.TitleItemHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public TitleItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleItemModel_, TitleItemModel.TitleItemHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * Clears every attribute and listener to its default before the base reset, so a reused instance
   * starts empty; textSize returns to 0f.
   */
  @Override
  public TitleItemModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    CatShowTagName = null;
    CatShowTagColor = null;
    title = null;
    subTitle = null;
    created = null;
    authors = null;
    textSize = 0f;
    super.reset();
    return this;
  }

  /**
   * show, hide and the id, layout and span overrides only delegate and narrow the return type to
   * this class, so chained calls keep the builder methods.
   */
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
  public TitleItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a holder whose view fields are all null until a view binding assigns them.
   */
  @Override
  public TitleItemModel.TitleItemHolder createNewHolder() {
    return new TitleItemModel.TitleItemHolder();
  }

  /**
   * Matches the layout named in the EpoxyModelClass annotation on the parent class.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.epoxy_view_new_title_item;
  }

  @Override
  public TitleItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Each id overload forwards to the matching base overload, which derives the model id from the
   * given numbers or keys.
   */
  @Override
  public TitleItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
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
  public TitleItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TitleItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
