/*
 * Concrete form of SmallImgAlbumItemModel that Epoxy controllers build and add. Chained setters
 * record the news item, the album listener and optional bound and unbound callbacks, and each
 * calls onMutation before writing. Around binding it checks that the model's state is unchanged
 * since it was added. equals and hashCode combine the base model's values with the news item and
 * with whether each listener is set, and those checks and Epoxy's diffing go by these values.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnAlbumListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import cc.calraria.ct.activity.R;

public class SmallImgAlbumItemModel_ extends SmallImgAlbumItemModel implements GeneratedModel<SmallImgAlbumItemModel$SmallImgAlbumItemHolder>, SmallImgAlbumItemModelBuilder {
    /**
     * Optional callbacks run after each bind and each unbind; reset clears both.
     */
    private OnModelBoundListener<SmallImgAlbumItemModel_, SmallImgAlbumItemModel$SmallImgAlbumItemHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SmallImgAlbumItemModel_, SmallImgAlbumItemModel$SmallImgAlbumItemHolder> onModelUnboundListener_epoxyGeneratedModel;

    public SmallImgAlbumItemModel_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the base add, addWithDebugValidation is what the two state checks in handlePreBind
        // and handlePostBind compare against.
        this.addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, SmallImgAlbumItemModel$SmallImgAlbumItemHolder object, int position) {
        // The check runs before bind with the adapter position, so a setter called after the model
        // was added is reported here rather than shown as stale data.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(SmallImgAlbumItemModel$SmallImgAlbumItemHolder object, int position) {
        // The bound callback runs once bind has filled the holder, and the check after it catches
        // any change that bind or the callback made to the model.
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SmallImgAlbumItemModel_ onBind(OnModelBoundListener<SmallImgAlbumItemModel_, SmallImgAlbumItemModel$SmallImgAlbumItemHolder> listener) {
        // onMutation comes before every field write, including the callback setters, so the base
        // model sees each change.
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(SmallImgAlbumItemModel$SmallImgAlbumItemHolder object) {
        super.unbind(object);
        // The unbound callback runs after the base unbind, which for this model has already
        // cleared the row's click listener.
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

    }

    @Override
    public SmallImgAlbumItemModel_ onUnbind(OnModelUnboundListener<SmallImgAlbumItemModel_, SmallImgAlbumItemModel$SmallImgAlbumItemHolder> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SmallImgAlbumItemModel_ newsVO(NewsVO newsVO) {
        this.onMutation();
        this.news = newsVO;
        return this;
    }

    /**
     * The no-argument forms are plain getters and do not call onMutation.
     */
    public NewsVO newsVO() {
        return this.news;
    }

    @Override
    public SmallImgAlbumItemModel_ onAlbumListener(OnAlbumListener onAlbumListener) {
        this.onMutation();
        this.albumListener = onAlbumListener;
        return this;
    }

    public OnAlbumListener onAlbumListener() {
        return this.albumListener;
    }

    /**
     * The id, layout, span and visibility overrides only call the base method and narrow the
     * return type, so chains stay on SmallImgAlbumItemModel_.
     */
    @Override
    public SmallImgAlbumItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SmallImgAlbumItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SmallImgAlbumItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SmallImgAlbumItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SmallImgAlbumItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public SmallImgAlbumItemModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SmallImgAlbumItemModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SmallImgAlbumItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public SmallImgAlbumItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SmallImgAlbumItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SmallImgAlbumItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected SmallImgAlbumItemModel$SmallImgAlbumItemHolder createNewHolder() {
        return new SmallImgAlbumItemModel$SmallImgAlbumItemHolder();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.model_small_img_album;
    }

    /**
     * All four fields are cleared before the base reset runs, putting the model back in its unset
     * state.
     */
    @Override
    public SmallImgAlbumItemModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.news = null;
        this.albumListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else {
            // Only another SmallImgAlbumItemModel_ whose base values are equal can match;
            // listeners compare by whether they are set, not by identity, so two models with
            // different album listeners but equal news are equal.
            if (o instanceof SmallImgAlbumItemModel_ && super.equals(o)) {
                SmallImgAlbumItemModel_ that = (SmallImgAlbumItemModel_) o;
                if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                    result = false;
                    return result;
                }

                if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                    result = false;
                    return result;
                }

                // The labeled block exits early when both news values are null or
                // this.news.equals(that.news); falling through means they differ.
                checkNews:
                {
                    if (this.news != null) {
                        if (this.news.equals(that.news)) {
                            break checkNews;
                        }
                    } else if (that.news == null) {
                        break checkNews;
                    }

                    result = false;
                    return result;
                }

                if ((this.albumListener == null) != (that.albumListener == null)) {
                    result = false;
                    return result;
                }

                result = true;
                return result;
            }

            result = false;
        }

        return result;
    }

    /**
     * Mirrors equals field by field so equal models hash alike. With a base hash of 0, only the
     * bound callback and album listener set, and news null: 31*0+1=1, 31*1+0=31, 31*31+0=961,
     * 31*961+1=29792.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.news != null ? this.news.hashCode() : 0);
        result = 31 * result + (this.albumListener != null ? 1 : 0);
        return result;
    }

    /**
     * Prints both attributes ahead of the base description; the listener prints through its own
     * toString.
     */
    @Override
    public String toString() {
        return "SmallImgAlbumItemModel_{newsVO=" + this.news + ", onAlbumListener=" + this.albumListener + "}" + super.toString();
    }
}
