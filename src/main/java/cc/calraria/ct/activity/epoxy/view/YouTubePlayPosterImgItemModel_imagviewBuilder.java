/*
 * Declares the chained configuration methods for YouTubePlayPosterImgItemModel_imagview_; each
 * returns the builder, so calls can be strung together before the model is added to a controller.
 * Unlike YouTubePlayPosterImgItemModelBuilder it has no mNewThumbnail. Its four string setters
 * take parameters named after YouTubePlayPosterImgItemModel_imagview's four string fields.
 */
package cc.calraria.ct.activity.epoxy.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.listeners.OnYouTubePlayPosterListener;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface YouTubePlayPosterImgItemModel_imagviewBuilder {
    /**
     * The id overloads accept numbers, strings or both, so an item can be keyed by whatever
     * identifies it in the data. Epoxy folds the parts into a single id.
     */
    YouTubePlayPosterImgItemModel_imagviewBuilder id(long id);

    YouTubePlayPosterImgItemModel_imagviewBuilder id(long id1, long id2);

    YouTubePlayPosterImgItemModel_imagviewBuilder id(@Nullable CharSequence key);

    YouTubePlayPosterImgItemModel_imagviewBuilder id(@Nullable CharSequence key, long id2);

    YouTubePlayPosterImgItemModel_imagviewBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    YouTubePlayPosterImgItemModel_imagviewBuilder id(@Nullable Number... number);

    /**
     * Sets the value behind the dividerViewVisible flag that bind reads to show or hide both
     * dividers at once.
     */
    YouTubePlayPosterImgItemModel_imagviewBuilder isDividerViewVisible(boolean dividerViewVisible);

    YouTubePlayPosterImgItemModel_imagviewBuilder layout(@LayoutRes int layoutRes);

    YouTubePlayPosterImgItemModel_imagviewBuilder mAdUrl(String adUrl);

    YouTubePlayPosterImgItemModel_imagviewBuilder mStream(String stream);

    YouTubePlayPosterImgItemModel_imagviewBuilder mThumbnail(String thumbnail);

    YouTubePlayPosterImgItemModel_imagviewBuilder mTitle(String title);

    /**
     * Lifecycle listeners are typed with the concrete model and its holder class, so callbacks get
     * them without casting.
     */
    YouTubePlayPosterImgItemModel_imagviewBuilder onBind(
            OnModelBoundListener<YouTubePlayPosterImgItemModel_imagview_, YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder>
                    listener);

    YouTubePlayPosterImgItemModel_imagviewBuilder onUnbind(
            OnModelUnboundListener<YouTubePlayPosterImgItemModel_imagview_, YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder>
                    listener);

    YouTubePlayPosterImgItemModel_imagviewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<YouTubePlayPosterImgItemModel_imagview_, YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder> listener);

    YouTubePlayPosterImgItemModel_imagviewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<YouTubePlayPosterImgItemModel_imagview_, YouTubePlayPosterImgItemModel_imagview.YouTubePlayPosterImgItemModel_imagview_holder> listener);

    /**
     * The click callback is an OnYouTubePlayPosterListener, the same type the image model keeps in
     * youTubePlayPosterListener.
     */
    YouTubePlayPosterImgItemModel_imagviewBuilder onYouTubePlayPosterListener(OnYouTubePlayPosterListener youTubePlayPosterListener);

    YouTubePlayPosterImgItemModel_imagviewBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
