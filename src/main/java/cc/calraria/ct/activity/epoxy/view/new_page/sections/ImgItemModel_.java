/*
 * Concrete ImgItemModel used by Epoxy controllers. Fluent setters fill url, content, clickListener
 * and the four lifecycle listeners; each calls onMutation first and returns this model as
 * ImgItemModel_. addTo records the model for debug validation, and handlePreBind and
 * handlePostBind check its state around ImgItemModel.bind, with the bound listener called in
 * between. equals and hashCode include url, content and clickListener by value but count the
 * listeners only by whether they are set. reset sets every field back to null.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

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
import cc.calraria.ct.activity.R;

public class ImgItemModel_ extends ImgItemModel implements GeneratedModel<ImgItemModel.ImgItemHolder>, ImgItemModelBuilder {
  /**
   * These are optional lifecycle callbacks, with null meaning none. Only whether each is set
   * enters equals and hashCode.
   */
  public OnModelBoundListener onBindListener;

  public OnModelUnboundListener onUnbindListener;

  public OnModelVisibilityStateChangedListener onVisibilityStateChangedListener;

  public OnModelVisibilityChangedListener onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ImgItemModel_)) return false;
    if (!super.equals(o)) return false;
    ImgItemModel_ that = (ImgItemModel_) o;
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
    // url, content and clickListener compare with equals, and null matches only null. A click
    // listener without its own equals compares by identity, so supplying a new listener object on
    // each build makes the model unequal to the previous one.
    if (url != null ? !url.equals(that.url) : that.url != null) {
      return false;
    }
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same order as equals: each listener adds 1 or 0, and the three values add their
    // own hashCode. Changing url, content or clickListener after addTo therefore changes this
    // value, which the bind-time checks can notice.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // For a reset model this begins "ImgItemModel_{url=null, content=null, clickListener=null}",
    // followed by the superclass's string.
    return "ImgItemModel_{"
        + "url=" + url
        + ", content=" + content
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public ImgItemModel_ content(String content) {
    // onMutation runs before the assignment, so changing content on a model already added to a
    // controller is detected.
    onMutation();
    this.content = content;
    return this;
  }

  @Override
  public ImgItemHolder createNewHolder() {
    ImgItemHolder holder = new ImgItemHolder();
    holder.itemView = null;
    holder.mSimpleDraweeView = null;
    return holder;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.page_section_img;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ImgItemHolder object,
      final int position) {
    // Runs before bind, so a model mutated after addTo is reported with this message instead of
    // being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ImgItemHolder object, int position) {
    // The bound listener runs after ImgItemModel.bind has filled the views. The following check
    // catches any change made to the model during that call.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ImgItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ImgItemModel_ onBind(OnModelBoundListener<ImgItemModel_, ImgItemHolder> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public ImgItemModel_ onUnbind(OnModelUnboundListener<ImgItemModel_, ImgItemHolder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public ImgItemModel_ reset() {
    // Clears this class's fields first, then the superclass's state, leaving url, content,
    // clickListener and all listeners null.
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.url = null;
    this.content = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public ImgItemModel_ url(String url) {
    onMutation();
    this.url = url;
    return this;
  }

  @Override
  public ImgItemModel_ clickListener(OnModelClickListener<ImgItemModel_, ImgItemHolder> listener) {
    onMutation();
    // A null listener clears the field. Otherwise the listener is wrapped in
    // WrappedEpoxyModelClickListener, which is stored as the View.OnClickListener that bind
    // installs. Either clickListener setter replaces whatever the other one set.
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ImgItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ImgItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ImgItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ImgItemHolder holder) {
    super.unbind(holder);
    // Runs after ImgItemModel.unbind has already removed the click listener from the row.
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  /**
   * These getters only read fields and do not call onMutation, so they can be called after the
   * model has been added.
   */
  public String content() {
    return content;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ImgItemHolder holder) {
    // The listener is told first, then the superclass handles the same visibility values.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ImgItemHolder holder) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ImgItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public String url() {
    return url;
  }

  @Override
  public ImgItemModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stores the listener as given, unlike the model-click overload, which wraps it.
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public ImgItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ImgItemModel_, ImgItemHolder> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public ImgItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImgItemModel_, ImgItemHolder> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * The id overloads pass straight to EpoxyModel and return ImgItemModel_, so a chain can continue
   * with url, content and clickListener.
   */
  @Override
  public ImgItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ImgItemModel_ id(@Nullable Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public ImgItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ImgItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImgItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ImgItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
