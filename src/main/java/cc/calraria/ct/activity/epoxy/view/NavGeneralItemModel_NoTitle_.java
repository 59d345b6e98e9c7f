/*
 * Adds the listener fields, fluent setters, equality and bind-time checks that Epoxy needs to diff
 * and bind the no-title navigation model. Each setter calls onMutation() before it changes a
 * field. handlePreBind and handlePostBind then check that nothing changed between addTo and bind,
 * or during bind. equals and hashCode compare the four data fields by value but the four listeners
 * only by whether they are set. reset clears every field before delegating to the parent, and
 * getDefaultLayout supplies the no-title layout.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.VO2.AppInfo.AppInfoCatgVO;
import cc.calraria.ct.activity.VO2.AppInfo.GroupsVO;
import cc.calraria.ct.activity.VO2.AppInfo.LaunchVO;
import cc.calraria.ct.activity.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.ArrayList;

public class NavGeneralItemModel_NoTitle_ extends NavGeneralItemModel_NoTitle
    implements GeneratedModel<NavGeneralItemModel_NoTitle.NavGeneralItemHolder>, NavGeneralItemModel_NoTitleBuilder {
  /**
   * Called from handlePostBind after the parent has bound the holder; equality sees only whether
   * it is set.
   */
  public OnModelBoundListener<NavGeneralItemModel_NoTitle_, NavGeneralItemModel_NoTitle.NavGeneralItemHolder> boundListener;

  /**
   * Called from unbind, after the parent's unbind has already run on the holder.
   */
  public OnModelUnboundListener<NavGeneralItemModel_NoTitle_, NavGeneralItemModel_NoTitle.NavGeneralItemHolder> unboundListener;

  /**
   * Called before the parent's onVisibilityStateChanged, so it sees the state change first.
   */
  public OnModelVisibilityStateChangedListener<NavGeneralItemModel_NoTitle_, NavGeneralItemModel_NoTitle.NavGeneralItemHolder> visibilityStateListener;

  /**
   * Called before the parent's onVisibilityChanged with the same percentages and pixel sizes.
   */
  public OnModelVisibilityChangedListener<NavGeneralItemModel_NoTitle_, NavGeneralItemModel_NoTitle.NavGeneralItemHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first; addWithDebugValidation then lets the
    // validateStateHasNotChangedSinceAdded calls compare later state against the state at add
    // time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NavGeneralItemModel_NoTitle_)) {
      return false;
    }
    // The base model's own state, such as id and layout, must match before any field here is
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    NavGeneralItemModel_NoTitle_ that = (NavGeneralItemModel_NoTitle_) o;
    // Listeners compare only as set or unset. Two models holding different non-null bound
    // listeners are still equal, so recreating a lambda on each rebuild does not count as a
    // change.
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
    // ArrayList.equals compares element by element, so this depends on the value objects' own
    // equals; two null lists are equal.
    if (mAppInfoCatgVOs != null ? !mAppInfoCatgVOs.equals(that.mAppInfoCatgVOs) : that.mAppInfoCatgVOs != null) {
      return false;
    }
    if (mSelectedCatId != null ? !mSelectedCatId.equals(that.mSelectedCatId) : that.mSelectedCatId != null) {
      return false;
    }
    if (mLaunchVOs != null ? !mLaunchVOs.equals(that.mLaunchVOs) : that.mLaunchVOs != null) {
      return false;
    }
    if (mGroupsVO != null ? !mGroupsVO.equals(that.mGroupsVO) : that.mGroupsVO != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching equals, so models that are equal always hash equal.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (mAppInfoCatgVOs != null ? mAppInfoCatgVOs.hashCode() : 0);
    result = 31 * result + (mSelectedCatId != null ? mSelectedCatId.hashCode() : 0);
    result = 31 * result + (mLaunchVOs != null ? mLaunchVOs.hashCode() : 0);
    result = 31 * result + (mGroupsVO != null ? mGroupsVO.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out of the text; only the four data fields and the parent's
    // description appear.
    return "NavGeneralItemModel_NoTitle_{"
        + "mAppInfoCatgVOs=" + mAppInfoCatgVOs
        + ", mSelectedCatId=" + mSelectedCatId
        + ", mLaunchVOs=" + mLaunchVOs
        + ", mGroupsVO=" + mGroupsVO
        + "}"
        + super.toString();
  }

  @Override
  public NavGeneralItemModel_NoTitle.NavGeneralItemHolder createNewHolder() {
    NavGeneralItemModel_NoTitle.NavGeneralItemHolder holder = new NavGeneralItemModel_NoTitle.NavGeneralItemHolder();
    holder.mCatRecyclerView = null;
    return holder;
  }

  @Override
  public void handlePostBind(NavGeneralItemModel_NoTitle.NavGeneralItemHolder object, int position) {
    // The listener runs before the check, so a listener that calls a setter makes the check fail
    // with the "during the bind call" message.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, NavGeneralItemModel_NoTitle.NavGeneralItemHolder object,
      final int position) {
    // Fails when a setter ran after addTo; the message names that phase so it can be told apart
    // from the post-bind check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NavGeneralItemModel_NoTitle_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NavGeneralItemModel_NoTitle_ mAppInfoCatgVOs(ArrayList<AppInfoCatgVO> mAppInfoCatgVOs) {
    // onMutation runs before the assignment so that Epoxy can detect a change made after the model
    // was added to a controller.
    onMutation();
    this.mAppInfoCatgVOs = mAppInfoCatgVOs;
    return this;
  }

  @Override
  public NavGeneralItemModel_NoTitle_ mGroupsVO(ArrayList<GroupsVO> mGroupsVO) {
    onMutation();
    this.mGroupsVO = mGroupsVO;
    return this;
  }

  @Override
  public NavGeneralItemModel_NoTitle_ mLaunchVOs(ArrayList<LaunchVO> mLaunchVOs) {
    onMutation();
    this.mLaunchVOs = mLaunchVOs;
    return this;
  }

  @Override
  public NavGeneralItemModel_NoTitle_ mSelectedCatId(String mSelectedCatId) {
    onMutation();
    this.mSelectedCatId = mSelectedCatId;
    return this;
  }

  @Override
  public NavGeneralItemModel_NoTitle_ onBind(
      OnModelBoundListener<NavGeneralItemModel_NoTitle_, NavGeneralItemModel_NoTitle.NavGeneralItemHolder> listener) {
    onMutation();
    // Setting a listener also counts as a mutation, because equals depends on whether it is null.
    this.boundListener = listener;
    return this;
  }

  @Override
  public NavGeneralItemModel_NoTitle_ onUnbind(
      OnModelUnboundListener<NavGeneralItemModel_NoTitle_, NavGeneralItemModel_NoTitle.NavGeneralItemHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public NavGeneralItemModel_NoTitle_ reset() {
    // Clears listeners and data here; super.reset then clears the base state, so a reused model
    // starts empty.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    super.mAppInfoCatgVOs = null;
    super.mSelectedCatId = null;
    super.mLaunchVOs = null;
    super.mGroupsVO = null;
    super.reset();
    return this;
  }

  @Override
  public NavGeneralItemModel_NoTitle_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NavGeneralItemModel_NoTitle_ show() {
    super.show();
    return this;
  }

  @Override
  public NavGeneralItemModel_NoTitle_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanCallback) {
    super.spanSizeOverride(spanCallback);
    return this;
  }

  @Override
  public void unbind(NavGeneralItemModel_NoTitle.NavGeneralItemHolder object) {
    // The parent's unbind runs first, so the listener receives a holder that has already been
    // unbound.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Returns the stored list itself, not a copy; changing its contents does not pass through
   * onMutation.
   */
  public ArrayList<AppInfoCatgVO> mAppInfoCatgVOs() {
    return mAppInfoCatgVOs;
  }

  public ArrayList<GroupsVO> mGroupsVO() {
    return mGroupsVO;
  }

  public ArrayList<LaunchVO> mLaunchVOs() {
    return mLaunchVOs;
  }

  public String mSelectedCatId() {
    return mSelectedCatId;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NavGeneralItemModel_NoTitle.NavGeneralItemHolder object) {
    // Forwards the visibility values to the listener with the model and holder before the parent
    // handles them.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      NavGeneralItemModel_NoTitle.NavGeneralItemHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NavGeneralItemModel_NoTitle_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NavGeneralItemModel_NoTitle_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NavGeneralItemModel_NoTitle_, NavGeneralItemModel_NoTitle.NavGeneralItemHolder> listener) {
    // As with the bound listener, setting this changes equality only when it switches between null
    // and non-null.
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public NavGeneralItemModel_NoTitle_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NavGeneralItemModel_NoTitle_, NavGeneralItemModel_NoTitle.NavGeneralItemHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public NavGeneralItemModel_NoTitle_ id(long id) {
    // Each id overload delegates to the base model and returns this so that calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public NavGeneralItemModel_NoTitle_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NavGeneralItemModel_NoTitle_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NavGeneralItemModel_NoTitle_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NavGeneralItemModel_NoTitle_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NavGeneralItemModel_NoTitle_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used unless layout(int) has set a different resource.
    return R.layout.model_nav_general_no_title;
  }
}
