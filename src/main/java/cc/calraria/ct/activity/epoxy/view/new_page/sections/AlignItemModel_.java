/*
 * Extends AlignItemModel with chainable setters and optional bound, unbound and visibility
 * listeners, so a row can be configured and added to an EpoxyController. Each setter calls
 * onMutation before it writes a field. addTo records the model's state, and handlePreBind and
 * handlePostBind check that state again, so changing content, textSize, keyWordLink,
 * clickListener, paragraphTitle or showMask after adding or during bind is reported. equals and
 * hashCode cover those data fields plus whether each listener is set; the state check and Epoxy's
 * diffing both compare models through them.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.ParagraphTitleType;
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

import java.util.Map;

public class AlignItemModel_ extends AlignItemModel
    implements GeneratedModel<AlignItemModel.AlignItemHolder>, AlignItemModelBuilder {
  /**
   * Called from handlePostBind with the adapter position. Only whether it is set, not which
   * listener it is, counts in equals and hashCode.
   */
  public OnModelBoundListener<AlignItemModel_, AlignItemModel.AlignItemHolder> boundListener;

  /**
   * Called from unbind, after the parent's unbind has run.
   */
  public OnModelUnboundListener<AlignItemModel_, AlignItemModel.AlignItemHolder> unboundListener;

  /**
   * Receives visibility state changes before the parent's handler sees them.
   */
  public OnModelVisibilityStateChangedListener<AlignItemModel_, AlignItemModel.AlignItemHolder> visibilityStateListener;

  public OnModelVisibilityChangedListener<AlignItemModel_, AlignItemModel.AlignItemHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first. addWithDebugValidation then records the controller and the
    // current hashCode, which later validation compares against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AlignItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AlignItemModel_ that = (AlignItemModel_) o;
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
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    if (Float.compare(that.textSize, textSize) != 0) {
      return false;
    }
    if (keyWordLink != null ? !keyWordLink.equals(that.keyWordLink) : that.keyWordLink != null) {
      return false;
    }
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if (paragraphTitle != null ? !paragraphTitle.equals(that.paragraphTitle) : that.paragraphTitle != null) {
      return false;
    }
    if (showMask != that.showMask) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in each field with the usual 31 multiplier, counting a listener as 1 or 0. textSize
    // adds its raw bits unless it equals zero: for example, 16f adds 0x41800000, while both 0.0f
    // and -0.0f add 0. The mutation check relies on this value changing whenever a data field
    // changes.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (textSize != +0.0f ? Float.floatToIntBits(textSize) : 0);
    result = 31 * result + (keyWordLink != null ? keyWordLink.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (paragraphTitle != null ? paragraphTitle.hashCode() : 0);
    result = 31 * result + (showMask ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields only, not the listeners, and appends the parent's string.
    return "AlignItemModel_{" +
        "content=" + content +
        ", textSize=" + textSize +
        ", keyWordLink=" + keyWordLink +
        ", clickListener=" + clickListener +
        ", paragraphTitle=" + paragraphTitle +
        ", showMask=" + showMask +
        "}" + super.toString();
  }

  @Override
  public void unbind(AlignItemModel.AlignItemHolder holder) {
    // The parent's unbind runs before the unbound listener is told, so the listener sees the
    // holder after it is released.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public AlignItemModel_ clickListener(
      BetterLinkMovementMethod.OnLinkClickListener clickListener) {
    // onMutation runs before the write, so a change to a model already staged in a controller is
    // caught before the field changes. Every setter below follows the same order.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public BetterLinkMovementMethod.OnLinkClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public AlignItemModel_ content(String content) {
    onMutation();
    this.content = content;
    return this;
  }

  public String content() {
    return this.content;
  }

  /**
   * Replaces any earlier bound listener; passing null removes it. Because equality counts the
   * listener as present or absent, switching between null and non-null changes the model's hash.
   */
  @Override
  public AlignItemModel_ onBind(
      OnModelBoundListener<AlignItemModel_, AlignItemModel.AlignItemHolder> listener) {
    onMutation();
    boundListener = listener;
    return this;
  }

  @Override
  public AlignItemModel_ onUnbind(
      OnModelUnboundListener<AlignItemModel_, AlignItemModel.AlignItemHolder> listener) {
    onMutation();
    unboundListener = listener;
    return this;
  }

  @Override
  public AlignItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AlignItemModel_, AlignItemModel.AlignItemHolder> listener) {
    onMutation();
    visibilityListener = listener;
    return this;
  }

  @Override
  public AlignItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AlignItemModel_, AlignItemModel.AlignItemHolder> listener) {
    onMutation();
    visibilityStateListener = listener;
    return this;
  }

  @Override
  public AlignItemModel_ paragraphTitle(ParagraphTitleType paragraphTitle) {
    onMutation();
    this.paragraphTitle = paragraphTitle;
    return this;
  }

  public ParagraphTitleType paragraphTitle() {
    return this.paragraphTitle;
  }

  @Override
  public AlignItemModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    content = null;
    textSize = 0;
    keyWordLink = null;
    clickListener = null;
    paragraphTitle = null;
    showMask = false;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AlignItemHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AlignItemHolder object) {
    // Forwards both the percentages and the pixel sizes to the listener before the parent's
    // handler.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AlignItemModel_ showMask(boolean showMask) {
    onMutation();
    this.showMask = showMask;
    return this;
  }

  public boolean showMask() {
    return this.showMask;
  }

  @Override
  public AlignItemModel_ textSize(float textSize) {
    onMutation();
    this.textSize = textSize;
    return this;
  }

  public float textSize() {
    return this.textSize;
  }

  @Override
  public AlignItemModel_ keyWordLink(Map<String, String> keyWordLink) {
    onMutation();
    this.keyWordLink = keyWordLink;
    return this;
  }

  public Map<String, String> keyWordLink() {
    return this.keyWordLink;
  }

  @Override
  public AlignItemHolder createNewHolder() {
    AlignItemHolder holder = new AlignItemHolder();
    holder.mJustifyTextView = null;
    holder.memberWallMask = null;
    return holder;
  }

  @Override
  public AlignItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AlignItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AlignItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AlignItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AlignItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public AlignItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AlignItemModel_ layout(@LayoutRes int layout) {
    super.layout(layout);
    return this;
  }

  @Override
  public AlignItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AlignItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AlignItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AlignItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used when layout(int) was not called.
    return R.layout.item_align;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, AlignItemModel.AlignItemHolder object,
      int position) {
    // Runs before bind. It fails when the hashCode differs from the one recorded in addTo, which
    // means a data field changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(AlignItemModel.AlignItemHolder holder, int position) {
    // The bound listener runs before the check, so a field that the listener or bind changed is
    // still caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
