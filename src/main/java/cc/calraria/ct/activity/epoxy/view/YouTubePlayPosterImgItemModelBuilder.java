/*
 * Declares the chained setters callers use to configure a YouTubePlayPosterImgItemModel_ before
 * adding it to an Epoxy controller. Each method returns the builder itself, so calls can be strung
 * together, and YouTubePlayPosterImgItemModel_ implements every one by storing the value and
 * returning this.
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

public interface YouTubePlayPosterImgItemModelBuilder {
    /**
     * The id overloads let a caller key the model by numbers, strings or a mix of both. Epoxy
     * folds the parts into the single id it uses to match models between builds, so the same parts
     * must be passed each time for an item to keep its identity.
     */
    YouTubePlayPosterImgItemModelBuilder id(long id);

    YouTubePlayPosterImgItemModelBuilder id(long id1, long id2);

    YouTubePlayPosterImgItemModelBuilder id(@Nullable CharSequence key);

    YouTubePlayPosterImgItemModelBuilder id(@Nullable CharSequence key, long id2);

    YouTubePlayPosterImgItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    YouTubePlayPosterImgItemModelBuilder id(@Nullable Number... number);

    YouTubePlayPosterImgItemModelBuilder isDividerViewVisible(boolean dividerViewVisible);

    YouTubePlayPosterImgItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Parameter names follow the fields the implementation writes: mAdUrl fills description,
     * mStream fills author, mThumbnail fills imageUrl and mNewThumbnail fills gifUrl.
     */
    YouTubePlayPosterImgItemModelBuilder mAdUrl(String description);

    YouTubePlayPosterImgItemModelBuilder mNewThumbnail(String gifUrl);

    YouTubePlayPosterImgItemModelBuilder mStream(String author);

    YouTubePlayPosterImgItemModelBuilder mThumbnail(String imageUrl);

    YouTubePlayPosterImgItemModelBuilder mTitle(String title);

    /**
     * Listeners registered here receive the concrete model and its holder, so a callback can read
     * the bound values without casting.
     */
    YouTubePlayPosterImgItemModelBuilder onBind(
        OnModelBoundListener<YouTubePlayPosterImgItemModel_, YouTubePlayPosterImgItemModel.YouTubePlayPosterImgHolder>
            listener);

    YouTubePlayPosterImgItemModelBuilder onUnbind(
        OnModelUnboundListener<YouTubePlayPosterImgItemModel_, YouTubePlayPosterImgItemModel.YouTubePlayPosterImgHolder>
            listener);

    YouTubePlayPosterImgItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<YouTubePlayPosterImgItemModel_, YouTubePlayPosterImgItemModel.YouTubePlayPosterImgHolder> listener);

    YouTubePlayPosterImgItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<YouTubePlayPosterImgItemModel_, YouTubePlayPosterImgItemModel.YouTubePlayPosterImgHolder> listener);

    YouTubePlayPosterImgItemModelBuilder onYouTubePlayPosterListener(OnYouTubePlayPosterListener onClickListener);

    YouTubePlayPosterImgItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
