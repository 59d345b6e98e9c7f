/*
 * Extends TextEndLinkItemModel with the Epoxy plumbing for a text row with a link: chainable
 * setters for title, url, textSize and clickListener, plus optional bound, unbound and visibility
 * listeners. Every data or listener setter calls onMutation before writing, so changes made after
 * the model was added to a controller can be caught. addTo records the model's state, and
 * handlePreBind and handlePostBind check it again around binding; that check depends on equals and
 * hashCode covering the same fields. Unless layout() is called, rows inflate
 * page_section_simple_text_link.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.widget.BetterLinkMovementMethod;
import cc.calraria.ct.activity.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TextEndLinkItemModel_ extends TextEndLinkItemModel implements GeneratedModel<TextEndLinkItemModel.TextEndLinkItemHold>, TextEndLinkItemModelBuilder {
  /**
   * Called after each bind with the holder and adapter position. Only whether it is set, not which
   * instance it is, counts in equals and hashCode.
   */
  public OnModelBoundListener<TextEndLinkItemModel_, TextEndLinkItemHold> boundListener;

  public OnModelUnboundListener<TextEndLinkItemModel_, TextEndLinkItemHold> unboundListener;

  public OnModelVisibilityStateChangedListener<TextEndLinkItemModel_, TextEndLinkItemHold> visibilityStateListener;

  public OnModelVisibilityChangedListener<TextEndLinkItemModel_, TextEndLinkItemHold> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the controller has accepted the model and records its hash for debug validation.
    // The later validateStateHasNotChangedSinceAdded calls compare against this hash.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TextEndLinkItemModel_)) return false;
    if (!super.equals(o)) return false;
    TextEndLinkItemModel_ that = (TextEndLinkItemModel_) o;
    // Listeners are compared only by whether they are set. Two models holding different lambdas
    // are equal, while one with a listener and one without are not, so swapping one listener for
    // another does not make the diff rebind the row.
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (url != null ? !url.equals(that.url) : that.url != null) {
      return false;
    }
    // Float.compare is used instead of != so that NaN equals NaN and 0.0f differs from -0.0f.
    if (Float.compare(that.textSize, textSize) != 0) {
      return false;
    }
    // The click listener is compared with equals, so a new listener instance that keeps default
    // identity equality makes the two models differ.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0, which matches the null-only comparison in equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    // +0.0f and -0.0f both hash to 0 here because != treats them as equal. A textSize of 14f would
    // add Float.floatToIntBits(14f).
    result = 31 * result + (textSize != +0.0f ? Float.floatToIntBits(textSize) : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the four data fields and leaves the listeners out.
    return "TextEndLinkItemModel_{"
        + "title=" + title
        + ", url=" + url
        + ", textSize=" + textSize
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(TextEndLinkItemHold holder) {
    // The unbound listener, if set, is told only after the base unbind has finished with the
    // holder.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public TextEndLinkItemModel_ id(long id) {
    // This override, and the other id, layout, show and hide overrides, only narrows the return
    // type so that calls keep chaining on this generated class.
    super.id(id);
    return this;
  }

  @Override
  public TextEndLinkItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextEndLinkItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextEndLinkItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public TextEndLinkItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TextEndLinkItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextEndLinkItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TextEndLinkItemModel_ title(String title) {
    // onMutation comes before the write, so a model changed after being added to a controller is
    // reported before its state diverges.
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public TextEndLinkItemModel_ url(String url) {
    onMutation();
    this.url = url;
    return this;
  }

  public String url() {
    return url;
  }

  @Override
  public TextEndLinkItemModel_ textSize(float textSize) {
    onMutation();
    this.textSize = textSize;
    return this;
  }

  public float textSize() {
    return textSize;
  }

  @Override
  public TextEndLinkItemModel_ clickListener(
      BetterLinkMovementMethod.OnLinkClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public BetterLinkMovementMethod.OnLinkClickListener clickListener() {
    return clickListener;
  }

  @Override
  public TextEndLinkItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextEndLinkItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextEndLinkItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TextEndLinkItemModel_ onBind(
      OnModelBoundListener<TextEndLinkItemModel_, TextEndLinkItemHold> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TextEndLinkItemModel_ onUnbind(
      OnModelUnboundListener<TextEndLinkItemModel_, TextEndLinkItemHold> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public TextEndLinkItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextEndLinkItemModel_, TextEndLinkItemHold> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public TextEndLinkItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextEndLinkItemModel_, TextEndLinkItemHold> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public TextEndLinkItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback
      spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TextEndLinkItemHold createNewHolder() {
    // The holder starts with no TextView. The view is filled in once Epoxy attaches the holder to
    // an inflated view.
    TextEndLinkItemHold holder = new TextEndLinkItemHold();
    holder.mTextView = null;
    return holder;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.page_section_simple_text_link;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TextEndLinkItemHold object) {
    if (visibilityListener != null) {
      // The custom listener runs before the base class handles the change, and
      // onVisibilityStateChanged follows the same order.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TextEndLinkItemHold object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TextEndLinkItemModel_ reset() {
    // Returns every field to its default, with textSize back to 0f, before the base reset clears
    // the shared model state. This way a reused instance carries nothing from its last use.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    title = null;
    url = null;
    textSize = 0f;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TextEndLinkItemHold object, final int position) {
    // Fails if any field used in equals or hashCode changed between addTo and binding. The message
    // and position identify the row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TextEndLinkItemHold object, int position) {
    // The bound listener runs before the check, so a listener that mutates the model during bind
    // is also reported.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
