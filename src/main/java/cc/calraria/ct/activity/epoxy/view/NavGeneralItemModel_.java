/*
 * Concrete general section model that holds optional bound and unbound listeners plus the category
 * list and selected id. Each setter calls onMutation before assigning, and addTo also runs debug
 * validation. The pre- and post-bind hooks both check that the state has not changed since the
 * model was added, with the bound listener called between bind and the second check. equals and
 * hashCode use both attributes and whether each listener exists, and reset clears everything for
 * reuse.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.VO2.AppInfo.AppInfoCatgVO;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.ArrayList;
import cc.calraria.ct.activity.R;

public class NavGeneralItemModel_ extends NavGeneralItemModel implements GeneratedModel<NavGeneralItemModel.NavGeneralItemHolder>, NavGeneralItemModelBuilder {
  /**
   * Counts in equals and hashCode only by being null or not.
   */
  private OnModelBoundListener<NavGeneralItemModel_, NavGeneralItemModel.NavGeneralItemHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NavGeneralItemModel_, NavGeneralItemModel.NavGeneralItemHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows the base add so that the checks in handlePreBind and handlePostBind have a state to
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final NavGeneralItemModel.NavGeneralItemHolder dataBindingHolder, final int position) {
    // Throws if a setter ran after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NavGeneralItemModel.NavGeneralItemHolder holder, final int position) {
    // Called before the final check, so changes the listener makes to the model are reported with
    // the during-bind message.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NavGeneralItemModel_ onBind(
      OnModelBoundListener<NavGeneralItemModel_, NavGeneralItemModel.NavGeneralItemHolder> listener) {
    // onMutation comes first so the base class is told of the change before the listener field is
    // replaced.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NavGeneralItemModel.NavGeneralItemHolder dataBindingHolder) {
    // The listener is notified only after the base unbind has finished.
    super.unbind(dataBindingHolder);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public NavGeneralItemModel_ onUnbind(
      OnModelUnboundListener<NavGeneralItemModel_, NavGeneralItemModel.NavGeneralItemHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stored by reference; edits to the caller's list later also alter equals and hashCode.
   */
  public NavGeneralItemModel_ mAppInfoCatgVOs(ArrayList<AppInfoCatgVO> mAppInfoCatgVOs) {
    onMutation();
    this.mAppInfoCatgVOs = mAppInfoCatgVOs;
    return this;
  }

  public ArrayList<AppInfoCatgVO> mAppInfoCatgVOs() {
    return mAppInfoCatgVOs;
  }

  /**
   * Same pattern as the list setter: onMutation, assign, return this for chaining.
   */
  public NavGeneralItemModel_ mSelectedCatId(String mSelectedCatId) {
    onMutation();
    this.mSelectedCatId = mSelectedCatId;
    return this;
  }

  public String mSelectedCatId() {
    return mSelectedCatId;
  }

  /**
   * The id overloads only narrow the return type to NavGeneralItemModel_, keeping chained calls on
   * the concrete model.
   */
  @Override
  public NavGeneralItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NavGeneralItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NavGeneralItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NavGeneralItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NavGeneralItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NavGeneralItemModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public NavGeneralItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NavGeneralItemModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public NavGeneralItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NavGeneralItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NavGeneralItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NavGeneralItemModel.NavGeneralItemHolder createNewHolder() {
    // Returns a new holder each time; its RecyclerView is assigned later in bindView.
    return new NavGeneralItemModel.NavGeneralItemHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.model_nav_general_section;
  }

  @Override
  public NavGeneralItemModel_ reset() {
    // Listeners and both attributes are cleared here, and super.reset then resets the base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    mAppInfoCatgVOs = null;
    mSelectedCatId = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NavGeneralItemModel_)) return false;
    if (!super.equals(o)) return false;
    NavGeneralItemModel_ that = (NavGeneralItemModel_) o;
    // Two models with different non-null bound listeners still compare equal; only presence
    // matters.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Each attribute uses a null-safe check: both null is equal, one null is unequal, otherwise
    // equals on the values decides.
    if (mAppInfoCatgVOs != null ? !mAppInfoCatgVOs.equals(that.mAppInfoCatgVOs) : that.mAppInfoCatgVOs != null) {
      return false;
    }
    if (mSelectedCatId != null ? !mSelectedCatId.equals(that.mSelectedCatId) : that.mSelectedCatId != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0. Example: base 1, both listeners set, both attributes null gives
    // 32, then 993, 30783 and 954273.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (mAppInfoCatgVOs != null ? mAppInfoCatgVOs.hashCode() : 0);
    result = 31 * result + (mSelectedCatId != null ? mSelectedCatId.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are omitted; the base model's text is appended after the closing brace.
    return "NavGeneralItemModel_{"  +  "mAppInfoCatgVOs=" + mAppInfoCatgVOs  + ", " + "mSelectedCatId=" + mSelectedCatId  +  "}" + super.toString();
  }
}
