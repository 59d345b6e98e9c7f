/*
 * Extends NonImgItemModel with chainable setters for its news item and its listener, plus optional
 * callbacks that run after each bind and unbind of the row. Each setter calls onMutation before it
 * writes a field, so a change made after the model was added to a controller can be caught.
 * handlePreBind and handlePostBind then check that the state still matches what was recorded when
 * the model was added. equals and hashCode decide whether the list treats the model as changed:
 * the news item is compared by value, while listeners count only by whether they are set.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnNewListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class NonImgItemModel_ extends NonImgItemModel
    implements NonImgItemModelBuilder, GeneratedModel<NonImgItemModel.NonImgItemHolder> {
  /**
   * Set through onBind and called from handlePostBind with this model, the holder and the adapter
   * position.
   */
  private OnModelBoundListener<NonImgItemModel_, NonImgItemModel.NonImgItemHolder> boundListener;
  private OnModelUnboundListener<NonImgItemModel_, NonImgItemModel.NonImgItemHolder> unboundListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is already in the controller when its state is recorded
    // for the checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final NonImgItemModel.NonImgItemHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NonImgItemModel.NonImgItemHolder object, int position) {
    // The callback runs before the post-bind check, so a callback that edits the model makes that
    // check fail.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NonImgItemModel_ onBind(
      OnModelBoundListener<NonImgItemModel_, NonImgItemModel.NonImgItemHolder> listener) {
    // onMutation comes before the write so that a change to a model already added to a controller
    // is seen before the field changes.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(NonImgItemModel.NonImgItemHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public NonImgItemModel_ onUnbind(
      OnModelUnboundListener<NonImgItemModel_, NonImgItemModel.NonImgItemHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public NonImgItemModel_ newsVO(NewsVO newsVO) {
    onMutation();
    this.newsVO = newsVO;
    return this;
  }

  public NewsVO newsVO() {
    return newsVO;
  }

  @Override
  public NonImgItemModel_ onNewListener(OnNewListener onNewListener) {
    onMutation();
    this.onNewListener = onNewListener;
    return this;
  }

  public OnNewListener onNewListener() {
    return onNewListener;
  }

  /**
   * Each id overload only forwards to the base class and returns this as NonImgItemModel_, so a
   * chain of calls keeps this type.
   */
  @Override
  public NonImgItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NonImgItemModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public NonImgItemModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public NonImgItemModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public NonImgItemModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public NonImgItemModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public NonImgItemModel_ layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public NonImgItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public NonImgItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NonImgItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NonImgItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NonImgItemModel.NonImgItemHolder createNewHolder() {
    return new NonImgItemModel.NonImgItemHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used when no layout() call has chosen another one.
    return R.layout.activity_item_row_non_img;
  }

  @Override
  public NonImgItemModel_ reset() {
    // Every field this class and its setters own is cleared before the base reset runs, so a
    // reused model starts with no news item and no callbacks.
    boundListener = null;
    unboundListener = null;
    newsVO = null;
    onNewListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NonImgItemModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    NonImgItemModel_ that = (NonImgItemModel_) o;
    // Listeners and callbacks count only by whether they are set, so swapping one non-null
    // listener for another does not make the model look changed.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    // newsVO is compared with NewsVO.equals, and two null news items count as equal.
    if (newsVO != null ? !newsVO.equals(that.newsVO) : that.newsVO != null) {
      return false;
    }
    if ((onNewListener == null) != (that.onNewListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback or listener adds 1 if set and 0 if not; for example, with only boundListener
    // set, those two steps give 31 * (31 * base + 1) + 0.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (newsVO != null ? newsVO.hashCode() : 0);
    result = 31 * result + (onNewListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the news item and the listener; the bind and unbind callbacks are left out.
    return "NonImgItemModel_{"
        + "newsVO=" + newsVO
        + ", onNewListener=" + onNewListener
        + "}" + super.toString();
  }
}
