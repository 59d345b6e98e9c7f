/*
 * Extends ReadMoreItemModel with chainable setters for the linked item and its listener, plus
 * optional callbacks that run after each bind and unbind. Each setter calls onMutation before it
 * writes a field, and handlePreBind and handlePostBind check that the state still matches what was
 * recorded when the model was added to a controller. equals and hashCode compare the linked item
 * and the listener by value and the two callbacks only by whether they are set; this decides
 * whether the list sees a rebuilt model as changed. reset clears all four fields before the base
 * reset.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.New.NewRefVO;
import cc.calraria.ct.activity.epoxy.OnNewListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class ReadMoreItemModel_ extends ReadMoreItemModel
    implements ReadMoreItemModelBuilder, GeneratedModel<ReadMoreItemModel$ReadMoreItemHolder> {
  private OnModelBoundListener<ReadMoreItemModel_, ReadMoreItemModel$ReadMoreItemHolder> boundListener;
  private OnModelUnboundListener<ReadMoreItemModel_, ReadMoreItemModel$ReadMoreItemHolder> unboundListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is in the controller when its state is recorded for the
    // later bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ReadMoreItemModel$ReadMoreItemHolder object,
      final int position) {
    // Fails if a setter ran between adding the model and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ReadMoreItemModel$ReadMoreItemHolder object, int position) {
    // The callback runs before the post-bind check, so a callback that edits the model makes that
    // check fail.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ReadMoreItemModel_ onBind(
      OnModelBoundListener<ReadMoreItemModel_, ReadMoreItemModel$ReadMoreItemHolder> listener) {
    // onMutation runs before the field is written, so a late change is seen before it takes
    // effect.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(ReadMoreItemModel$ReadMoreItemHolder object) {
    super.unbind(object);
    // The callback runs after the base unbind has finished with the holder.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ReadMoreItemModel_ onUnbind(
      OnModelUnboundListener<ReadMoreItemModel_, ReadMoreItemModel$ReadMoreItemHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ReadMoreItemModel_ newRefVO(NewRefVO newRefVO) {
    onMutation();
    this.newRefVO = newRefVO;
    return this;
  }

  public NewRefVO newRefVO() {
    return newRefVO;
  }

  @Override
  public ReadMoreItemModel_ listener(OnNewListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public OnNewListener listener() {
    return listener;
  }

  /**
   * Each id overload only forwards to the base class and returns this as ReadMoreItemModel_, so
   * chained calls keep this type.
   */
  @Override
  public ReadMoreItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReadMoreItemModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ReadMoreItemModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ReadMoreItemModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ReadMoreItemModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ReadMoreItemModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ReadMoreItemModel_ layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public ReadMoreItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public ReadMoreItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReadMoreItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReadMoreItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ReadMoreItemModel$ReadMoreItemHolder createNewHolder() {
    return new ReadMoreItemModel$ReadMoreItemHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.activity_item_read_more;
  }

  @Override
  public ReadMoreItemModel_ reset() {
    // Every field this class and its setters own is cleared, so a reused model starts with no
    // item, listener or callbacks.
    boundListener = null;
    unboundListener = null;
    newRefVO = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReadMoreItemModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    ReadMoreItemModel_ that = (ReadMoreItemModel_) o;
    // Callbacks count only by whether they are set, so replacing one callback with another leaves
    // two models equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (newRefVO != null ? !newRefVO.equals(that.newRefVO) : that.newRefVO != null) {
      return false;
    }
    // The listener is compared with its own equals, and two null listeners count as equal.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback adds 1 if set and 0 if not; for example, with no callbacks and a null item and
    // listener, the result is 31^4 times the base hash.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (newRefVO != null ? newRefVO.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The item and the listener are printed; the callbacks are left out.
    return "ReadMoreItemModel_{"
        + "newRefVO=" + newRefVO
        + ", listener=" + listener
        + "}" + super.toString();
  }
}
