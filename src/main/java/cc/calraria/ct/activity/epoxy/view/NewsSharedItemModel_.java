/*
 * Concrete Epoxy model for the share-button row. It holds the row's attributes and two optional
 * lifecycle listeners, and adds chainable setters, equality and the checks Epoxy runs around
 * binding. A controller sets attributes, then calls addTo. Epoxy later creates a holder and runs
 * handlePreBind, the parent's bind and handlePostBind, then calls unbind when the view is
 * recycled. Every attribute setter calls onMutation first, and equals and hashCode decide whether
 * a replacement model with the same id gets rebound.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.epoxy.OnNewListener;
import cc.calraria.ct.activity.epoxy.OnNewsListener;
import cc.calraria.ct.activity.vo.news.NewsVO;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import cc.calraria.ct.activity.R;

/**
 * Generated file. Do not modify! 
 */
public class NewsSharedItemModel_ extends NewsSharedItemModel
    implements GeneratedModel<NewsSharedItemModel.NewsSharedItemHolder>, NewsSharedItemModelBuilder {
  /**
   * Optional; it runs from handlePostBind after each bind, and equals compares it only by whether
   * it is set.
   */
  private OnModelBoundListener<NewsSharedItemModel_, NewsSharedItemHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NewsSharedItemModel_, NewsSharedItemHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy's debug validation check that this model is not changed after being added; both
    // validate calls below depend on it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NewsSharedItemHolder object,
      final int position) {
    // Fails if a hashed attribute changed between addTo and this bind at the given position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);
  }

  @Override
  public void handlePostBind(final NewsSharedItemHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener too, so a bound listener that changes the model is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NewsSharedItemModel_ onBind(
      OnModelBoundListener<NewsSharedItemModel_, NewsSharedItemHolder> listener) {
    // onMutation runs before the assignment, so a change made after adding is rejected before the
    // field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NewsSharedItemHolder object) {
    // The parent unbind runs first, and then the listener gets the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NewsSharedItemModel_ onUnbind(
      OnModelUnboundListener<NewsSharedItemModel_, NewsSharedItemHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NewsSharedItemModel_ newsVO(NewsVO newsVO) {
    onMutation();
    this.newsVO = newsVO;
    return this;
  }

  public NewsVO newsVO() {
    return this.newsVO;
  }

  @Override
  public NewsSharedItemModel_ onNewListener(OnNewListener onNewListener) {
    onMutation();
    this.onNewListener = onNewListener;
    return this;
  }

  public OnNewListener onNewListener() {
    return this.onNewListener;
  }

  @Override
  public NewsSharedItemModel_ listener(OnNewsListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public OnNewsListener listener() {
    return this.listener;
  }

  @Override
  public NewsSharedItemModel_ gravity(int gravity) {
    onMutation();
    this.gravity = gravity;
    return this;
  }

  public int gravity() {
    return this.gravity;
  }

  /**
   * Each id overload passes its arguments to the parent and returns this as the concrete type, so
   * chains continue.
   */
  @Override
  public NewsSharedItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewsSharedItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewsSharedItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewsSharedItemModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public NewsSharedItemModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public NewsSharedItemModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public NewsSharedItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewsSharedItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public NewsSharedItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NewsSharedItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewsSharedItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NewsSharedItemHolder createNewHolder() {
    // Returns an empty holder whose view fields are all null until they are bound.
    return new NewsSharedItemHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Matches the layout in the parent's @EpoxyModelClass annotation and is used when layout() is
    // never called.
    return R.layout.model_news_shared_item;
  }

  @Override
  public NewsSharedItemModel_ reset() {
    // Sets every attribute, both listeners included, back to its field default before the parent
    // resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    newsVO = null;
    onNewListener = null;
    listener = null;
    gravity = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NewsSharedItemModel_)) return false;
    if (!super.equals(o)) return false;

    NewsSharedItemModel_ that = (NewsSharedItemModel_) o;
    // Listeners count only by presence, so swapping one non-null listener for another does not
    // make the models unequal and causes no rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two nulls match, one null does not, and otherwise the attribute's own
    // equals decides.
    if (newsVO != null ? !newsVO.equals(that.newsVO) : that.newsVO != null) return false;
    if (onNewListener != null ? !onNewListener.equals(that.onNewListener) : that.onNewListener != null) return false;
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) return false;
    if (gravity != that.gravity) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals: each listener adds 1 or 0 by presence. With newsVO and both attribute
    // listeners null and gravity 1, the last step gives 31 * previous + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (newsVO != null ? newsVO.hashCode() : 0);
    result = 31 * result + (onNewListener != null ? onNewListener.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + gravity;
    return result;
  }

  @Override
  public String toString() {
    return "NewsSharedItemModel_{"
        + "newsVO=" + newsVO
        + ", onNewListener=" + onNewListener
        + ", listener=" + listener
        + ", gravity=" + gravity
        + "}"
        + super.toString();
  }
}
