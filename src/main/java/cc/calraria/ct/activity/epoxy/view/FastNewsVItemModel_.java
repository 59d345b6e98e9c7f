/*
 * Chainable model for a fast-news row that holds a list of NewsVO items and an OnFastListener,
 * defaults to the fast_news_group layout and creates a fresh FastNewsItemHolder for each view.
 * Each setter calls onMutation before writing, and addTo records the model's state so
 * handlePreBind and handlePostBind can check, under Epoxy's debug validation, that nothing changed
 * after the model was added or during binding. Bound and unbound callbacks run after the
 * superclass bind and unbind work. equals and hashCode drive Epoxy's diffing: the news list is
 * compared by value, but each listener only by whether it is set.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;

import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnFastListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;

public class FastNewsVItemModel_ extends FastNewsVItemModel
    implements GeneratedModel<FastNewsVItemModel$FastNewsItemHolder>, FastNewsVItemModelBuilder {
  /**
   * Optional callback run from handlePostBind after each bind. It is set through onBind and
   * cleared by reset.
   */
  private OnModelBoundListener<FastNewsVItemModel_, FastNewsVItemModel$FastNewsItemHolder> boundListener;

  private OnModelUnboundListener<FastNewsVItemModel_, FastNewsVItemModel$FastNewsItemHolder> unboundListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo adds the model first. This call then captures its state, which the pre-bind and
    // post-bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FastNewsVItemModel$FastNewsItemHolder object,
      final int position) {
    // Runs before the view is bound, so a setter called after addTo is reported here with the
    // position being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FastNewsVItemModel$FastNewsItemHolder holder, final int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Checked after the bound listener has run, so a change made by that listener or by bind
    // itself is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FastNewsVItemModel_ onBind(
      OnModelBoundListener<FastNewsVItemModel_, FastNewsVItemModel$FastNewsItemHolder> listener) {
    // onMutation comes before the write, so under debug validation a model already added to a
    // controller is rejected before its state changes.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(FastNewsVItemModel$FastNewsItemHolder holder) {
    // The superclass unbind runs first, and the listener then sees the holder after that work.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public FastNewsVItemModel_ onUnbind(
      OnModelUnboundListener<FastNewsVItemModel_, FastNewsVItemModel$FastNewsItemHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public FastNewsVItemModel_ mNewsVOs(List<NewsVO> mNewsVOs) {
    onMutation();
    // The list reference is stored as given. Later changes to that list therefore also change this
    // model's equals and hashCode result.
    this.newsVOs = mNewsVOs;
    return this;
  }

  public List<NewsVO> mNewsVOs() {
    return this.newsVOs;
  }

  @Override
  public FastNewsVItemModel_ listener(OnFastListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public OnFastListener listener() {
    return this.listener;
  }

  @Override
  public FastNewsVItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FastNewsVItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FastNewsVItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FastNewsVItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FastNewsVItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public FastNewsVItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    return cc.calraria.ct.R.layout.fast_news_group;
  }

  @Override
  public FastNewsVItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FastNewsVItemModel_ spanSizeOverride(@android.support.annotation.Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FastNewsVItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FastNewsVItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FastNewsVItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FastNewsVItemModel$FastNewsItemHolder createNewHolder() {
    return new FastNewsVItemModel$FastNewsItemHolder();
  }

  @Override
  public FastNewsVItemModel_ reset() {
    boundListener = null;
    unboundListener = null;
    // Fields are cleared before super.reset, which returns the model to a fresh state for reuse.
    newsVOs = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FastNewsVItemModel_) || !super.equals(o)) {
      return false;
    }
    FastNewsVItemModel_ that = (FastNewsVItemModel_) o;
    // Listeners count only by presence. Two models with different non-null listeners are equal, so
    // swapping a listener alone does not make the diff rebind the row.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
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
    // Mirrors equals, where each listener adds 1 or 0. For example, from a base hash h, a set
    // bound listener gives 31*h+1 at this step.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (newsVOs != null ? newsVOs.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the news items and listener only. The bound and unbound callbacks are left out.
    return "FastNewsVItemModel_{"
        + "mNewsVOs=" + newsVOs
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
