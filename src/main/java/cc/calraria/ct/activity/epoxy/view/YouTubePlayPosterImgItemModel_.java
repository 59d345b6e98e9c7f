/*
 * Concrete Epoxy model for a poster item that adds chained setters, four optional lifecycle
 * listeners, and the equality and hash rules Epoxy relies on. Each setter first calls onMutation
 * so Epoxy can reject an edit once the model has been added to a controller. addTo then registers
 * the model and records its hashCode; handlePreBind and handlePostBind compare the current hash
 * against that record. As a result, any field that feeds hashCode is also a field whose later
 * change gets reported. reset empties all of these fields so the instance can be configured again.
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

public class YouTubePlayPosterImgItemModel_ extends YouTubePlayPosterImgItemModel implements GeneratedModel<YouTubePlayPosterImgItemModel.YouTubePlayPosterImgHolder>, YouTubePlayPosterImgItemModelBuilder {
    /**
     * Optional lifecycle callbacks, each null until its setter runs. Only whether one is set, not
     * which object it is, counts in equals and hashCode.
     */
    public OnModelBoundListener<YouTubePlayPosterImgItemModel_, YouTubePlayPosterImgItemModel.YouTubePlayPosterImgHolder> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<YouTubePlayPosterImgItemModel_, YouTubePlayPosterImgItemModel.YouTubePlayPosterImgHolder> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<YouTubePlayPosterImgItemModel_, YouTubePlayPosterImgItemModel.YouTubePlayPosterImgHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<YouTubePlayPosterImgItemModel_, YouTubePlayPosterImgItemModel.YouTubePlayPosterImgHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo hands the model to the controller first. addWithDebugValidation then stores
        // the current hashCode, which the pre-bind and post-bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        // Compares the base model's state first, then the presence of each listener, then the
        // strings and the divider flag. Epoxy's diffing treats an equal model with the same id as
        // needing no rebind.
        if (this == o) return true;
        if (!(o instanceof YouTubePlayPosterImgItemModel_)) return false;
        if (!super.equals(o)) return false;

        YouTubePlayPosterImgItemModel_ that = (YouTubePlayPosterImgItemModel_) o;

        // Listeners are compared by null-ness only, so replacing one non-null listener with a
        // different one leaves two models equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Strings use a null-safe comparison: two nulls match, while a null and any string do not.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (author != null ? !author.equals(that.author) : that.author != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)
            return false;
        if (gifUrl != null ? !gifUrl.equals(that.gifUrl) : that.gifUrl != null) return false;
        // The click listener follows the same presence-only rule as the lifecycle listeners.
        if ((clickListener == null) != (that.clickListener == null)) return false;
        return dividerVisible == that.dividerVisible;
    }

    @Override
    public int hashCode() {
        // Hashes in the same field order as equals, so equal models always produce equal hashes.
        // Each step multiplies the running result by 31 and adds the next field's contribution.
        int result = super.hashCode();
        // A listener adds 1 when set and 0 when not, so swapping one listener object for another
        // never changes the hash.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (author != null ? author.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (gifUrl != null ? gifUrl.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        // Because the divider flag is the last step, flipping it from false to true raises the
        // result by exactly 1 (for example, 310 becomes 311). That difference is enough for the
        // post-add check to notice the change.
        result = 31 * result + (dividerVisible ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels use the builder method names while the values come from the fields, so mStream=
        // prints author and mAdUrl= prints description. The base model's text follows the closing
        // brace.
        return "YouTubePlayPosterImgItemModel_{" +
                "mTitle=" + title +
                ", mStream=" + author +
                ", mAdUrl=" + description +
                ", mThumbnail=" + imageUrl +
                ", mNewThumbnail=" + gifUrl +
                ", onYouTubePlayPosterListener=" + clickListener +
                ", isDividerViewVisible=" + dividerVisible +
                "}" + super.toString();
    }

    @Override
    public YouTubePlayPosterImgHolder createNewHolder(ViewParent parent) {
        // Returns a fresh holder with all five view fields explicitly null. Nothing here looks up
        // views; filling the fields is left to the holder's own view binding.
        YouTubePlayPosterImgHolder holder = new YouTubePlayPosterImgHolder();
        holder.itemView = null;
        holder.mImgSimpleDraweeView = null;
        holder.mPlayerIconImageView = null;
        holder.mDividerViewTop = null;
        holder.mDividerViewBottom = null;
        return holder;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Layout used when no layout(...) value was set on the model.
        return R.layout.youtube_play_poster_img;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final YouTubePlayPosterImgHolder object, final int position) {
        // Fails when the current hashCode no longer matches the value stored by addTo, meaning a
        // setter ran after the model was added but before it was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final YouTubePlayPosterImgHolder object, int position) {
        // The bound listener runs after bind, and the check that follows turns any model change
        // made inside the listener into an error.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public YouTubePlayPosterImgItemModel_ layout(@LayoutRes int layoutRes) {
        // Each overridden base setter delegates to the superclass and only narrows the return type
        // to this class, so a chain keeps access to the setters declared here.
        super.layout(layoutRes);
        return this;
    }


    /**
     * The id overloads pass straight through to EpoxyModel, which reduces them to one long id.
     */
    public YouTubePlayPosterImgItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    public YouTubePlayPosterImgItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public YouTubePlayPosterImgItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public YouTubePlayPosterImgItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public YouTubePlayPosterImgItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public YouTubePlayPosterImgItemModel_ id(@Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    /**
     * hide and show change the base model's shown state and return this for chaining.
     */
    public YouTubePlayPosterImgItemModel_ hide() {
        super.hide();
        return this;
    }

    public YouTubePlayPosterImgItemModel_ show() {
        super.show();
        return this;
    }

    public YouTubePlayPosterImgItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public boolean isDividerViewVisible() {
        return dividerVisible;
    }

    public YouTubePlayPosterImgItemModel_ isDividerViewVisible(boolean dividerViewVisible) {
        // Every setter calls onMutation before writing, so Epoxy can reject the change if the
        // model was already added, instead of failing later at bind time.
        onMutation();
        this.dividerVisible = dividerViewVisible;
        return this;
    }

    /**
     * Getter and setter pairs map names to fields as follows: mAdUrl uses description,
     * mNewThumbnail uses gifUrl, mStream uses author, mThumbnail uses imageUrl and mTitle uses
     * title.
     */
    public String mAdUrl() {
        return description;
    }

    public YouTubePlayPosterImgItemModel_ mAdUrl(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    public String mNewThumbnail() {
        return gifUrl;
    }

    public YouTubePlayPosterImgItemModel_ mNewThumbnail(String gifUrl) {
        onMutation();
        this.gifUrl = gifUrl;
        return this;
    }

    public String mStream() {
        return author;
    }

    public YouTubePlayPosterImgItemModel_ mStream(String author) {
        onMutation();
        this.author = author;
        return this;
    }

    public String mThumbnail() {
        return imageUrl;
    }

    public YouTubePlayPosterImgItemModel_ mThumbnail(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public String mTitle() {
        return title;
    }

    public YouTubePlayPosterImgItemModel_ mTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * Stored listeners are read only at their callback points: the bound one after bind, the
     * unbound one after the base unbind, and the visibility ones just before the base handlers.
     */
    public YouTubePlayPosterImgItemModel_ onBind(OnModelBoundListener<YouTubePlayPosterImgItemModel_, YouTubePlayPosterImgItemModel.YouTubePlayPosterImgHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public YouTubePlayPosterImgItemModel_ onUnbind(OnModelUnboundListener<YouTubePlayPosterImgItemModel_, YouTubePlayPosterImgItemModel.YouTubePlayPosterImgHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public YouTubePlayPosterImgItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<YouTubePlayPosterImgItemModel_, YouTubePlayPosterImgItemModel.YouTubePlayPosterImgHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public YouTubePlayPosterImgItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<YouTubePlayPosterImgItemModel_, YouTubePlayPosterImgItemModel.YouTubePlayPosterImgHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public OnYouTubePlayPosterListener onYouTubePlayPosterListener() {
        return clickListener;
    }

    public YouTubePlayPosterImgItemModel_ onYouTubePlayPosterListener(OnYouTubePlayPosterListener onClickListener) {
        onMutation();
        this.clickListener = onClickListener;
        return this;
    }

    @Override
    public void unbind(YouTubePlayPosterImgHolder holder) {
        // The base unbind finishes before the unbound listener is told, so the listener sees the
        // holder after that cleanup.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    public YouTubePlayPosterImgItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, YouTubePlayPosterImgHolder holder) {
        // The listener gets the model and the holder first, then the same four measurements in
        // their original order, and it is called before the base model's own visibility handling.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, YouTubePlayPosterImgHolder holder) {
        // Same order as above: the state listener is notified before the base model handles the
        // new visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public YouTubePlayPosterImgItemModel_ reset() {
        // Clears every field that equals and hashCode read, setting dividerVisible back to false,
        // before the base reset clears its own state. Returning this lets a reset model be
        // reconfigured in one chain.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        title = null;
        author = null;
        description = null;
        imageUrl = null;
        gifUrl = null;
        clickListener = null;
        dividerVisible = false;
        super.reset();
        return this;
    }
}
