/*
 * Defines an Epoxy model for a small image reference item, adding chained setters, value equality
 * and listener dispatch on top of SmallImgItemModel. Each setter calls onMutation before writing a
 * field, so a change made after the model was added to a controller can be caught. equals and
 * hashCode feed Epoxy's diffing, and the bind, unbind and visibility hooks forward to the optional
 * listeners set through onBind, onUnbind and the two visibility setters. reset clears every field
 * so the instance can be rebuilt from scratch.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.refs;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.epoxy.view.new_page.refs.SmallImgItemModel.SmallImgItemHolder;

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

public class SmallImgItemModel_ extends SmallImgItemModel
		implements GeneratedModel<SmallImgItemHolder>, SmallImgItemModelBuilder {
  /**
   * Optional callbacks set through the builder methods; each stays null until set, and the
   * matching hook skips it when null.
   */
  public OnModelBoundListener<SmallImgItemModel_, SmallImgItemHolder> onBindListener_epoxyGeneratedModel;
  public OnModelUnboundListener<SmallImgItemModel_, SmallImgItemHolder> onUnbindListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<SmallImgItemModel_, SmallImgItemHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<SmallImgItemModel_, SmallImgItemHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs first, then addWithDebugValidation adds the model and records its state so
    // the bind-time checks can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SmallImgItemModel_)) return false;
    if (!super.equals(o)) return false;
    SmallImgItemModel_ that = (SmallImgItemModel_) o;
    // Listeners count only by whether they are set, so swapping one listener for another does not
    // make two models unequal or trigger a rebind.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) return false;
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Text fields are compared by value, with null equal only to null.
    if (title != null ? !title.equals(that.title) : that.title != null)  return false;
    if (created != null ? !created.equals(that.created) : that.created != null)  return false;
    if (url != null ? !url.equals(that.url) : that.url != null)  return false;
    // clickListener is compared by null-ness like the callbacks above, while context is compared
    // with equals.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    if (context != null ? !context.equals(that.context) : that.context != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which looks only at null-ness; for example, two
    // models that differ only in which non-null listener they hold get the same hash.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (created != null ? created.hashCode() : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The context field is printed under the label mcontext, the same name as its setter.
    return "SmallImgItemModel_{"
        + "title=" + title
        + ", created=" + created
        + ", url=" + url
        + ", clickListener=" + clickListener
        + ", mcontext=" + context
        + "}"
        + super.toString();
  }

  @Override
  public SmallImgItemHolder createNewHolder() {
    // Epoxy calls this when it needs a fresh holder for a new view.
    return new SmallImgItemHolder();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used unless layout(int) sets a different resource.
    return R.layout.item_ref_small_pic;
  }

  @Override
  public SmallImgItemModel_ id(long id) {
    // Each id overload hands off to EpoxyModel and returns this, so calls can be chained with the
    // typed setters.
    super.id(id);
    return this;
  }

  @Override
  public SmallImgItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SmallImgItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SmallImgItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SmallImgItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2Array) {
    super.id(key1, key2Array);
    return this;
  }

  @Override
  public SmallImgItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SmallImgItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SmallImgItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SmallImgItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SmallImgItemModel_ title(String title) {
    // onMutation runs before the write so that a change to a model already in a controller is
    // detected.
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public SmallImgItemModel_ created(String created) {
    onMutation();
    this.created = created;
    return this;
  }

  public String created() {
    return created;
  }

  @Override
  public SmallImgItemModel_ url(String url) {
    onMutation();
    this.url = url;
    return this;
  }

  public String url() {
    return url;
  }

  @Override
  public SmallImgItemModel_ clickListener(OnModelClickListener<SmallImgItemModel_, SmallImgItemHolder> clickListener) {
    onMutation();
    // A null argument clears the listener; otherwise the typed listener is wrapped into a plain
    // View.OnClickListener, which is the type the field holds.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public SmallImgItemModel_ clickListener(View.OnClickListener clickListener) {
    // This overload stores the plain listener as given, with no wrapping.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public SmallImgItemModel_ mcontext(Context mcontext) {
    onMutation();
    this.context = mcontext;
    return this;
  }

  public Context mcontext() {
    return context;
  }

  @Override
  public SmallImgItemModel_ onBind(OnModelBoundListener<SmallImgItemModel_, SmallImgItemHolder> listener) {
    // The bound listener is stored as is; it runs in handlePostBind after the view is bound.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SmallImgItemModel_ onUnbind(OnModelUnboundListener<SmallImgItemModel_, SmallImgItemHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SmallImgItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SmallImgItemModel_, SmallImgItemHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SmallImgItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SmallImgItemModel_, SmallImgItemHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SmallImgItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SmallImgItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SmallImgItemModel_ reset() {
    // All fields go back to null before super.reset, including the listeners and context.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    created = null;
    url = null;
    clickListener = null;
    context = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final SmallImgItemHolder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model during the
    // bind is reported with the position.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SmallImgItemHolder object,
      final int position) {
    // Checks that nothing changed between adding the model to the controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(SmallImgItemHolder object) {
    // The base unbind runs before the user's unbound listener.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SmallImgItemHolder object) {
    // The user's listener is notified before the base class handles the same visibility event.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SmallImgItemHolder object) {
    // Same order as onVisibilityChanged: the user's listener runs first, then the base class.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
