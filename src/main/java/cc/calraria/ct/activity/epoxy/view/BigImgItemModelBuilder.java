/*
 * Chainable setters for BigImgItemModel_. Each returns the builder, so id, layout, span size, the
 * four attributes and bind callbacks can be set in one expression before the model is added to a
 * controller.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnAlbumListener;
import cc.calraria.ct.activity.listeners.OnTubeListener;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface BigImgItemModelBuilder {
    BigImgItemModelBuilder id(CharSequence key);

    BigImgItemModelBuilder id(long id);

    BigImgItemModelBuilder id(long id1, long id2);

    BigImgItemModelBuilder id(CharSequence key, long id);

    /**
     * Several keys combine into one model id. This lets several string parts identify a model
     * without concatenating them by hand.
     */
    BigImgItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    BigImgItemModelBuilder id(Number... ids);

    BigImgItemModelBuilder layout(@LayoutRes int layoutRes);

    BigImgItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * newsVO and title feed the comparison of models. The two listener setters below do not,
     * because those fields are marked DoNotHash.
     */
    BigImgItemModelBuilder newsVO(NewsVO newsVO);

    BigImgItemModelBuilder title(String title);

    BigImgItemModelBuilder onAlbumListener(OnAlbumListener onAlbumListener);

    BigImgItemModelBuilder onTubeListener(OnTubeListener onTubeListener);

    /**
     * The callback receives the concrete model and holder types, so it can read the same fields
     * that bind uses.
     */
    BigImgItemModelBuilder onBind(OnModelBoundListener<BigImgItemModel_, BigImgItemModel.BigImgItemHolder> listener);

    BigImgItemModelBuilder onUnbind(OnModelUnboundListener<BigImgItemModel_, BigImgItemModel.BigImgItemHolder> listener);
}
