/*
 * Concrete Epoxy model for the link row: it stores title, url, textSize and clickListener through
 * chainable setters and leaves the drawing to LinkItemModel, adding optional bound, unbound and
 * visibility callbacks. Every data and listener setter calls onMutation before assigning, so Epoxy
 * can catch a model that changes after it was added to a controller. addTo, handlePreBind and
 * handlePostBind run the matching checks around binding. equals and hashCode decide when Epoxy
 * rebinds a row while diffing, and reset returns every field to its default.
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

public class LinkItemModel_ extends LinkItemModel implements GeneratedModel<LinkItemModel.LinkItemHolder>, LinkItemModelBuilder {
  /**
   * Set through onBind and invoked in handlePostBind after each bind.
   */
  public OnModelBoundListener<LinkItemModel_, LinkItemModel.LinkItemHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and invoked after LinkItemModel.unbind has cleared the click listener.
   */
  public OnModelUnboundListener<LinkItemModel_, LinkItemModel.LinkItemHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityStateChanged(listener) and invoked before the base class handles the
   * event.
   */
  public OnModelVisibilityStateChangedListener<LinkItemModel_, LinkItemModel.LinkItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<LinkItemModel_, LinkItemModel.LinkItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Prepares the debug check that the validateStateHasNotChangedSinceAdded calls below rely on.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LinkItemModel.LinkItemHolder dataBindingHolder, final int position) {
    // Runs before LinkItemModel.bind, so a setter called after addTo is reported with this message
    // instead of being bound silently.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LinkItemModel.LinkItemHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs after LinkItemModel.bind, so the callback sees the TextView already filled and its
      // click listener attached.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the callback, so a change made by bind or by the listener is also
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(LinkItemModel.LinkItemHolder holder) {
    // The base unbind clears the link click listener before the user's unbind callback runs.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public LinkItemModel_ onBind(
      OnModelBoundListener<LinkItemModel_, LinkItemModel.LinkItemHolder> onModelBoundListener) {
    // onMutation comes before the assignment so the change is checked while the model still holds
    // its old state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public LinkItemModel_ onUnbind(
      OnModelUnboundListener<LinkItemModel_, LinkItemModel.LinkItemHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public LinkItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LinkItemModel_, LinkItemModel.LinkItemHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LinkItemModel.LinkItemHolder object) {
    // The user callback sees the event before Epoxy's own handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LinkItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LinkItemModel_, LinkItemModel.LinkItemHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LinkItemModel.LinkItemHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LinkItemModel_ hide() {
    // hide and show return this as LinkItemModel_, so the chain keeps the subclass type.
    super.hide();
    return this;
  }

  @Override
  public LinkItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LinkItemModel_ show() {
    super.show();
    return this;
  }

  /**
   * The getters read the public fields inherited from LinkItemModel directly.
   */
  public String title() {
    return this.title;
  }

  @Override
  public LinkItemModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String url() {
    return this.url;
  }

  @Override
  public LinkItemModel_ url(String url) {
    onMutation();
    this.url = url;
    return this;
  }

  public float textSize() {
    return this.textSize;
  }

  @Override
  public LinkItemModel_ textSize(float textSize) {
    onMutation();
    this.textSize = textSize;
    return this;
  }

  public BetterLinkMovementMethod.OnLinkClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public LinkItemModel_ clickListener(BetterLinkMovementMethod.OnLinkClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public LinkItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LinkItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LinkItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LinkItemModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public LinkItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LinkItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LinkItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LinkItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Matches the layout named in the EpoxyModelClass annotation on LinkItemModel.
    return R.layout.page_section_link;
  }

  @Override
  public LinkItemModel_ reset() {
    // Clears the generated listeners and every data attribute, then lets the base model reset its
    // own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.url = null;
    this.textSize = 0f;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LinkItemModel_)) return false;
    // The base model's state is compared first, and the fields are only checked if it matches.
    if (!super.equals(o)) return false;
    LinkItemModel_ that = (LinkItemModel_) o;
    // The listeners count only by whether they are set, so swapping one non-null onBind listener
    // for another leaves the models equal and does not cause a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (url != null ? !url.equals(that.url) : that.url != null) return false;
    // Float.compare treats NaN as equal to NaN, and 0.0f as different from -0.0f.
    if (Float.compare(that.textSize, textSize) != 0) return false;
    // clickListener is compared with equals, so a new listener instance that does not override
    // equals makes the models differ and the row is rebound.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // As in equals, only the presence of each generated listener affects the hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    // In Java, -0.0f == +0.0f, so both signed zeros hash to 0 even though equals tells them apart;
    // equal models still get equal hashes.
    result = 31 * result + (textSize != +0.0f ? Float.floatToIntBits(textSize) : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four generated listeners are left out of the text.
    return "LinkItemModel_{"
        + "title=" + title
        + ", url=" + url
        + ", textSize=" + textSize
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public LinkItemModel.LinkItemHolder createNewHolder() {
    LinkItemModel.LinkItemHolder holder = new LinkItemModel.LinkItemHolder();
    // The holder starts without a view; mTextView is filled when the holder's view binding runs on
    // the inflated layout.
    holder.mTextView = null;
    return holder;
  }
}
