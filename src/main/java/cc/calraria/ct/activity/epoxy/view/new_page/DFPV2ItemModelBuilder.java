package cc.calraria.ct.activity.epoxy.view.new_page;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * <p>
 * Interface used to enable type hinting on calls to methods in the {@link EpoxyModel} generated from the {@code EpoxyModelClass} annotation.
 * <p>
 */
public interface DFPV2ItemModelBuilder {
    /**
     * <DFPV2ItemModel_.Builder> Set the id of this model.
     */
    DFPV2ItemModelBuilder id(long id);

    /**
     * <DFPV2ItemModel_.Builder> Set the id of this model.
     */
    DFPV2ItemModelBuilder id(@Nullable CharSequence key);

    /**
     * <DFPV2ItemModel_.Builder> Set the id of this model.
     */
    DFPV2ItemModelBuilder id(long key1, long key2);

    /**
     * <DFPV2ItemModel_.Builder> Set the id of this model.
     */
    DFPV2ItemModelBuilder id(@Nullable CharSequence key, long key2);

    /**
     * <DFPV2ItemModel_.Builder> Set the id of this model.
     */
    DFPV2ItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    /**
     * <DFPV2ItemModel_.Builder> Set the id of this model.
     */
    DFPV2ItemModelBuilder id(@Nullable Number... key);

    /**
     * <DFPV2ItemModel_.Builder> Set a layout resource to use for the model's view.
     */
    DFPV2ItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Null is accepted. With no ad view, the holder adds nothing and bind/unbind skip resume and
     * pause. A non-null view is detached from its current parent when a holder binds, so reusing
     * one instance in two models moves it into whichever holder bound last.
     */
    DFPV2ItemModelBuilder publisherAdView(@Nullable AdManagerAdView publisherAdView);

    /**
     * <DFPV2ItemModel_.Builder> Set a callback to be invoked when this model is bound.
     */
    DFPV2ItemModelBuilder onBind(OnModelBoundListener<DFPV2ItemModel_, DFPV2ItemModel.DFPV2ItemHolder> listener);

    /**
     * <DFPV2ItemModel_.Builder> Set a callback to be invoked when this model is unbound.
     */
    DFPV2ItemModelBuilder onUnbind(OnModelUnboundListener<DFPV2ItemModel_, DFPV2ItemModel.DFPV2ItemHolder> listener);

    /**
     * <DFPV2ItemModel_.Builder> Set a callback to be invoked when this model's visibility changes.
     */
    DFPV2ItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DFPV2ItemModel_, DFPV2ItemModel.DFPV2ItemHolder> listener);

    /**
     * <DFPV2ItemModel_.Builder> Set a callback to be invoked when this model's visibility state changes.
     */
    DFPV2ItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DFPV2ItemModel_, DFPV2ItemModel.DFPV2ItemHolder> listener);

    /**
     * <DFPV2ItemModel_.Builder> Specify a span size to be used if the model is added to a grid layout.
     */
    DFPV2ItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
