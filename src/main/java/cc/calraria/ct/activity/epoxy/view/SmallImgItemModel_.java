/*
 * A concrete model that adds chained setters, bind and unbind listeners, and equality to the row
 * model. Each setter calls onMutation before it writes a field, so the base class can catch
 * changes made after the model was added to a controller. Before and after bind, the model checks
 * that its state still matches the state it had when added. Equality uses newsVO's own equals, but
 * only the presence of each listener.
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

public class SmallImgItemModel_ extends SmallImgItemModel
    implements GeneratedModel<SmallImgItemModel.SmallImgItemHolder>, SmallImgItemModelBuilder {
  /**
   * Optional; when set, it runs after every bind with this model, the holder and the adapter
   * position.
   */
  private OnModelBoundListener<SmallImgItemModel_, SmallImgItemModel.SmallImgItemHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SmallImgItemModel_, SmallImgItemModel.SmallImgItemHolder> onUnbindListener_epoxyGeneratedModel;

  @Override
  public SmallImgItemModel_ onBind(
      OnModelBoundListener<SmallImgItemModel_, SmallImgItemModel.SmallImgItemHolder> listener) {
    // Must come before the assignment so that the base class can reject a change to a model that
    // is already added.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SmallImgItemModel_ onUnbind(
      OnModelUnboundListener<SmallImgItemModel_, SmallImgItemModel.SmallImgItemHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Adds the model through the base class first, then records its state so the later bind checks
   * can compare against it.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before bind and fails if the model changed after it was added.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, SmallImgItemModel.SmallImgItemHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the check, so a listener that changes the model is also caught.
   */
  @Override
  public void handlePostBind(SmallImgItemModel.SmallImgItemHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The base unbind clears the click listener first, then the optional unbind listener sees the
   * holder.
   */
  @Override
  public void unbind(SmallImgItemModel.SmallImgItemHolder holder) {
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SmallImgItemModel_ newsVO(NewsVO newsVO) {
    onMutation();
    this.newsVO = newsVO;
    return this;
  }

  /**
   * Plain getter, with no onMutation call, since it changes nothing.
   */
  public NewsVO newsVO() {
    return this.newsVO;
  }

  @Override
  public SmallImgItemModel_ onNewListener(OnNewListener onNewListener) {
    onMutation();
    this.onNewListener = onNewListener;
    return this;
  }

  public OnNewListener onNewListener() {
    return this.onNewListener;
  }

  @Override
  public SmallImgItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SmallImgItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SmallImgItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SmallImgItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SmallImgItemModel_ id(CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public SmallImgItemModel_ id(CharSequence key, long identifier) {
    super.id(key, identifier);
    return this;
  }

  @Override
  public SmallImgItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SmallImgItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SmallImgItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SmallImgItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SmallImgItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call returns a fresh holder, whose fields stay empty until it is bound to a view.
   */
  @Override
  protected SmallImgItemModel.SmallImgItemHolder createNewHolder() {
    return new SmallImgItemModel.SmallImgItemHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.layout_epoxy_item_small_img;
  }

  /**
   * Clears every field this class adds before the base reset, leaving the model as if it were
   * newly made.
   */
  @Override
  public SmallImgItemModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    this.newsVO = null;
    this.onNewListener = null;
    super.reset();
    return this;
  }

  /**
   * Two models with different OnNewListener instances are still equal if both are non-null, so a
   * listener change alone does not mark the row changed.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SmallImgItemModel_)) return false;
    if (!super.equals(o)) return false;
    SmallImgItemModel_ that = (SmallImgItemModel_) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (newsVO != null ? !newsVO.equals(that.newsVO) : that.newsVO != null) {
      return false;
    }
    if ((onNewListener == null) != (that.onNewListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Listeners add 1 or 0 by presence. With base hash h, no bind or unbind listener, newsVO hash n
   * and a listener set, the result is 923521h + 31n + 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (newsVO != null ? newsVO.hashCode() : 0);
    result = 31 * result + (onNewListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists only newsVO and onNewListener, then appends the base model's text.
   */
  @Override
  public String toString() {
    return "SmallImgItemModel_{"
        + "newsVO=" + newsVO
        + ", onNewListener=" + onNewListener
        + "}"
        + super.toString();
  }
}
