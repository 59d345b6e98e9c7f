/*
 * Holds the data for one poster list item (title, stream, ad URL, thumbnail, a poster listener and
 * a divider flag) and exposes it through chainable setters and plain getters. Every setter calls
 * onMutation before it assigns. addTo records the model's state when it joins a controller, and
 * handlePreBind and handlePostBind compare against that record, so a change made after adding or
 * during a bind is reported. equals and hashCode compare the strings and the divider flag by value
 * but listeners only by whether they are set. reset returns every field to null or false before
 * the base class resets its own state.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.listeners.OnYouTubePlayPosterListener;
import cc.calraria.ct.activity.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class YouTubePlayPosterImgItemModel_imagview_ extends YouTubePlayPosterImgItemModel_imagview implements GeneratedModel<YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder>, YouTubePlayPosterImgItemModel_imagviewBuilder {
  /**
   * Fired from handlePostBind with the model, holder and adapter position, before the post-bind
   * state check.
   */
  public OnModelBoundListener<YouTubePlayPosterImgItemModel_imagview_, YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder> boundListener;

  /**
   * Fired from unbind only after the base class has finished unbinding.
   */
  public OnModelUnboundListener<YouTubePlayPosterImgItemModel_imagview_, YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder> unboundListener;

  /**
   * Fired before the base class handles the visibility state change.
   */
  public OnModelVisibilityStateChangedListener<YouTubePlayPosterImgItemModel_imagview_, YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder> visibilityStateChangedListener;

  /**
   * Fired with the raw percentages and pixel sizes before the base class handles them.
   */
  public OnModelVisibilityChangedListener<YouTubePlayPosterImgItemModel_imagview_, YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state as of joining the controller, which both
    // validateStateHasNotChangedSinceAdded calls later check against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof YouTubePlayPosterImgItemModel_imagview_)) {
      return false;
    }
    // The base comparison runs first, so a mismatch there ends the check before any field of this
    // class is read.
    if (!super.equals(o)) {
      return false;
    }
    YouTubePlayPosterImgItemModel_imagview_ that = (YouTubePlayPosterImgItemModel_imagview_) o;
    // Listeners count only as set or unset, so replacing one non-null listener with another leaves
    // two models equal and does not by itself mark the item as changed.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // A null string equals only another null; otherwise String.equals decides.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (stream != null ? !stream.equals(that.stream) : that.stream != null) {
      return false;
    }
    if (adUrl != null ? !adUrl.equals(that.adUrl) : that.adUrl != null) {
      return false;
    }
    if (thumbnail != null ? !thumbnail.equals(that.thumbnail) : that.thumbnail != null) {
      return false;
    }
    // Compared by presence only, like the four callback listeners.
    if ((youTubePlayPosterListener == null) != (that.youTubePlayPosterListener == null)) {
      return false;
    }
    if (dividerViewVisible != that.dividerViewVisible) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each step multiplies by 31 and adds the field's share, and a listener adds 1
    // when set and 0 when not. With all four callbacks null, the first four steps multiply the
    // base hash by 31 four times and add nothing.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (stream != null ? stream.hashCode() : 0);
    result = 31 * result + (adUrl != null ? adUrl.hashCode() : 0);
    result = 31 * result + (thumbnail != null ? thumbnail.hashCode() : 0);
    result = 31 * result + (youTubePlayPosterListener != null ? 1 : 0);
    result = 31 * result + (dividerViewVisible ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the six data fields, under their setter names, and leaves the four callback
    // listeners out.
    return "YouTubePlayPosterImgItemModel_imagview_{" +
        "mTitle=" + title +
        ", mStream=" + stream +
        ", mAdUrl=" + adUrl +
        ", mThumbnail=" + thumbnail +
        ", onYouTubePlayPosterListener=" + youTubePlayPosterListener +
        ", isDividerViewVisible=" + dividerViewVisible +
        "}" + super.toString();
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder createNewHolder(ViewParent parent) {
    // The holder comes back with every view field null; nothing in this method attaches views to
    // it.
    YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder holder = new YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder();
    holder.itemView = null;
    holder.imgview = null;
    holder.mDividerViewTop = null;
    holder.mDividerViewBottom = null;
    return holder;
  }

  @Override
  public void handlePostBind(YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Running after the listener means a change the listener makes to this model is reported as a
    // change during the bind call.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder object, int position) {
    // Catches a change made between adding the model and binding it, before any bind work starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ hide() {
    super.hide();
    return this;
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ isDividerViewVisible(boolean isDividerViewVisible) {
    // onMutation comes before the assignment, so a change to a model already added to a controller
    // is flagged before the value is replaced.
    onMutation();
    dividerViewVisible = isDividerViewVisible;
    return this;
  }

  public boolean isDividerViewVisible() {
    // Returns false after reset or when never set.
    return dividerViewVisible;
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ mAdUrl(String mAdUrl) {
    onMutation();
    adUrl = mAdUrl;
    return this;
  }

  public String mAdUrl() {
    return adUrl;
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ mStream(String mStream) {
    onMutation();
    stream = mStream;
    return this;
  }

  public String mStream() {
    return stream;
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ mThumbnail(String mThumbnail) {
    onMutation();
    thumbnail = mThumbnail;
    return this;
  }

  public String mThumbnail() {
    return thumbnail;
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ mTitle(String mTitle) {
    onMutation();
    title = mTitle;
    return this;
  }

  public String mTitle() {
    return title;
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ onBind(
      OnModelBoundListener<YouTubePlayPosterImgItemModel_imagview_, YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder> listener) {
    onMutation();
    // Setting a different non-null listener still calls onMutation, even though equals ignores
    // which listener it is.
    boundListener = listener;
    return this;
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ onUnbind(
      OnModelUnboundListener<YouTubePlayPosterImgItemModel_imagview_, YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder> listener) {
    onMutation();
    unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder object) {
    if (visibilityChangedListener != null) {
      // The callback sees the values first, and the base class handles them afterwards.
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder object) {
    if (visibilityStateChangedListener != null) {
      // Same order as onVisibilityChanged: listener first, then the base class.
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public OnYouTubePlayPosterListener onYouTubePlayPosterListener() {
    return youTubePlayPosterListener;
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ onYouTubePlayPosterListener(
      OnYouTubePlayPosterListener onYouTubePlayPosterListener) {
    onMutation();
    // Stored as given, so null clears it.
    youTubePlayPosterListener = onYouTubePlayPosterListener;
    return this;
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ reset() {
    // The fields are cleared before super.reset, so the base class resets its own state after this
    // model's data is already empty.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    title = null;
    stream = null;
    adUrl = null;
    thumbnail = null;
    youTubePlayPosterListener = null;
    dividerViewVisible = false;
    super.reset();
    return this;
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ show() {
    super.show();
    return this;
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder object) {
    // Unlike the visibility callbacks, the base class runs first and the listener is told
    // afterwards.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used when layout(int) has not set another resource.
    return R.layout.youtube_play_poster_imageview;
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ onVisibilityChanged(
      OnModelVisibilityChangedListener<YouTubePlayPosterImgItemModel_imagview_, YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder> onVisibilityChanged) {
    onMutation();
    // The parameter name matches the method, so this. is needed to reach the field.
    this.visibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<YouTubePlayPosterImgItemModel_imagview_, YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder> onVisibilityStateChanged) {
    onMutation();
    this.visibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ id(long id) {
    // Each id overload passes its keys to the base class unchanged and only narrows the return
    // type so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public YouTubePlayPosterImgItemModel_imagview_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }
}
