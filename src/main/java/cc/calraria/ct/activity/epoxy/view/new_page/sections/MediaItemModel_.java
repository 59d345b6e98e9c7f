/*
 * A list-row model for a media section that keeps an item's contents, a url, a videoId, a
 * MediaPlayer and two views in fields inherited from MediaItemModel. Chained setters fill those
 * fields, and Epoxy drives the lifecycle hooks below. Every setter calls onMutation before it
 * assigns. equals and hashCode compare those fields by value, but the four listeners only by
 * whether they are set. addTo records the model's state when it is added, and both bind hooks
 * check that state again, so the fields must not change after addTo.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.vo.news_v1.ContentsVO;
import cc.calraria.ct.activity.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@SuppressLint("JavascriptInterface")
public class MediaItemModel_ extends MediaItemModel implements GeneratedModel<MediaItemModel.MediaItemHolder>, MediaItemModelBuilder {
    /**
     * Optional callbacks, null until a setter sets them. They are invoked from the bind, unbind
     * and visibility hooks below.
     */
    public OnModelBoundListener bindListener;
    public OnModelUnboundListener unbindListener;
    public OnModelVisibilityStateChangedListener visibilityStateListener;
    public OnModelVisibilityChangedListener visibilityListener;

    public MediaItemModel_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Runs the base add first. addWithDebugValidation then records the state that the later
        // validateStateHasNotChangedSinceAdded calls compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MediaItemModel_)) return false;
        // Compares the base-model state first, so two models that differ there are unequal
        // whatever their fields hold.
        if (!super.equals(o)) return false;
        MediaItemModel_ that = (MediaItemModel_) o;
        // Listeners count only by presence. A model with listener A and one with listener B are
        // equal, so swapping one callback for another does not by itself count as a change.
        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (contents != null ? !contents.equals(that.contents) : that.contents != null) return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        if (videoId != null ? !videoId.equals(that.videoId) : that.videoId != null) return false;
        // The player and both views are compared with their own equals, so two models holding
        // different view instances differ even when the other fields match.
        if (mediaPlayer != null ? !mediaPlayer.equals(that.mediaPlayer) : that.mediaPlayer != null) return false;
        if (posterView != null ? !posterView.equals(that.posterView) : that.posterView != null) return false;
        return captionView != null ? captionView.equals(that.captionView) : that.captionView == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Matches equals: a set listener adds 1 and a null one adds 0, so, for example, two
        // different non-null bind listeners give the same hash.
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (contents != null ? contents.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (videoId != null ? videoId.hashCode() : 0);
        result = 31 * result + (mediaPlayer != null ? mediaPlayer.hashCode() : 0);
        result = 31 * result + (posterView != null ? posterView.hashCode() : 0);
        result = 31 * result + (captionView != null ? captionView.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels use the builder names, so the url field prints as "data=", videoId as "mFbId=",
        // and the two views as "read=" and "read_tv=".
        return "MediaItemModel_{" +
                "contentsVO=" + contents +
                ", data=" + url +
                ", mFbId=" + videoId +
                ", mediaPlayer=" + mediaPlayer +
                ", read=" + posterView +
                ", read_tv=" + captionView +
                "}" + super.toString();
    }

    @Override
    public MediaItemModel.MediaItemHolder createNewHolder() {
        // Each new item view gets its own empty holder, which Epoxy fills when it binds the view.
        return new MediaItemModel.MediaItemHolder();
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // This layout is used unless layout(int) picks another.
        return R.layout.page_section_media;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder_, final MediaItemModel.MediaItemHolder holder, final int position) {
        // Runs before bind and fails if any field changed after addTo, checked through hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final MediaItemModel.MediaItemHolder holder, int position) {
        if (bindListener != null) {
            // The listener runs after the base bind. The check that follows also catches a field
            // changed by bind or by this listener.
            bindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(MediaItemModel.MediaItemHolder holder) {
        // The base unbind runs before the listener, so the listener sees the holder after base
        // cleanup.
        super.unbind(holder);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public MediaItemModel_ contentsVO(ContentsVO contentsVO) {
        // onMutation comes before the assignment, so a change made after the model was added is
        // caught before it takes effect.
        onMutation();
        this.contents = contentsVO;
        return this;
    }

    public ContentsVO contentsVO() {
        return contents;
    }

    @Override
    public MediaItemModel_ data(String data) {
        // The builder name data stores into the url field. The pairs below work the same way:
        // mFbId to videoId, read to posterView, read_tv to captionView.
        onMutation();
        this.url = data;
        return this;
    }

    public String data() {
        return url;
    }

    @Override
    public MediaItemModel_ mFbId(String mFbId) {
        onMutation();
        this.videoId = mFbId;
        return this;
    }

    public String mFbId() {
        return videoId;
    }

    @Override
    public MediaItemModel_ mediaPlayer(MediaPlayer mediaPlayer) {
        onMutation();
        this.mediaPlayer = mediaPlayer;
        return this;
    }

    /**
     * Returns the stored player reference as set. Passing null through the setter leaves null
     * here.
     */
    public MediaPlayer mediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public MediaItemModel_ read(ImageView read) {
        onMutation();
        this.posterView = read;
        return this;
    }

    public ImageView read() {
        return posterView;
    }

    @Override
    public MediaItemModel_ read_tv(TextView read_tv) {
        onMutation();
        this.captionView = read_tv;
        return this;
    }

    public TextView read_tv() {
        return captionView;
    }

    /**
     * Setting a listener also counts as a mutation. It changes equals and hashCode only when it
     * goes from null to set or back.
     */
    public MediaItemModel_ onBind(OnModelBoundListener<MediaItemModel_, MediaItemModel.MediaItemHolder> listener) {
        onMutation();
        this.bindListener = listener;
        return this;
    }

    public MediaItemModel_ onUnbind(OnModelUnboundListener<MediaItemModel_, MediaItemModel.MediaItemHolder> listener) {
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    public MediaItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MediaItemModel_, MediaItemModel.MediaItemHolder> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    public MediaItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MediaItemModel_, MediaItemModel.MediaItemHolder> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MediaItemModel.MediaItemHolder object) {
        // The user listener is told first, then the base implementation gets the same values.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MediaItemModel.MediaItemHolder object) {
        // Same order as onVisibilityChanged: the listener first, then super.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public MediaItemModel_ reset() {
        // Clears every field of this class, then lets super.reset clear the base state, so the
        // model can be filled again from scratch.
        bindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        contents = null;
        url = null;
        videoId = null;
        mediaPlayer = null;
        posterView = null;
        captionView = null;
        super.reset();
        return this;
    }

    @Override
    public MediaItemModel_ hide() {
        // hide, show and layout only forward to super and narrow the return type so chained calls
        // stay on this class.
        super.hide();
        return this;
    }

    @Override
    public MediaItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MediaItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MediaItemModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MediaItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public MediaItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MediaItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MediaItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MediaItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MediaItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MediaItemModel_ id(@Nullable CharSequence key, long id1) {
        super.id(key, id1);
        return this;
    }
}
