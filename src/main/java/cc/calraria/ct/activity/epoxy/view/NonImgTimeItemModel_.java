/*
 * Epoxy list-item model for a news entry without an image, holding a HomePageNewsVO, a Context,
 * seven category listeners and four Epoxy lifecycle listeners. Every chainable setter calls
 * onMutation before writing its field. A caller configures the model, then calls addTo;
 * handlePreBind and handlePostBind then check that nothing changed since it was added. equals and
 * hashCode compare the VO and Context by value but every listener only by whether it is set.
 * Binding flows from handlePreBind through handlePostBind, which fires the bound listener, and
 * ends in unbind, which fires the unbound listener after the base cleanup.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.content.Context;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.listeners.OnAlbumDeepListener;
import cc.calraria.ct.activity.listeners.OnAlbumListener;
import cc.calraria.ct.activity.listeners.OnLifeListener;
import cc.calraria.ct.activity.listeners.OnNewListener;
import cc.calraria.ct.activity.listeners.OnPoliticListener;
import cc.calraria.ct.activity.listeners.OnRealListener;
import cc.calraria.ct.activity.listeners.OnStarListener;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;
import cc.calraria.ct.activity.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class NonImgTimeItemModel_ extends NonImgTimeItemModel implements GeneratedModel<NonImgTimeItemModel.NonImgItemHolder>, NonImgTimeItemModelBuilder {
  /**
   * Optional Epoxy lifecycle callbacks, set through onBind, onUnbind and the two onVisibility
   * setters; each stays null until set and is cleared by reset.
   */
  public OnModelBoundListener<NonImgTimeItemModel_, NonImgTimeItemModel.NonImgItemHolder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<NonImgTimeItemModel_, NonImgTimeItemModel.NonImgItemHolder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<NonImgTimeItemModel_, NonImgTimeItemModel.NonImgItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<NonImgTimeItemModel_, NonImgTimeItemModel.NonImgItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Adds the model to the controller first, then records its current state so the later validate
   * calls have a baseline to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listeners are compared only by null-ness, so two models that differ only in which listener
   * instance they hold are equal, and Epoxy's diff will not rebind for a listener swap alone.
   */
  @Override
  @SuppressWarnings("EqualsReplaceableByObjectsCall")
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NonImgTimeItemModel_)) return false;
    if (!super.equals(o)) return false;
    NonImgTimeItemModel_ that = (NonImgTimeItemModel_) o;
    // Checks whether exactly one side has the listener set; two different non-null listeners still
    // pass.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The news VO is the only data field compared with its own equals; both null counts as equal.
    if (mHomePageNewsVO() != null ? !mHomePageNewsVO().equals(that.mHomePageNewsVO()) : that.mHomePageNewsVO() != null) {
      return false;
    }
    if ((onNewListener() == null) != (that.onNewListener() == null)) {
      return false;
    }
    if ((onRealListener() == null) != (that.onRealListener() == null)) {
      return false;
    }
    if ((onAlbumListener() == null) != (that.onAlbumListener() == null)) {
      return false;
    }
    if ((onPoliticListener() == null) != (that.onPoliticListener() == null)) {
      return false;
    }
    if ((onLifeListener() == null) != (that.onLifeListener() == null)) {
      return false;
    }
    if ((onStarListener() == null) != (that.onStarListener() == null)) {
      return false;
    }
    if ((onAlbumDeepListener() == null) != (that.onAlbumDeepListener() == null)) {
      return false;
    }
    // The Context is compared with equals, so models built with different Context objects differ.
    if (mcontext() != null ? !mcontext().equals(that.mcontext()) : that.mcontext() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so equal models hash alike: each listener adds 1 if set and 0 if not, while the
   * VO and Context add their own hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with super.hashCode() equal to 0 and only this listener set, result becomes 31 * 0
    // + 1 = 1, and the next step gives 31 * 1 + 0 = 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (mHomePageNewsVO() != null ? mHomePageNewsVO().hashCode() : 0);
    result = 31 * result + (onNewListener() != null ? 1 : 0);
    result = 31 * result + (onRealListener() != null ? 1 : 0);
    result = 31 * result + (onAlbumListener() != null ? 1 : 0);
    result = 31 * result + (onPoliticListener() != null ? 1 : 0);
    result = 31 * result + (onLifeListener() != null ? 1 : 0);
    result = 31 * result + (onStarListener() != null ? 1 : 0);
    result = 31 * result + (onAlbumDeepListener() != null ? 1 : 0);
    result = 31 * result + (mcontext() != null ? mcontext().hashCode() : 0);
    return result;
  }

  /**
   * Leaves out the four Epoxy lifecycle listeners and appends the base class text at the end.
   */
  @Override
  public String toString() {
    return "NonImgTimeItemModel_{" +
        "mHomePageNewsVO=" + mHomePageNewsVO() +
        ", onNewListener=" + onNewListener() +
        ", onRealListener=" + onRealListener() +
        ", onAlbumListener=" + onAlbumListener() +
        ", onPoliticListener=" + onPoliticListener() +
        ", onLifeListener=" + onLifeListener() +
        ", onStarListener=" + onStarListener() +
        ", onAlbumDeepListener=" + onAlbumDeepListener() +
        ", mcontext=" + mcontext() +
        "}" + super.toString();
  }

  /**
   * Returns a holder whose view fields all start null; this method looks up no views.
   */
  @Override
  public NonImgTimeItemModel.NonImgItemHolder createNewHolder(ViewParent parent) {
    NonImgTimeItemModel.NonImgItemHolder holder = new NonImgTimeItemModel.NonImgItemHolder();
    holder.itemView = null;
    holder.mTagTextView = null;
    holder.mTitleTextView = null;
    holder.mCreatedTimeTextView = null;
    holder.mVideoImageView = null;
    return holder;
  }

  /**
   * Layout used unless the layout setter supplies a different one.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.epoxy_item_non_img_time;
  }

  /**
   * Runs after the view is bound: fires the optional bound listener, then fails if the listener or
   * the bind itself changed the model.
   */
  @Override
  public void handlePostBind(final NonImgTimeItemModel.NonImgItemHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails before binding if any setter ran after addTo, catching models changed while the
   * controller already held them.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NonImgTimeItemModel.NonImgItemHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NonImgTimeItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each setter below runs onMutation before writing, so Epoxy can reject changes to a model
   * already added, and returns this so calls chain.
   */
  @Override
  public NonImgTimeItemModel_ mHomePageNewsVO(HomePageNewsVO mHomePageNewsVO) {
    onMutation();
    this.mHomePageNewsVO = mHomePageNewsVO;
    return this;
  }

  /**
   * Plain getter with no mutation check; equals, hashCode and toString read fields through these
   * getters.
   */
  public HomePageNewsVO mHomePageNewsVO() {
    return mHomePageNewsVO;
  }

  @Override
  public NonImgTimeItemModel_ mcontext(Context mcontext) {
    onMutation();
    this.mcontext = mcontext;
    return this;
  }

  public Context mcontext() {
    return mcontext;
  }

  @Override
  public NonImgTimeItemModel_ onAlbumDeepListener(OnAlbumDeepListener onAlbumDeepListener) {
    onMutation();
    this.onAlbumDeepListener = onAlbumDeepListener;
    return this;
  }

  public OnAlbumDeepListener onAlbumDeepListener() {
    return onAlbumDeepListener;
  }

  @Override
  public NonImgTimeItemModel_ onAlbumListener(OnAlbumListener onAlbumListener) {
    onMutation();
    this.onAlbumListener = onAlbumListener;
    return this;
  }

  public OnAlbumListener onAlbumListener() {
    return onAlbumListener;
  }

  /**
   * Sets the listener that handlePostBind calls after each bind; null removes it.
   */
  @Override
  public NonImgTimeItemModel_ onBind(
      OnModelBoundListener<NonImgTimeItemModel_, NonImgTimeItemModel.NonImgItemHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public NonImgTimeItemModel_ onLifeListener(OnLifeListener onLifeListener) {
    onMutation();
    this.onLifeListener = onLifeListener;
    return this;
  }

  public OnLifeListener onLifeListener() {
    return onLifeListener;
  }

  @Override
  public NonImgTimeItemModel_ onNewListener(OnNewListener onNewListener) {
    onMutation();
    this.onNewListener = onNewListener;
    return this;
  }

  public OnNewListener onNewListener() {
    return onNewListener;
  }

  @Override
  public NonImgTimeItemModel_ onPoliticListener(OnPoliticListener onPoliticListener) {
    onMutation();
    this.onPoliticListener = onPoliticListener;
    return this;
  }

  public OnPoliticListener onPoliticListener() {
    return onPoliticListener;
  }

  @Override
  public NonImgTimeItemModel_ onRealListener(OnRealListener onRealListener) {
    onMutation();
    this.onRealListener = onRealListener;
    return this;
  }

  public OnRealListener onRealListener() {
    return onRealListener;
  }

  @Override
  public NonImgTimeItemModel_ onStarListener(OnStarListener onStarListener) {
    onMutation();
    this.onStarListener = onStarListener;
    return this;
  }

  public OnStarListener onStarListener() {
    return onStarListener;
  }

  @Override
  public NonImgTimeItemModel_ onUnbind(
      OnModelUnboundListener<NonImgTimeItemModel_, NonImgTimeItemModel.NonImgItemHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * Nulls every field this class sets, so a reused model carries no old data or listeners.
   */
  @Override
  public NonImgTimeItemModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.mHomePageNewsVO = null;
    this.onNewListener = null;
    this.onRealListener = null;
    this.onAlbumListener = null;
    this.onPoliticListener = null;
    this.onLifeListener = null;
    this.onStarListener = null;
    this.onAlbumDeepListener = null;
    this.mcontext = null;
    // Base reset runs last, after this class has cleared its own fields.
    super.reset();
    return this;
  }

  @Override
  public NonImgTimeItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NonImgTimeItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NonImgTimeItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Base unbind runs before the unbound listener, so the listener sees the holder after the
   * model's own cleanup.
   */
  @Override
  public void unbind(NonImgTimeItemModel.NonImgItemHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Unlike unbind, the listener here fires before the base handling.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, NonImgTimeItemModel.NonImgItemHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Forwards visible percentages and full view size to the optional listener first, then to the
   * base model.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight,
      int totalViewWidth, NonImgTimeItemModel.NonImgItemHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public NonImgTimeItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Both visibility setters only store the listener; nothing fires until Epoxy reports a change
   * through the two methods above.
   */
  @Override
  public NonImgTimeItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NonImgTimeItemModel_, NonImgTimeItemModel.NonImgItemHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public NonImgTimeItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NonImgTimeItemModel_, NonImgTimeItemModel.NonImgItemHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * The id overloads pass straight to the base model and only narrow the return type so chaining
   * keeps this class.
   */
  @Override
  public NonImgTimeItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Accepts several numbers that the base model combines into one id.
   */
  @Override
  public NonImgTimeItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NonImgTimeItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NonImgTimeItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NonImgTimeItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2d) {
    super.id(key1, key2d);
    return this;
  }

  @Override
  public NonImgTimeItemModel_ id(@Nullable CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }
}
