/*
 * Describes one list row holding a title, a creation time, a context and a click listener, plus
 * Epoxy's bind, unbind and visibility callbacks. Each setter calls onMutation before writing and
 * returns this, so calls can be chained through NonImgItemModelBuilder. addTo takes a hash-code
 * snapshot, and handlePreBind and handlePostBind compare the current hash code against it. This
 * catches any change made between adding and binding, or made inside the onBind listener. For that
 * reason equals and hashCode decide both diffing and that check.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.refs;

import android.content.Context;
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
import cc.calraria.ct.R;

public class NonImgItemModel_ extends NonImgItemModel implements GeneratedModel<NonImgItemModel.NonImgItemHolder>, NonImgItemModelBuilder {
  /**
   * Called from handlePostBind after the base bind has finished; null means no callback.
   */
  public OnModelBoundListener<NonImgItemModel_, NonImgItemModel.NonImgItemHolder> onBindListener;

  public OnModelUnboundListener<NonImgItemModel_, NonImgItemModel.NonImgItemHolder> onUnbindListener;

  public OnModelVisibilityStateChangedListener<NonImgItemModel_, NonImgItemModel.NonImgItemHolder> onVisibilityStateChangedListener;

  public OnModelVisibilityChangedListener<NonImgItemModel_, NonImgItemModel.NonImgItemHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the controller and the current hash code so the later validation calls can detect
    // changes made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NonImgItemModel_)) return false;
    if (!super.equals(o)) return false;
    NonImgItemModel_ that = (NonImgItemModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Swapping one non-null
    // listener for another therefore leaves two models equal, and the row is not treated as
    // changed.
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
    // Text and context fields use value equality, and null matches only null.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (created != null ? !created.equals(that.created) : that.created != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (created != null ? created.hashCode() : 0);
    // Setting clickListener where it was null raises this term by 1, which the next step
    // multiplies by 31, so the final hash differs by exactly 31.
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Context is labelled mcontext here, matching its setter name.
    return "NonImgItemModel_{" +
        "title=" + title +
        ", created=" + created +
        ", clickListener=" + clickListener +
        ", mcontext=" + context +
        "}" + super.toString();
  }

  @Override
  public NonImgItemHolder createNewHolder() {
    NonImgItemHolder holder = new NonImgItemHolder();
    holder.itemView = null;
    holder.mTitleTextView = null;
    holder.mCreatedTimeTextView = null;
    return holder;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_ref_non_pic;
  }

  @Override
  public NonImgItemModel_ created(String created) {
    // onMutation lets Epoxy's debug validation reject the change if the model was already added to
    // a controller; it runs before the write so the field stays unchanged when it throws.
    onMutation();
    this.created = created;
    return this;
  }

  @Override
  public void handlePostBind(NonImgItemHolder object, int position) {
    // The listener runs before the check, so if it changes any field that feeds hashCode, the
    // validation below throws with this message.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, NonImgItemHolder object, int position) {
    // Runs before the base bind, catching changes made after addTo but before the row is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NonImgItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NonImgItemModel_ mcontext(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  @Override
  public NonImgItemModel_ onBind(
      OnModelBoundListener<NonImgItemModel_, NonImgItemModel.NonImgItemHolder> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public NonImgItemModel_ onUnbind(
      OnModelUnboundListener<NonImgItemModel_, NonImgItemModel.NonImgItemHolder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public NonImgItemModel_ reset() {
    // Every field this class sets goes back to null first, then the base class resets its own
    // state.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    title = null;
    created = null;
    clickListener = null;
    context = null;
    super.reset();
    return this;
  }

  @Override
  public NonImgItemModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public NonImgItemModel_ clickListener(
      OnModelClickListener<NonImgItemModel_, NonImgItemModel.NonImgItemHolder> listener) {
    onMutation();
    // The model-aware listener is wrapped into a View.OnClickListener so it shares one field with
    // the other overload; whichever overload runs last wins, and null clears it.
    if (listener == null)  {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<NonImgItemModel_, NonImgItemModel.NonImgItemHolder>(listener);
    }
    return this;
  }

  @Override
  public NonImgItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NonImgItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NonImgItemModel_ spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(NonImgItemModel.NonImgItemHolder object) {
    // The unbind listener is notified only after the base unbind has run.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener
      .onModelUnbound(this, object);
    }
  }

  /**
   * These getters read the fields without calling onMutation, so calling them never triggers
   * validation.
   */
  public String created() {
    return created;
  }

  public Context mcontext() {
    return context;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NonImgItemModel.NonImgItemHolder object) {
    // Here the listener is told before the base class handles the change, the opposite order to
    // unbind.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NonImgItemModel.NonImgItemHolder object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NonImgItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public NonImgItemModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public NonImgItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NonImgItemModel_, NonImgItemModel.NonImgItemHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public NonImgItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NonImgItemModel_, NonImgItemModel.NonImgItemHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * Every id overload forwards to the matching EpoxyModel id method and returns this typed as
   * NonImgItemModel_, so chaining keeps the subclass type.
   */
  @Override
  public NonImgItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NonImgItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NonImgItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NonImgItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NonImgItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public NonImgItemModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }
}
