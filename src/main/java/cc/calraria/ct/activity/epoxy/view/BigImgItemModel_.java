/*
 * Extends BigImgItemModel with chainable setters for its newsVO, title and two click listeners,
 * plus optional bound and unbound callbacks, so an EpoxyController can add it. Each setter calls
 * onMutation before storing, and addTo and the bind hooks then check that the state recorded when
 * the model was added still holds. equals and hashCode compare newsVO and title by value but
 * compare the listeners only by whether they are set, which is what a controller's diff sees.
 * reset clears every attribute so the instance can be configured again.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnAlbumListener;
import cc.calraria.ct.activity.listeners.OnTubeListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import cc.calraria.ct.activity.R;

public class BigImgItemModel_ extends BigImgItemModel
    implements GeneratedModel<BigImgItemModel.BigImgItemHolder>, BigImgItemModelBuilder {
  /**
   * Optional callback run after each bind in handlePostBind; set through onBind and cleared by
   * reset.
   */
  private OnModelBoundListener<BigImgItemModel_, BigImgItemHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run from unbind, after the superclass has unbound the holder.
   */
  private OnModelUnboundListener<BigImgItemModel_, BigImgItemHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, so later binds can detect changes made after this
    // point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BigImgItemHolder object,
      final int position) {
    // Throws with this message if any attribute changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BigImgItemHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that mutates the model makes that
      // check throw.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BigImgItemModel_ onBind(
      OnModelBoundListener<BigImgItemModel_, BigImgItemHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BigImgItemHolder object) {
    // Superclass cleanup comes first, so the unbound listener sees a holder that is already
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BigImgItemModel_ onUnbind(
      OnModelUnboundListener<BigImgItemModel_, BigImgItemHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BigImgItemModel_ newsVO(NewsVO newsVO) {
    onMutation();
    this.newsVO = newsVO;
    return this;
  }

  public NewsVO newsVO() {
    return this.newsVO;
  }

  @Override
  public BigImgItemModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public BigImgItemModel_ onAlbumListener(OnAlbumListener onAlbumListener) {
    onMutation();
    this.onAlbumListener = onAlbumListener;
    return this;
  }

  public OnAlbumListener onAlbumListener() {
    return this.onAlbumListener;
  }

  @Override
  public BigImgItemModel_ onTubeListener(OnTubeListener onTubeListener) {
    onMutation();
    this.onTubeListener = onTubeListener;
    return this;
  }

  public OnTubeListener onTubeListener() {
    return this.onTubeListener;
  }

  /**
   * These id, layout, span and visibility overrides only delegate to the superclass and narrow the
   * return type, so calls can keep chaining on this class.
   */
  @Override
  public BigImgItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BigImgItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BigImgItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BigImgItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BigImgItemModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public BigImgItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BigImgItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BigImgItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BigImgItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BigImgItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BigImgItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BigImgItemHolder createNewHolder() {
    return new BigImgItemHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.model_big_img;
  }

  @Override
  public BigImgItemModel_ reset() {
    // Every field this class compares in equals is nulled before the superclass resets its own
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.newsVO = null;
    this.title = null;
    this.onAlbumListener = null;
    this.onTubeListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BigImgItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BigImgItemModel_ that = (BigImgItemModel_) o;
    // Listeners count only as set or unset: two models that differ just in which listener instance
    // they hold are equal, so swapping a listener alone does not register as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (newsVO != null ? !newsVO.equals(that.newsVO) : that.newsVO != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if ((onAlbumListener == null) != (that.onAlbumListener == null)) {
      return false;
    }
    if ((onTubeListener == null) != (that.onTubeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, while newsVO and title add their own hash, so
    // equal models always hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (newsVO != null ? newsVO.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (onAlbumListener != null ? 1 : 0);
    result = 31 * result + (onTubeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners print through their own toString, and the superclass fields follow after the
    // closing brace.
    return "BigImgItemModel_{"
        + "newsVO=" + newsVO
        + ", title=" + title
        + ", onAlbumListener=" + onAlbumListener
        + ", onTubeListener=" + onTubeListener
        + "}"
        + super.toString();
  }
}
