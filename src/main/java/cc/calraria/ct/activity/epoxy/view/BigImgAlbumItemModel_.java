/*
 * Extends BigImgAlbumItemModel with chained setters and matching getters for its data and listener
 * fields, plus Epoxy's per-model bind, unbind and visibility hooks. Every data setter calls
 * onMutation before writing, and addTo records the model's state. Together these let Epoxy's debug
 * validation report a model that is changed after it was handed to a controller, or while it is
 * being bound. equals and hashCode compare the data fields by value and every listener by
 * null-ness only, and Epoxy relies on both when diffing an old list of models against a new one.
 * reset sets every field back to null so the instance can be reused.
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
import cc.calraria.ct.activity.listeners.OnTubeListener;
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

public class BigImgAlbumItemModel_ extends BigImgAlbumItemModel
    implements GeneratedModel<BigImgAlbumItemModel.BigImgItemHolder>, BigImgAlbumItemModelBuilder {
  /**
   * Optional callback invoked from handlePostBind after each bind; null means no callback. This
   * field and the three below are set only through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged, and reset nulls them.
   */
  public OnModelBoundListener<BigImgAlbumItemModel_, BigImgAlbumItemModel.BigImgItemHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the parent's own unbind work.
   */
  public OnModelUnboundListener<BigImgAlbumItemModel_, BigImgAlbumItemModel.BigImgItemHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Invoked with the raw visibility state before the parent's onVisibilityStateChanged runs.
   */
  public OnModelVisibilityStateChangedListener<BigImgAlbumItemModel_, BigImgAlbumItemModel.BigImgItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Invoked with visible percentages and pixel sizes before the parent's onVisibilityChanged runs.
   */
  public OnModelVisibilityChangedListener<BigImgAlbumItemModel_, BigImgAlbumItemModel.BigImgItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first. addWithDebugValidation then records its state at that
    // moment, and the later validateStateHasNotChangedSinceAdded calls compare against that
    // record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public BigImgAlbumItemModel_ mHomePageNewsVO(HomePageNewsVO homePageNewsVO) {
    // onMutation must come before the write so Epoxy can flag a setter called on a model that
    // already sits in a controller's list.
    onMutation();
    super.homePageNews = homePageNewsVO;
    return this;
  }

  /**
   * Returns the field itself, so changes made inside the returned object do not go through
   * onMutation.
   */
  public HomePageNewsVO mHomePageNewsVO() {
    return super.homePageNews;
  }

  @Override
  public BigImgAlbumItemModel_ title(String title) {
    onMutation();
    super.category = title;
    return this;
  }

  public String title() {
    return super.category;
  }

  @Override
  public BigImgAlbumItemModel_ onAlbumListener(OnAlbumListener onAlbumListener) {
    onMutation();
    super.albumListener = onAlbumListener;
    return this;
  }

  public OnAlbumListener onAlbumListener() {
    return super.albumListener;
  }

  @Override
  public BigImgAlbumItemModel_ onTubeListener(OnTubeListener onTubeListener) {
    onMutation();
    super.tubeListener = onTubeListener;
    return this;
  }

  public OnTubeListener onTubeListener() {
    return super.tubeListener;
  }

  @Override
  public BigImgAlbumItemModel_ onNewListener(OnNewListener onNewListener) {
    onMutation();
    super.newListener = onNewListener;
    return this;
  }

  public OnNewListener onNewListener() {
    return super.newListener;
  }

  @Override
  public BigImgAlbumItemModel_ onRealListener(OnRealListener onRealListener) {
    onMutation();
    super.realListener = onRealListener;
    return this;
  }

  public OnRealListener onRealListener() {
    return super.realListener;
  }

  @Override
  public BigImgAlbumItemModel_ onAlbumDeepListener(OnAlbumDeepListener onAlbumDeepListener) {
    onMutation();
    super.albumDeepListener = onAlbumDeepListener;
    return this;
  }

  public OnAlbumDeepListener onAlbumDeepListener() {
    return super.albumDeepListener;
  }

  @Override
  public BigImgAlbumItemModel_ onPoliticListener(OnPoliticListener onPoliticListener) {
    onMutation();
    super.politicListener = onPoliticListener;
    return this;
  }

  public OnPoliticListener onPoliticListener() {
    return super.politicListener;
  }

  @Override
  public BigImgAlbumItemModel_ onLifeListener(OnLifeListener onLifeListener) {
    onMutation();
    super.lifeListener = onLifeListener;
    return this;
  }

  public OnLifeListener onLifeListener() {
    return super.lifeListener;
  }

  @Override
  public BigImgAlbumItemModel_ onStarListener(OnStarListener onStarListener) {
    onMutation();
    super.starListener = onStarListener;
    return this;
  }

  public OnStarListener onStarListener() {
    return super.starListener;
  }

  @Override
  public BigImgAlbumItemModel_ mcontext(Context mcontext) {
    onMutation();
    super.context = mcontext;
    return this;
  }

  public Context mcontext() {
    return super.context;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder_epoxyGeneratedModel,
      final BigImgAlbumItemModel.BigImgItemHolder object, final int position) {
    // Runs before the parent binds the holder. If any field changed since addTo, the model's state
    // no longer matches what was recorded, and the check reports it with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BigImgAlbumItemModel.BigImgItemHolder object, final int position) {
    // The bound listener runs after the parent's bind. The check that follows then catches
    // mutations made during bind or by this listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BigImgAlbumItemModel_ onBind(
      OnModelBoundListener<BigImgAlbumItemModel_, BigImgAlbumItemModel.BigImgItemHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public BigImgAlbumItemModel_ onUnbind(
      OnModelUnboundListener<BigImgAlbumItemModel_, BigImgAlbumItemModel.BigImgItemHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void unbind(BigImgAlbumItemModel.BigImgItemHolder object) {
    // The parent's unbind runs first, so the unbound listener sees the holder after the model's
    // own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BigImgAlbumItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BigImgAlbumItemModel_, BigImgAlbumItemModel.BigImgItemHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BigImgAlbumItemModel.BigImgItemHolder object) {
    // The listener runs before the parent's handler on each visibility state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BigImgAlbumItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BigImgAlbumItemModel_, BigImgAlbumItemModel.BigImgItemHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BigImgAlbumItemModel.BigImgItemHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BigImgAlbumItemModel_ layout(@LayoutRes int layoutRes) {
    // Forwards to the parent and only narrows the return type, so chained calls keep the
    // BigImgAlbumItemModel_ type; the id, show and hide overrides below do the same.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BigImgAlbumItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BigImgAlbumItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BigImgAlbumItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BigImgAlbumItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BigImgAlbumItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BigImgAlbumItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BigImgAlbumItemModel_ id(@Nullable CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public BigImgAlbumItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BigImgAlbumItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BigImgAlbumItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BigImgAlbumItemModel_)) return false;
    if (!super.equals(o)) return false;
    BigImgAlbumItemModel_ that = (BigImgAlbumItemModel_) o;
    // The four hook listeners count only by presence. Two models with different non-null listeners
    // still compare equal, so diffing does not rebind a view just because a listener instance
    // changed.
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
    // homePageNews, category and context are compared by value with null-safe equals; two nulls
    // count as equal.
    if (homePageNews != null ? !homePageNews.equals(that.homePageNews) : that.homePageNews != null) {
      return false;
    }
    if (category != null ? !category.equals(that.category) : that.category != null) {
      return false;
    }
    // Like the hooks above, the eight content listeners are compared only by whether each is null.
    if ((albumListener == null) != (that.albumListener == null)) {
      return false;
    }
    if ((tubeListener == null) != (that.tubeListener == null)) {
      return false;
    }
    if ((newListener == null) != (that.newListener == null)) {
      return false;
    }
    if ((realListener == null) != (that.realListener == null)) {
      return false;
    }
    if ((albumDeepListener == null) != (that.albumDeepListener == null)) {
      return false;
    }
    if ((politicListener == null) != (that.politicListener == null)) {
      return false;
    }
    if ((lifeListener == null) != (that.lifeListener == null)) {
      return false;
    }
    if ((starListener == null) != (that.starListener == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: value fields add their own hash, and each listener adds 1 when set and 0
    // when null. For example, with super.hashCode() of 7 and only the bound listener set, the
    // first step gives 31*7+1 = 218, and each later null field multiplies by 31 and adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (homePageNews != null ? homePageNews.hashCode() : 0);
    result = 31 * result + (category != null ? category.hashCode() : 0);
    result = 31 * result + (albumListener != null ? 1 : 0);
    result = 31 * result + (tubeListener != null ? 1 : 0);
    result = 31 * result + (newListener != null ? 1 : 0);
    result = 31 * result + (realListener != null ? 1 : 0);
    result = 31 * result + (albumDeepListener != null ? 1 : 0);
    result = 31 * result + (politicListener != null ? 1 : 0);
    result = 31 * result + (lifeListener != null ? 1 : 0);
    result = 31 * result + (starListener != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints fields under their setter names (mHomePageNewsVO, title, mcontext) rather than their
    // field names, then appends the parent's toString.
    return "BigImgAlbumItemModel_{"
        + "mHomePageNewsVO=" + homePageNews
        + ", title=" + category
        + ", onAlbumListener=" + albumListener
        + ", onTubeListener=" + tubeListener
        + ", onNewListener=" + newListener
        + ", onRealListener=" + realListener
        + ", onAlbumDeepListener=" + albumDeepListener
        + ", onPoliticListener=" + politicListener
        + ", onLifeListener=" + lifeListener
        + ", onStarListener=" + starListener
        + ", mcontext=" + context
        + "}"
        + super.toString();
  }

  @Override
  public BigImgAlbumItemModel_ reset() {
    // Nulls the four hook listeners and every parent field this class exposes, then lets
    // super.reset clear the base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    homePageNews = null;
    category = null;
    albumListener = null;
    tubeListener = null;
    newListener = null;
    realListener = null;
    albumDeepListener = null;
    politicListener = null;
    lifeListener = null;
    starListener = null;
    context = null;
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Layout used when no layout(...) call has set one.
    return R.layout.partial_big_img_listview_item;
  }

  @Override
  public BigImgAlbumItemModel.BigImgItemHolder createNewHolder(ViewParent parent) {
    BigImgAlbumItemModel.BigImgItemHolder holder = new BigImgAlbumItemModel.BigImgItemHolder();
    // View bindings will be null until the holder is bound
    holder.itemView = null;
    holder.mImgSimpleDraweeView = null;
    holder.mPlayerIconImageView = null;
    holder.mTitleTextView = null;
    return holder;
  }
}
