/*
 * Implements the builder for EmbedCodeModel: each property setter first calls onMutation(), then
 * writes a field inherited from EmbedCodeModel and returns this for chaining. equals and hashCode
 * cover those fields plus whether each listener is set. Epoxy uses this both to diff models
 * between builds and, through validateStateHasNotChangedSinceAdded, to detect a model changed
 * after addTo. Binding passes through handlePreBind, the superclass bind, then handlePostBind,
 * which fires the optional bound listener. Unbind and visibility events are forwarded to their
 * matching listeners in the same way.
 */
package cc.calraria.ct.activity.epoxy;

import android.view.ViewParent;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import cc.calraria.ct.activity.R;

public class EmbedCodeModel_ extends EmbedCodeModel implements GeneratedModel<EmbedCodeModel.LinkItemHolder>, EmbedCodeModelBuilder {
  /**
   * Listener fields are public and compared only by null-ness in equals and hashCode, so swapping
   * one non-null listener for another does not count as a change.
   */
  public OnModelBoundListener<EmbedCodeModel_, EmbedCodeModel.LinkItemHolder> onBindListener;

  public OnModelUnboundListener<EmbedCodeModel_, EmbedCodeModel.LinkItemHolder> onUnbindListener;

  public OnModelVisibilityStateChangedListener<EmbedCodeModel_, EmbedCodeModel.LinkItemHolder> onVisibilityStateChangedListener;

  public OnModelVisibilityChangedListener<EmbedCodeModel_, EmbedCodeModel.LinkItemHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model, then addWithDebugValidation records its state so later bind
    // calls can tell whether it was mutated after being added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EmbedCodeModel_)) return false;
    // Id, layout and other base-model state are compared by the superclass before this class's own
    // fields are checked.
    if (!super.equals(o)) return false;
    EmbedCodeModel_ that = (EmbedCodeModel_) o;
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
    // The remaining checks tolerate null: two nulls match, while one null and one value do not.
    // The two ImageView fields go through View's equals, which is reference identity.
    if (url != null ? !url.equals(that.url) : that.url != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (coverImageView != null ? !coverImageView.equals(that.coverImageView) : that.coverImageView != null) {
      return false;
    }
    if (playIconImageView != null ? !playIconImageView.equals(that.playIconImageView) : that.playIconImageView != null) {
      return false;
    }
    if (newListener != null ? !newListener.equals(that.newListener) : that.newListener != null) {
      return false;
    }
    if (fullScreenMode != that.fullScreenMode) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 or 0, mirroring equals; with only onBindListener set, result
    // becomes 31 * super.hashCode() + 1 at this step.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (coverImageView != null ? coverImageView.hashCode() : 0);
    result = 31 * result + (playIconImageView != null ? playIconImageView.hashCode() : 0);
    result = 31 * result + (newListener != null ? newListener.hashCode() : 0);
    // The raw int is folded in directly, so fullScreenMode of 0 after reset still takes part in
    // the hash.
    result = 31 * result + fullScreenMode;
    return result;
  }

  @Override
  public String toString() {
    // Labels use the builder method names (type, read, read_pause, screenWidth) rather than the
    // field names, and the superclass string is appended after the closing brace.
    return "EmbedCodeModel_{" +
        "url=" + url +
        ", type=" + title +
        ", read=" + coverImageView +
        ", read_pause=" + playIconImageView +
        ", onNewListener=" + newListener +
        ", screenWidth=" + fullScreenMode +
        "}" + super.toString();
  }

  @Override
  public EmbedCodeModel.LinkItemHolder createNewHolder() {
    // Both view references start null here; nothing in this method assigns them.
    EmbedCodeModel.LinkItemHolder holder = new LinkItemHolder();
    holder.webview = null;
    holder.mProgressBar = null;
    return holder;
  }

  @Override
  public void handlePostBind(EmbedCodeModel.LinkItemHolder object, int position) {
    // The listener runs after the superclass bind, and the check after it catches a listener that
    // mutates the model during the bind call.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EmbedCodeModel.LinkItemHolder object, int position) {
    // Catches changes made between addTo and binding, for example calling url(...) on a model the
    // controller already holds, by comparing current state to the state recorded at add time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * This and the similar overrides below only narrow the return type to EmbedCodeModel_, so
   * chained calls keep access to this class's setters.
   */
  @Override
  public EmbedCodeModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EmbedCodeModel_ onBind(
      OnModelBoundListener<EmbedCodeModel_, EmbedCodeModel.LinkItemHolder> listener) {
    // onMutation precedes the write, so an illegal post-add change is reported before any field is
    // touched.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public EmbedCodeModel_ onNewListener(OnNewListener newListener) {
    onMutation();
    this.newListener = newListener;
    return this;
  }

  @Override
  public EmbedCodeModel_ onUnbind(
      OnModelUnboundListener<EmbedCodeModel_, EmbedCodeModel.LinkItemHolder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public EmbedCodeModel_ read(ImageView coverImageView) {
    onMutation();
    this.coverImageView = coverImageView;
    return this;
  }

  @Override
  public EmbedCodeModel_ read_pause(ImageView playIconImageView) {
    onMutation();
    this.playIconImageView = playIconImageView;
    return this;
  }

  @Override
  public EmbedCodeModel_ reset() {
    // Returns every field this class adds to its default before super.reset clears base state,
    // letting the same instance be filled again from scratch.
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.url = null;
    this.title = null;
    this.coverImageView = null;
    this.playIconImageView = null;
    this.newListener = null;
    this.fullScreenMode = 0;
    super.reset();
    return this;
  }

  @Override
  public EmbedCodeModel_ screenWidth(int fullScreenMode) {
    onMutation();
    this.fullScreenMode = fullScreenMode;
    return this;
  }

  /**
   * Reads back the field that the screenWidth setter writes, fullScreenMode.
   */
  public int screenWidth() {
    return fullScreenMode;
  }

  @Override
  public EmbedCodeModel_ type(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Reads back title, the field the type setter writes.
   */
  public String type() {
    return title;
  }

  @Override
  public EmbedCodeModel_ url(String url) {
    onMutation();
    this.url = url;
    return this;
  }

  public String url() {
    return url;
  }

  @Override
  public EmbedCodeModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmbedCodeModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmbedCodeModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EmbedCodeModel.LinkItemHolder object) {
    // The superclass unbind runs first and the listener second, the reverse of the visibility
    // callbacks below, where the listener fires before the superclass.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  public OnNewListener onNewListener() {
    return newListener;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmbedCodeModel.LinkItemHolder holder) {
    // The listener receives the model and holder first, then the same four measurements in the
    // order height percent, width percent, height, width.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmbedCodeModel.LinkItemHolder holder) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public ImageView read() {
    return coverImageView;
  }

  public ImageView read_pause() {
    return playIconImageView;
  }

  @Override
  public EmbedCodeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmbedCodeModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmbedCodeModel_, EmbedCodeModel.LinkItemHolder> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public EmbedCodeModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmbedCodeModel_, EmbedCodeModel.LinkItemHolder> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  /**
   * Each id overload defers to EpoxyModel's id handling and only re-types the returned value.
   */
  @Override
  public EmbedCodeModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmbedCodeModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmbedCodeModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmbedCodeModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmbedCodeModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EmbedCodeModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // This layout is used when layout(...) has not supplied another resource id.
    return R.layout.embedcode_item;
  }
}
