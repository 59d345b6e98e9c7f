/*
 * Concrete CarouselNewsItemModel that an EpoxyController can add, implementing
 * CarouselNewsItemModelBuilder. Each setter calls onMutation and returns this for chaining. addTo
 * records the model's state, and the bind hooks check that it is unchanged, with the optional
 * bound callback run between bind and the final check. equals and hashCode compare newsVOs by
 * value but compare the listener and callbacks only by whether they are set.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnCarouselListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.ArrayList;
import cc.calraria.ct.activity.R;

public class CarouselNewsItemModel_ extends CarouselNewsItemModel
    implements GeneratedModel<CarouselNewsItemModel.CarouselNewsItemHolder>, CarouselNewsItemModelBuilder {
  /**
   * Optional callback invoked in handlePostBind; set by onBind and cleared by reset.
   */
  private OnModelBoundListener<CarouselNewsItemModel_, CarouselNewsItemHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback invoked at the end of unbind.
   */
  private OnModelUnboundListener<CarouselNewsItemModel_, CarouselNewsItemHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the add-time state that handlePreBind and handlePostBind validate against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CarouselNewsItemHolder object,
      final int position) {
    // Throws with this message if a setter changed the model after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CarouselNewsItemHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Catches changes made during bind, including any made by the bound callback just above.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CarouselNewsItemModel_ onBind(
      OnModelBoundListener<CarouselNewsItemModel_, CarouselNewsItemHolder> listener) {
    // onMutation guards against changing a model that has already been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CarouselNewsItemHolder object) {
    // The superclass stops auto-scrolling before the unbound callback runs.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CarouselNewsItemModel_ onUnbind(
      OnModelUnboundListener<CarouselNewsItemModel_, CarouselNewsItemHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CarouselNewsItemModel_ newsVOs(ArrayList<NewsVO> newsVOs) {
    // The list reference is stored as given, and its equals drives change detection.
    onMutation();
    this.newsVOs = newsVOs;
    return this;
  }

  public ArrayList<NewsVO> newsVOs() {
    return this.newsVOs;
  }

  @Override
  public CarouselNewsItemModel_ listener(OnCarouselListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public OnCarouselListener listener() {
    return this.listener;
  }

  /**
   * The id, layout, span and visibility overrides delegate to the superclass and only narrow the
   * return type for chaining.
   */
  @Override
  public CarouselNewsItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CarouselNewsItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CarouselNewsItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CarouselNewsItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CarouselNewsItemModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public CarouselNewsItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CarouselNewsItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CarouselNewsItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CarouselNewsItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CarouselNewsItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CarouselNewsItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CarouselNewsItemHolder createNewHolder() {
    return new CarouselNewsItemHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.model_carousel_item;
  }

  @Override
  public CarouselNewsItemModel_ reset() {
    // All attributes and callbacks are nulled before the superclass resets its own state, so the
    // instance can be configured again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.newsVOs = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarouselNewsItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CarouselNewsItemModel_ that = (CarouselNewsItemModel_) o;
    // Callbacks and the listener compare by null-ness only, so two models with different listener
    // instances but equal newsVOs are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // ArrayList.equals compares element by element, so a new list with equal NewsVO items counts
    // as unchanged.
    if (newsVOs != null ? !newsVOs.equals(that.newsVOs) : that.newsVOs != null) {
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
    // Each set callback adds 1 and an unset one adds 0, mirroring equals; with only onBind set,
    // this step turns result r into 31 * r + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (newsVOs != null ? newsVOs.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the list and listener through their own toString, followed by the superclass fields.
    return "CarouselNewsItemModel_{"
        + "newsVOs=" + newsVOs
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
