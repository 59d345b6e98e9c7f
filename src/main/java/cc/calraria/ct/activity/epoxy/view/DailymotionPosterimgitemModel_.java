/*
 * Holds the data for one poster row (a title, stream, ad URL, two thumbnail strings, a poster
 * listener and a divider flag) and plugs it into Epoxy. Each chainable setter calls onMutation
 * before writing. Epoxy uses createNewHolder and getDefaultLayout to build the row. handlePreBind
 * and handlePostBind check around binding that the model was not changed after it was added.
 * unbind and the two visibility callbacks pass events on to optional listeners. equals and
 * hashCode decide when two instances count as the same content, and listeners count there only by
 * whether they are set.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.listener.OnDailymotionPosterListener;
import cc.calraria.ct.activity.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class DailymotionPosterimgitemModel_ extends DailymotionPosterimgitemModel implements GeneratedModel<DailymotionPosterimgitemModel.DailymotionPosterimgitemModelHolder>, DailymotionPosterimgitemModelBuilder {
  /**
   * These optional Epoxy callbacks are set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Null means no callback, and reset clears all four.
   */
  public OnModelBoundListener<DailymotionPosterimgitemModel_, DailymotionPosterimgitemModelHolder> bindListener;

  public OnModelUnboundListener<DailymotionPosterimgitemModel_, DailymotionPosterimgitemModelHolder> unbindListener;

  public OnModelVisibilityStateChangedListener<DailymotionPosterimgitemModel_, DailymotionPosterimgitemModelHolder> visibilityStateListener;

  public OnModelVisibilityChangedListener<DailymotionPosterimgitemModel_, DailymotionPosterimgitemModelHolder> visibilityListener;

  public DailymotionPosterimgitemModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model through the base class first, then addWithDebugValidation records the state
    // at add time that the bind checks compare against later.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DailymotionPosterimgitemModel_)) {
      return false;
    }
    // The base model state is compared first, and the checks below cover only the fields this
    // class and its parent add.
    if (!super.equals(o)) {
      return false;
    }
    DailymotionPosterimgitemModel_ that = (DailymotionPosterimgitemModel_) o;
    // Listeners count only by presence, so two models holding different non-null listeners of the
    // same kind still compare equal, and swapping one callback for another does not count as a
    // content change.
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
    if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null) {
      return false;
    }
    if (mNewThumbnail != null ? !mNewThumbnail.equals(that.mNewThumbnail) : that.mNewThumbnail != null) {
      return false;
    }
    if (mStream != null ? !mStream.equals(that.mStream) : that.mStream != null) {
      return false;
    }
    if (mThumbnail != null ? !mThumbnail.equals(that.mThumbnail) : that.mThumbnail != null) {
      return false;
    }
    if (mAdUrl != null ? !mAdUrl.equals(that.mAdUrl) : that.mAdUrl != null) {
      return false;
    }
    if ((dailymotionPosterListener == null) != (that.dailymotionPosterListener == null)) {
      return false;
    }
    if (dividerViewVisible != that.dividerViewVisible) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and mixes in the same fields as equals, with listeners adding 1
    // when set and 0 when not, so equal models hash alike. For example, two models that differ
    // only in which bindListener instance they hold get the same result. The field order differs
    // from equals, which does not affect consistency.
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
    result = 31 * result + (mStream != null ? mStream.hashCode() : 0);
    result = 31 * result + (mAdUrl != null ? mAdUrl.hashCode() : 0);
    result = 31 * result + (mThumbnail != null ? mThumbnail.hashCode() : 0);
    result = 31 * result + (mNewThumbnail != null ? mNewThumbnail.hashCode() : 0);
    result = 31 * result + (dailymotionPosterListener != null ? 1 : 0);
    result = 31 * result + (dividerViewVisible ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the content fields and the poster listener but leaves out the four Epoxy callbacks.
    return "DailymotionPosterimgitemModel_{" +
        "mTitle=" + mTitle +
        ", mStream=" + mStream +
        ", mAdUrl=" + mAdUrl +
        ", mThumbnail=" + mThumbnail +
        ", mNewThumbnail=" + mNewThumbnail +
        ", onDailymotionPosterListener=" + dailymotionPosterListener +
        ", isDividerViewVisible=" + dividerViewVisible +
        "}" + super.toString();
  }

  @Override
  public DailymotionPosterimgitemModelHolder createNewHolder(ViewParent parent) {
    // The parent view is not used here, and the holder starts empty.
    return new DailymotionPosterimgitemModelHolder();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.youtube_play_poster_img;
  }

  @Override
  public void handlePostBind(DailymotionPosterimgitemModelHolder object, int position) {
    // The bind listener runs before the check, so any change it makes to this model is caught
    // below and reported as a change made during bind.
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DailymotionPosterimgitemModelHolder object, final int position) {
    // Compares against the state recorded in addTo, so a setter called after adding and before
    // binding fails here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DailymotionPosterimgitemModel_ hide() {
    // hide, show and show(boolean) only delegate to the base visibility handling and return this
    // so calls can chain.
    super.hide();
    return this;
  }

  @Override
  public DailymotionPosterimgitemModel_ isDividerViewVisible(boolean isDividerViewVisible) {
    // onMutation comes before every write so that Epoxy can reject changes to a model already
    // added to a controller. Each setter returns this for chaining.
    onMutation();
    this.dividerViewVisible = isDividerViewVisible;
    return this;
  }

  @Override
  public DailymotionPosterimgitemModel_ mAdUrl(String mAdUrl) {
    onMutation();
    this.mAdUrl = mAdUrl;
    return this;
  }

  @Override
  public DailymotionPosterimgitemModel_ mNewThumbnail(String mNewThumbnail) {
    onMutation();
    this.mNewThumbnail = mNewThumbnail;
    return this;
  }

  @Override
  public DailymotionPosterimgitemModel_ mStream(String mStream) {
    onMutation();
    this.mStream = mStream;
    return this;
  }

  @Override
  public DailymotionPosterimgitemModel_ mThumbnail(String mThumbnail) {
    onMutation();
    this.mThumbnail = mThumbnail;
    return this;
  }

  @Override
  public DailymotionPosterimgitemModel_ mTitle(String mTitle) {
    onMutation();
    this.mTitle = mTitle;
    return this;
  }

  @Override
  public DailymotionPosterimgitemModel_ onBind(
      OnModelBoundListener<DailymotionPosterimgitemModel_, DailymotionPosterimgitemModelHolder> listener) {
    onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public DailymotionPosterimgitemModel_ onDailymotionPosterListener(
      OnDailymotionPosterListener onDailymotionPosterListener) {
    onMutation();
    this.dailymotionPosterListener = onDailymotionPosterListener;
    return this;
  }

  @Override
  public DailymotionPosterimgitemModel_ onUnbind(
      OnModelUnboundListener<DailymotionPosterimgitemModel_, DailymotionPosterimgitemModelHolder> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public DailymotionPosterimgitemModel_ reset() {
    // Sets every attribute and callback back to null or false and then lets the base class reset
    // its own state. Unlike the setters, it writes fields without calling onMutation.
    this.bindListener = null;
    this.unbindListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.mTitle = null;
    this.mStream = null;
    this.mAdUrl = null;
    this.mThumbnail = null;
    this.mNewThumbnail = null;
    this.dailymotionPosterListener = null;
    this.dividerViewVisible = false;
    super.reset();
    return this;
  }

  @Override
  public DailymotionPosterimgitemModel_ layout(@LayoutRes int layoutRes) {
    // Sets a layout for this instance in place of the one from getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DailymotionPosterimgitemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DailymotionPosterimgitemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void unbind(DailymotionPosterimgitemModelHolder holder) {
    // The base unbind runs before the listener, so the listener is called after the model's own
    // unbind work is done.
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The getters read fields directly and skip onMutation, so reading never triggers the mutation
   * check.
   */
  public boolean isDividerViewVisible() {
    return dividerViewVisible;
  }

  public String mAdUrl() {
    return mAdUrl;
  }

  public String mNewThumbnail() {
    return mNewThumbnail;
  }

  public String mStream() {
    return mStream;
  }

  public String mThumbnail() {
    return mThumbnail;
  }

  public String mTitle() {
    return mTitle;
  }

  public OnDailymotionPosterListener onDailymotionPosterListener() {
    return dailymotionPosterListener;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DailymotionPosterimgitemModelHolder object) {
    // The registered listener is told first, then the base model handles the same values. The
    // state callback below uses the same order.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DailymotionPosterimgitemModelHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DailymotionPosterimgitemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DailymotionPosterimgitemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DailymotionPosterimgitemModel_, DailymotionPosterimgitemModelHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public DailymotionPosterimgitemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DailymotionPosterimgitemModel_, DailymotionPosterimgitemModelHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Each id overload only delegates to the base id and returns this, so it can chain with the
   * setters above.
   */
  @Override
  public DailymotionPosterimgitemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DailymotionPosterimgitemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DailymotionPosterimgitemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DailymotionPosterimgitemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DailymotionPosterimgitemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DailymotionPosterimgitemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
