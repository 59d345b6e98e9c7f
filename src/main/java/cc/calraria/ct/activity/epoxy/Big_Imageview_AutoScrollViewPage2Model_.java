/*
 * Extends the carousel model with four optional lifecycle callbacks (bound, unbound, visibility
 * and visibility state) and with fluent setters that return this concrete type for chaining. Every
 * setter calls onMutation before it writes. equals and hashCode compare the news list by content
 * but each listener only by whether it is set. As a result, Epoxy's diffing rebinds when the list
 * changes but not when a listener is swapped for another. The hash is checked again between add
 * and bind, and again after the bound callback, so a model changed after being added to a
 * controller is reported.
 */
package cc.calraria.ct.activity.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.listeners.OnCarouselListener;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.ArrayList;

public class Big_Imageview_AutoScrollViewPage2Model_ extends Big_Imageview_AutoScrollViewPage2Model
    implements GeneratedModel<Big_Imageview_AutoScrollViewPage2Model.Big_Imageview_AutoScrollViewPage2Holder>, Big_Imageview_AutoScrollViewPage2ModelBuilder {
  /**
   * Invoked from handlePostBind once the base bind has finished; null means no callback.
   */
  public OnModelBoundListener<Big_Imageview_AutoScrollViewPage2Model_, Big_Imageview_AutoScrollViewPage2Model.Big_Imageview_AutoScrollViewPage2Holder> bindListener;

  /**
   * Invoked from unbind after the base unbind has run.
   */
  public OnModelUnboundListener<Big_Imageview_AutoScrollViewPage2Model_, Big_Imageview_AutoScrollViewPage2Model.Big_Imageview_AutoScrollViewPage2Holder> unbindListener;

  /**
   * Fed from onVisibilityStateChanged before the base handler runs.
   */
  public OnModelVisibilityStateChangedListener<Big_Imageview_AutoScrollViewPage2Model_, Big_Imageview_AutoScrollViewPage2Model.Big_Imageview_AutoScrollViewPage2Holder> visibilityStateListener;

  /**
   * Fed from onVisibilityChanged before the base handler runs.
   */
  public OnModelVisibilityChangedListener<Big_Imageview_AutoScrollViewPage2Model_, Big_Imageview_AutoScrollViewPage2Model.Big_Imageview_AutoScrollViewPage2Holder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first. addWithDebugValidation then records this model against the
    // controller, so the validate calls in the bind hooks can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Big_Imageview_AutoScrollViewPage2Model_)) {
      return false;
    }
    // super.equals covers the base model's own fields before the fields declared here are
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    Big_Imageview_AutoScrollViewPage2Model_ that = (Big_Imageview_AutoScrollViewPage2Model_) o;
    // Listeners count only by presence. Two models with different bind listeners compare equal, so
    // replacing a lambda on each build does not by itself cause a rebind, but going from none to
    // one does.
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Compared with ArrayList.equals, element by element through HomePageNewsVO.equals; two null
    // lists count as equal.
    if (mHomePageNewsVOs != null ? !mHomePageNewsVOs.equals(that.mHomePageNewsVOs) : that.mHomePageNewsVOs != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, where a set listener contributes 1 at its slot. With only bindListener set,
    // the result exceeds the all-null hash by 31^5 = 28629151, and int overflow simply wraps.
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (mHomePageNewsVOs != null ? mHomePageNewsVOs.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Big_Imageview_AutoScrollViewPage2Model_{"
        + "mHomePageNewsVOs=" + mHomePageNewsVOs
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public Big_Imageview_AutoScrollViewPage2Holder createNewHolder(ViewParent parent) {
    return new Big_Imageview_AutoScrollViewPage2Holder();
  }

  @Override
  public void handlePostBind(final Big_Imageview_AutoScrollViewPage2Holder object, int position) {
    // The user callback runs before the check, so a callback that changes this model's attributes
    // triggers the "changed during the bind call" error.
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final Big_Imageview_AutoScrollViewPage2Holder object, final int position) {
    // Any setter called after addTo shows up here as a mismatch between the current hash and the
    // hash recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public Big_Imageview_AutoScrollViewPage2Model_ hide() {
    super.hide();
    return this;
  }

  @Override
  public Big_Imageview_AutoScrollViewPage2Model_ listener(
      OnCarouselListener listener) {
    // onMutation runs before the write, so the change is checked against the model's added state
    // before it happens.
    onMutation();
    this.listener = listener;
    return this;
  }

  public OnCarouselListener listener() {
    return listener;
  }

  @Override
  public Big_Imageview_AutoScrollViewPage2Model_ mHomePageNewsVOs(
      ArrayList<HomePageNewsVO> mHomePageNewsVOs) {
    onMutation();
    this.mHomePageNewsVOs = mHomePageNewsVOs;
    return this;
  }

  @Nullable
  public ArrayList<HomePageNewsVO> mHomePageNewsVOs() {
    return mHomePageNewsVOs;
  }

  @Override
  public Big_Imageview_AutoScrollViewPage2Model_ onBind(
      OnModelBoundListener<Big_Imageview_AutoScrollViewPage2Model_, Big_Imageview_AutoScrollViewPage2Model.Big_Imageview_AutoScrollViewPage2Holder> listener) {
    onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public Big_Imageview_AutoScrollViewPage2Model_ onUnbind(
      OnModelUnboundListener<Big_Imageview_AutoScrollViewPage2Model_, Big_Imageview_AutoScrollViewPage2Holder> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public Big_Imageview_AutoScrollViewPage2Model_ reset() {
    // Clears every attribute declared here first, then lets super.reset restore the base model's
    // state.
    this.bindListener = null;
    this.unbindListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.mHomePageNewsVOs = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @LayoutRes
  @Override
  public int getDefaultLayout() {
    return R.layout.comp_screen_setting_imageview_autoscrollviewpager2;
  }

  @Override
  public Big_Imageview_AutoScrollViewPage2Model_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public Big_Imageview_AutoScrollViewPage2Model_ show() {
    super.show();
    return this;
  }

  @Override
  public Big_Imageview_AutoScrollViewPage2Model_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(Big_Imageview_AutoScrollViewPage2Holder object) {
    // The base unbind runs first and the callback afterwards, so the callback sees a holder that
    // is already unbound.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Big_Imageview_AutoScrollViewPage2Holder object) {
    // The callback sees the raw values first; the base handler runs whether or not a listener is
    // set.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      Big_Imageview_AutoScrollViewPage2Holder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public Big_Imageview_AutoScrollViewPage2Model_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Big_Imageview_AutoScrollViewPage2Model_ onVisibilityChanged(
      OnModelVisibilityChangedListener<Big_Imageview_AutoScrollViewPage2Model_, Big_Imageview_AutoScrollViewPage2Model.Big_Imageview_AutoScrollViewPage2Holder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public Big_Imageview_AutoScrollViewPage2Model_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<Big_Imageview_AutoScrollViewPage2Model_, Big_Imageview_AutoScrollViewPage2Model.Big_Imageview_AutoScrollViewPage2Holder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public Big_Imageview_AutoScrollViewPage2Model_ id(long id) {
    // Each id overload only forwards to the base and narrows the return type so calls can be
    // chained.
    super.id(id);
    return this;
  }

  @Override
  public Big_Imageview_AutoScrollViewPage2Model_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public Big_Imageview_AutoScrollViewPage2Model_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public Big_Imageview_AutoScrollViewPage2Model_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public Big_Imageview_AutoScrollViewPage2Model_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public Big_Imageview_AutoScrollViewPage2Model_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
