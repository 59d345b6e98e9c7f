/*
 * Declares the chainable setters a controller uses to set up a share-button row before adding it.
 * Each one returns the builder so calls can be strung together, and NewsSharedItemModel_
 * implements every one of them.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.epoxy.OnNewListener;
import cc.calraria.ct.activity.epoxy.OnNewsListener;
import cc.calraria.ct.activity.vo.news.NewsVO;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface NewsSharedItemModelBuilder {

    /**
     * The listener runs after the row's own bind and receives the model, the holder and the
     * adapter position.
     */
    NewsSharedItemModelBuilder onBind(OnModelBoundListener<NewsSharedItemModel_, NewsSharedItemModel.NewsSharedItemHolder> listener);

    NewsSharedItemModelBuilder onUnbind(OnModelUnboundListener<NewsSharedItemModel_, NewsSharedItemModel.NewsSharedItemHolder> listener);

    NewsSharedItemModelBuilder newsVO(NewsVO newsVO);

    NewsSharedItemModelBuilder onNewListener(OnNewListener onNewListener);

    NewsSharedItemModelBuilder listener(OnNewsListener listener);

    NewsSharedItemModelBuilder gravity(int gravity);

    /**
     * The id overloads turn numbers or strings into the model's id, which must be unique among the
     * models in one controller.
     */
    NewsSharedItemModelBuilder id(long id);

    NewsSharedItemModelBuilder id(long id, long id2);

    NewsSharedItemModelBuilder id(CharSequence key);

    NewsSharedItemModelBuilder id(CharSequence key1, long id2);

    NewsSharedItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    NewsSharedItemModelBuilder id(Number... ids);

    NewsSharedItemModelBuilder layout(@LayoutRes int layoutRes);

    NewsSharedItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
