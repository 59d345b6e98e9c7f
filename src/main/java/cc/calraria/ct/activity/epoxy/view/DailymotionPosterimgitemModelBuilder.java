/*
 * Declares the chained setter contract for the poster image model. Every method returns the
 * builder, so an id, a layout, the data fields and callbacks can all be set in one expression. The
 * six id overloads accept numbers, character sequences or a mix of both as the key for the item.
 */
package cc.calraria.ct.activity.epoxy.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.listener.OnDailymotionPosterListener;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DailymotionPosterimgitemModelBuilder {

    DailymotionPosterimgitemModelBuilder id(long id);

    DailymotionPosterimgitemModelBuilder id(long id, long id2);

    DailymotionPosterimgitemModelBuilder id(@Nullable CharSequence key);

    DailymotionPosterimgitemModelBuilder id(@Nullable CharSequence key, long id);

    DailymotionPosterimgitemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyValues);

    DailymotionPosterimgitemModelBuilder id(@Nullable Number... ids);

    DailymotionPosterimgitemModelBuilder layout(@LayoutRes int layoutRes);

    DailymotionPosterimgitemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The setters from here to onDailymotionPosterListener take the item data, one per data field
     * of the model, in the same order in which the model declares those fields.
     */
    DailymotionPosterimgitemModelBuilder mTitle(String mTitle);

    DailymotionPosterimgitemModelBuilder mThumbnail(String mThumbnail);

    DailymotionPosterimgitemModelBuilder mNewThumbnail(String mNewThumbnail);

    DailymotionPosterimgitemModelBuilder mAdUrl(String mAdUrl);

    DailymotionPosterimgitemModelBuilder mStream(String mStream);

    DailymotionPosterimgitemModelBuilder isDividerViewVisible(boolean isDividerViewVisible);

    DailymotionPosterimgitemModelBuilder onDailymotionPosterListener(OnDailymotionPosterListener dailymotionPosterListener);

    /**
     * The four callbacks are typed on DailymotionPosterimgitemModel_ and the holder, so each
     * listener receives that model class together with its bound views.
     */
    DailymotionPosterimgitemModelBuilder onBind(OnModelBoundListener<DailymotionPosterimgitemModel_, DailymotionPosterimgitemModel.DailymotionPosterimgitemModelHolder> listener);

    DailymotionPosterimgitemModelBuilder onUnbind(OnModelUnboundListener<DailymotionPosterimgitemModel_, DailymotionPosterimgitemModel.DailymotionPosterimgitemModelHolder> listener);

    DailymotionPosterimgitemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DailymotionPosterimgitemModel_, DailymotionPosterimgitemModel.DailymotionPosterimgitemModelHolder> listener);

    DailymotionPosterimgitemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DailymotionPosterimgitemModel_, DailymotionPosterimgitemModel.DailymotionPosterimgitemModelHolder> listener);
}
