/*
 * Declares the chainable setters for setting up a text-only news row; each one returns the builder
 * so calls can be strung together.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnNewListener;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface NonImgItemModelBuilder {

    /**
     * The listener type names NonImgItemModel_, so the callback receives the configured concrete
     * model.
     */
    NonImgItemModelBuilder onBind(OnModelBoundListener<NonImgItemModel_, NonImgItemModel.NonImgItemHolder> listener);

    NonImgItemModelBuilder onUnbind(OnModelUnboundListener<NonImgItemModel_, NonImgItemModel.NonImgItemHolder> listener);

    NonImgItemModelBuilder newsVO(NewsVO newsVO);

    /**
     * The model excludes this listener from its equality, so changing only the listener does not
     * rebind the row.
     */
    NonImgItemModelBuilder onNewListener(OnNewListener onNewListener);

    NonImgItemModelBuilder id(long id);

    NonImgItemModelBuilder id(long id, long id2);

    NonImgItemModelBuilder id(CharSequence key);

    NonImgItemModelBuilder id(CharSequence key1, long id2);

    NonImgItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    NonImgItemModelBuilder id(Number... ids);

    NonImgItemModelBuilder layout(@LayoutRes int layoutRes);

    NonImgItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
