package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.vo.news_v1.ContentsVO;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for a model in a {@link com.airbnb.epoxy.EpoxyController}.
 */
public interface MediaItemModelBuilder {

    /**
     * Set a stable id for the model.
     */
    MediaItemModelBuilder id(long id);

    /**
     * Set a stable id for the model.
     *
     * @see #id(long)
     * @see #id(CharSequence)
     */
    MediaItemModelBuilder id(long id, long idHash2);

    /**
     * Set a stable id for the model.
     */
    MediaItemModelBuilder id(@Nullable CharSequence key);

    /**
     * Set a stable id for the model.
     */
    MediaItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... ids);

    /**
     * Set a stable id for the model.
     *
     * @see #id(CharSequence)
     */
    MediaItemModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Set a stable id for the model.
     */
    MediaItemModelBuilder id(@Nullable Number... ids);

    /**
     * Set the layout to use for this model.
     *
     * @param layoutRes Layout resource.
     */
    MediaItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Set a callback that decides how many grid spans this model takes up.
     */
    MediaItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Set a callback to be called when this model is bound to the holder (ie added to the recycler view).
     */
    MediaItemModelBuilder onBind(
            OnModelBoundListener<MediaItemModel_, MediaItemModel.MediaItemHolder> onModelBoundListener);


    /**
     * Set a callback to be called when this model is unbound from the holder (ie removed from the recycler view).
     */
    MediaItemModelBuilder onUnbind(
            OnModelUnboundListener<MediaItemModel_, MediaItemModel.MediaItemHolder> onModelUnboundListener);


    /**
     * Set a callback to be called when this model's view visibility state changes.
     */
    MediaItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MediaItemModel_, MediaItemModel.MediaItemHolder> onModelVisibilityStateChangedListener);


    /**
     * Set a callback to be called when this model's view's visibility changes.
     */
    MediaItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MediaItemModel_, MediaItemModel.MediaItemHolder> onModelVisibilityChangedListener);

    /**
     * Stores the contents object on the model. It takes part in equals and hashCode, so passing a
     * different object makes the model count as changed when the list is diffed.
     */
    MediaItemModelBuilder contentsVO(ContentsVO contentsVO);

    /**
     * Writes the url field. The setter name and the field name differ, so toString labels it
     * "data".
     */
    MediaItemModelBuilder data(String url);

    /**
     * Writes the videoId field. A null value is allowed, and equals and hashCode treat null on
     * both sides as equal.
     */
    MediaItemModelBuilder mFbId(String mFbId);

    /**
     * Holds the player on the model. Equality goes through the player's own equals, so two models
     * with different player instances are not equal.
     */
    MediaItemModelBuilder mediaPlayer(MediaPlayer mediaPlayer);

    /**
     * Writes the posterView field. It is compared with equals like the other attributes.
     */
    MediaItemModelBuilder read(ImageView read);

    /**
     * Writes the captionView field. It is the last attribute checked in equals.
     */
    MediaItemModelBuilder read_tv(TextView read_tv);
}
