/*
 * Deprecated concrete Epoxy model for the fast-news header row. It inflates
 * adapter_header_fast_news with a new FastNewsItemModel$FastNewsItemHolder and lets the inherited
 * bind fill the pager. Setters call onMutation before storing a value and return this for
 * chaining. Before and after each bind the model checks that its attributes are unchanged since
 * addTo, and it invokes the bound and unbound callbacks stored here. equals and hashCode combine
 * the inherited fields with these callbacks, newsVOs and listener.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.adapter.FastNewsPagerAdapter;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;
import cc.calraria.ct.activity.R;

@Deprecated
public class FastNewsItemModel_ extends FastNewsItemModel
    implements FastNewsItemModelBuilder, GeneratedModel<FastNewsItemModel$FastNewsItemHolder> {
  /**
   * Fired after each bind with the holder and position. Only its presence, not its identity,
   * affects equals and hashCode.
   */
  private OnModelBoundListener<FastNewsItemModel_, FastNewsItemModel$FastNewsItemHolder> boundListener;

  /**
   * Fired at the end of unbind. It is compared the same way as boundListener.
   */
  private OnModelUnboundListener<FastNewsItemModel_, FastNewsItemModel$FastNewsItemHolder> unboundListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so that the debug snapshot of the model's state is taken once the
    // model belongs to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FastNewsItemModel$FastNewsItemHolder object, final int position) {
    // Throws via Epoxy validation if the model was modified after being added and before this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FastNewsItemModel$FastNewsItemHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Placed after the bound callback, so attribute changes made inside that callback are reported
    // as changes during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FastNewsItemModel_ onBind(
      OnModelBoundListener<FastNewsItemModel_, FastNewsItemModel$FastNewsItemHolder> listener
      ) {
    // Setters call onMutation before writing, so Epoxy can reject writes to a model that is
    // already added and frozen.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(FastNewsItemModel$FastNewsItemHolder object) {
    // The base unbind runs first and the callback last, so the callback observes the holder after
    // the model's own cleanup.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public FastNewsItemModel_ onUnbind(
      OnModelUnboundListener<FastNewsItemModel_, FastNewsItemModel$FastNewsItemHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * The setter name mNewsVOs differs from the field it writes, newsVOs; the builder interface uses
   * the same name.
   */
  @Override
  public FastNewsItemModel_ mNewsVOs(List<NewsVO> newsVOs) {
    onMutation();
    this.newsVOs = newsVOs;
    return this;
  }

  public List<NewsVO> mNewsVOs() {
    return this.newsVOs;
  }

  @Override
  public FastNewsItemModel_ listener(FastNewsPagerAdapter.FastNewsListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public FastNewsPagerAdapter.FastNewsListener listener() {
    return this.listener;
  }

  @Override
  public FastNewsItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FastNewsItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FastNewsItemModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public FastNewsItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FastNewsItemModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public FastNewsItemModel_ id(CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public FastNewsItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FastNewsItemModel_ spanSizeOverride(@Nullable
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FastNewsItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FastNewsItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FastNewsItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FastNewsItemModel$FastNewsItemHolder createNewHolder() {
    return new FastNewsItemModel$FastNewsItemHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.adapter_header_fast_news;
  }

  @Override
  public FastNewsItemModel_ reset() {
    // Four fields here go back to null before super.reset, so a reused instance carries no data or
    // callbacks from earlier use.
    boundListener = null;
    unboundListener = null;
    newsVOs = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FastNewsItemModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    FastNewsItemModel_ that = (FastNewsItemModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    // A null list equals only a null list. Otherwise List.equals compares the elements in order.
    if (newsVOs != null ? !newsVOs.equals(that.newsVOs) : that.newsVOs != null) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with a base hash of 5 and both callbacks set, these two steps give 31*5+1 = 156 and
    // then 31*156+1 = 4837.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (newsVOs != null ? newsVOs.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label reads mNewsVOs to match the setter name, though the value printed is the newsVOs
    // field.
    return "FastNewsItemModel_{" +
        "mNewsVOs=" + newsVOs +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
