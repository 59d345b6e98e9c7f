/*
 * Extends SmallImgTubeItemModel with chainable setters for its two attributes, newsVO and
 * onTubeListener. It adds optional bind and unbind callbacks and supplies the holder type and
 * default layout the base model needs. Each setter calls onMutation before writing, so the base
 * model can object to changes made after the model was added to a controller. Binding runs
 * handlePreBind, the base bind, then handlePostBind, which fires the bound callback and checks
 * again that the state is unchanged. equals and hashCode take newsVO by value but the listeners
 * only by whether they are set, and hashCode is what those checks compare.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnTubeListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class SmallImgTubeItemModel_ extends SmallImgTubeItemModel
    implements SmallImgTubeItemModelBuilder, GeneratedModel<SmallImgTubeItemModel$SmallImgTubeItemHolder> {
  /**
   * Optional callback run after each bind; equals and hashCode count it only as set or unset.
   */
  private OnModelBoundListener<SmallImgTubeItemModel_, SmallImgTubeItemModel$SmallImgTubeItemHolder> boundListener;
  /**
   * Optional callback run after the base unbind; null means none.
   */
  private OnModelUnboundListener<SmallImgTubeItemModel_, SmallImgTubeItemModel$SmallImgTubeItemHolder> unboundListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Once the base class has added the model, this records it for debug validation, which the
    // later state checks rely on.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final SmallImgTubeItemModel$SmallImgTubeItemHolder holder, final int position) {
    // Runs before the holder is filled and throws with this message if the model's state differs
    // from when it was added, which catches edits made between add and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SmallImgTubeItemModel$SmallImgTubeItemHolder object, int position) {
    // The callback runs before the second check, so a listener that mutates the model is caught by
    // that check too.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SmallImgTubeItemModel_ onBind(
      OnModelBoundListener<SmallImgTubeItemModel_, SmallImgTubeItemModel$SmallImgTubeItemHolder> listener) {
    // onMutation comes before the write, so a model already added to a controller is checked
    // before it changes.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(SmallImgTubeItemModel$SmallImgTubeItemHolder holder) {
    // The unbound callback fires only after the base unbind has finished.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public SmallImgTubeItemModel_ onUnbind(
      OnModelUnboundListener<SmallImgTubeItemModel_, SmallImgTubeItemModel$SmallImgTubeItemHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public SmallImgTubeItemModel_ newsVO(NewsVO newsVO) {
    onMutation();
    this.newsVO = newsVO;
    return this;
  }

  /**
   * Plain getter; unlike the setter, it does not call onMutation.
   */
  public NewsVO newsVO() {
    return this.newsVO;
  }

  @Override
  public SmallImgTubeItemModel_ onTubeListener(OnTubeListener onTubeListener) {
    onMutation();
    this.onTubeListener = onTubeListener;
    return this;
  }

  public OnTubeListener onTubeListener() {
    return this.onTubeListener;
  }

  @Override
  public SmallImgTubeItemModel_ id(long id) {
    // The id overloads only delegate and return this typed as the subclass, so chained calls keep
    // access to newsVO and onTubeListener.
    super.id(id);
    return this;
  }

  @Override
  public SmallImgTubeItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SmallImgTubeItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SmallImgTubeItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SmallImgTubeItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SmallImgTubeItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SmallImgTubeItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SmallImgTubeItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SmallImgTubeItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SmallImgTubeItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SmallImgTubeItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SmallImgTubeItemModel$SmallImgTubeItemHolder createNewHolder() {
    // Supplies a fresh holder for each new view.
    return new SmallImgTubeItemModel$SmallImgTubeItemHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used when layout(int) was not called.
    return R.layout.item_news_small_img_tube;
  }

  @Override
  public SmallImgTubeItemModel_ reset() {
    // Clears this class's listeners and attributes before the base reset, which returns the model
    // to its unset state for reuse.
    boundListener = null;
    unboundListener = null;
    newsVO = null;
    onTubeListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SmallImgTubeItemModel_)) {
      return false;
    }
    // Base equality must hold before this class's own fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    SmallImgTubeItemModel_ that = (SmallImgTubeItemModel_) o;
    // Listeners compare only by whether each is set, so swapping one non-null listener for another
    // leaves two models equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    // newsVO is the only attribute compared by value; two null values count as equal.
    if (newsVO != null ? !newsVO.equals(that.newsVO) : that.newsVO != null) {
      return false;
    }
    if ((onTubeListener == null) != (that.onTubeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with each listener adding 1 or 0. Example: with base hash h, only
    // boundListener set and newsVO null, the result is 29791·(31h+1), since the three later steps
    // each multiply by 31 and add 0; int overflow wraps.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (newsVO != null ? newsVO.hashCode() : 0);
    result = 31 * result + (onTubeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the two attributes, not the bind or unbind callbacks, and then appends the base
    // string.
    return "SmallImgTubeItemModel_{"
        + "newsVO=" + newsVO
        + ", onTubeListener=" + onTubeListener
        + "}"
        + super.toString();
  }
}
