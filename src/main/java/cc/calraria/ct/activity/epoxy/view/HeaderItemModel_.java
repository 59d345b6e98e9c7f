/*
 * Chainable header-row model that holds a title string, defaults to the header_group layout and
 * creates a fresh HeaderItemHolder for each view. Each setter calls onMutation before writing.
 * addTo stores the model's state so handlePreBind and handlePostBind can flag, under Epoxy's debug
 * validation, a change made after adding or during bind. The optional bound and unbound listeners
 * run after the superclass bind and unbind. equals and hashCode compare the title by value and the
 * listeners only by whether they are set, which decides whether Epoxy's diff rebinds the row.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class HeaderItemModel_ extends HeaderItemModel
    implements GeneratedModel<HeaderItemModel$HeaderItemHolder>, HeaderItemModelBuilder {
  /**
   * Called after each bind with the model, the holder and the adapter position. Null means no
   * callback.
   */
  private OnModelBoundListener<HeaderItemModel_, HeaderItemModel$HeaderItemHolder> boundListener;

  private OnModelUnboundListener<HeaderItemModel_, HeaderItemModel$HeaderItemHolder> unboundListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HeaderItemModel$HeaderItemHolder object,
      final int position) {
    // A title change after addTo alters hashCode, so this check fails before the stale title
    // reaches the TextView.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HeaderItemModel$HeaderItemHolder holder, final int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HeaderItemModel_ onBind(
      OnModelBoundListener<HeaderItemModel_, HeaderItemModel$HeaderItemHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(HeaderItemModel$HeaderItemHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public HeaderItemModel_ onUnbind(
      OnModelUnboundListener<HeaderItemModel_, HeaderItemModel$HeaderItemHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public HeaderItemModel_ title(String title) {
    onMutation();
    // Null is accepted here. equals treats a null title as equal only to another null title.
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public HeaderItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HeaderItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Same layout as the class annotation on HeaderItemModel. layout() can replace it for a single
    // model.
    return cc.calraria.ct.R.layout.header_group;
  }

  @Override
  public HeaderItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeaderItemModel_ spanSizeOverride(@android.support.annotation.Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HeaderItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeaderItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HeaderItemModel$HeaderItemHolder createNewHolder() {
    return new HeaderItemModel$HeaderItemHolder();
  }

  @Override
  public HeaderItemModel_ reset() {
    boundListener = null;
    unboundListener = null;
    // Clearing the title lets a reused model compare equal to a freshly built one that has no
    // title.
    title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HeaderItemModel_) || !super.equals(o)) {
      return false;
    }
    HeaderItemModel_ that = (HeaderItemModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    // The title is compared by content, so two models titled "News" are equal even when they hold
    // separate String objects.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    // A null title adds 0, so the result is just 31 times the value left after the listener steps.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the title is printed ahead of the superclass text.
    return "HeaderItemModel_{"
        + "title=" + title
        + "}"
        + super.toString();
  }
}
