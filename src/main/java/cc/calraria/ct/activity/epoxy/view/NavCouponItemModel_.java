/*
 * Concrete coupon model with optional bound and unbound listeners, setters that call onMutation
 * before changing state, and equals and hashCode built from the launch list and from whether each
 * listener is set. Adding to a controller also runs debug validation, and both bind hooks check
 * that the model has not changed since it was added. reset clears every attribute and listener so
 * the instance can be reused.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.VO2.AppInfo.LaunchVO;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.ArrayList;
import cc.calraria.ct.activity.R;

public class NavCouponItemModel_ extends NavCouponItemModel implements GeneratedModel<NavCouponItemModel.NavCouponItemHolder>, NavCouponItemModelBuilder {
  /**
   * Only whether this is set, not which listener it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<NavCouponItemModel_, NavCouponItemModel.NavCouponItemHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NavCouponItemModel_, NavCouponItemModel.NavCouponItemHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add and pairs with the validateStateHasNotChangedSinceAdded calls in the
    // bind hooks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final NavCouponItemModel.NavCouponItemHolder dataBindingHolder, final int position) {
    // Fails the bind if the model's state differs from when it was added, for example after a
    // setter call following addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NavCouponItemModel.NavCouponItemHolder holder, final int position) {
    // The listener runs before the second check, so a listener that changes the model is caught
    // here under a different message.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NavCouponItemModel_ onBind(
      OnModelBoundListener<NavCouponItemModel_, NavCouponItemModel.NavCouponItemHolder> listener) {
    // onMutation is called before the field changes, so the base class sees the change while the
    // old state is still in place.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NavCouponItemModel.NavCouponItemHolder dataBindingHolder) {
    // The base unbind runs first, then the listener, so the listener sees the holder after the
    // model's own cleanup.
    super.unbind(dataBindingHolder);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public NavCouponItemModel_ onUnbind(
      OnModelUnboundListener<NavCouponItemModel_, NavCouponItemModel.NavCouponItemHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The list is stored by reference, not copied, so later edits to it also change what equals
   * compares.
   */
  public NavCouponItemModel_ mLaunchVOs(ArrayList<LaunchVO> mLaunchVOs) {
    onMutation();
    this.mLaunchVOs = mLaunchVOs;
    return this;
  }

  public ArrayList<LaunchVO> mLaunchVOs() {
    return mLaunchVOs;
  }

  @Override
  public NavCouponItemModel_ id(long id) {
    // Each id overload forwards to the base and returns this as NavCouponItemModel_ so chains keep
    // the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public NavCouponItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NavCouponItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NavCouponItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NavCouponItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NavCouponItemModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public NavCouponItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NavCouponItemModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public NavCouponItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NavCouponItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NavCouponItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NavCouponItemModel.NavCouponItemHolder createNewHolder() {
    // Each new view gets a fresh holder whose RecyclerView stays null until bindView runs.
    return new NavCouponItemModel.NavCouponItemHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.model_nav_coupon;
  }

  @Override
  public NavCouponItemModel_ reset() {
    // Drops both listeners and the list, then lets the base reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    mLaunchVOs = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NavCouponItemModel_)) return false;
    if (!super.equals(o)) return false;
    NavCouponItemModel_ that = (NavCouponItemModel_) o;
    // A listener counts only as present or absent, so two models with different bound listeners
    // still compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Both null counts as equal and exactly one null as unequal; otherwise ArrayList.equals
    // compares the elements in order.
    if (mLaunchVOs != null ? !mLaunchVOs.equals(that.mLaunchVOs) : that.mLaunchVOs != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals. Example: base hash 7, bound listener set, no unbound listener, null list
    // gives 7*31+1 = 218, then 218*31 = 6758, then 6758*31 = 209498.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (mLaunchVOs != null ? mLaunchVOs.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; the base model's text follows the closing brace.
    return "NavCouponItemModel_{"  +  "mLaunchVOs=" + mLaunchVOs  +  "}" + super.toString();
  }
}
