/*
 * Chained setters for small-image album rows, implemented by SmallImgAlbumItemModel_; each returns
 * the builder, and newsVO and onAlbumListener fill the model's two attributes.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnAlbumListener;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface SmallImgAlbumItemModelBuilder {
    /**
     * The id overloads take strings, numbers or both, and each sets the model id that Epoxy uses
     * to tell rows apart.
     */
    SmallImgAlbumItemModelBuilder id(@Nullable CharSequence key);

    SmallImgAlbumItemModelBuilder id(@Nullable CharSequence key, long id);

    SmallImgAlbumItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    SmallImgAlbumItemModelBuilder id(@Nullable Number... ids);

    SmallImgAlbumItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The bound and unbound callbacks receive the concrete SmallImgAlbumItemModel_ together with
     * its holder.
     */
    SmallImgAlbumItemModelBuilder onBind(OnModelBoundListener<SmallImgAlbumItemModel_, SmallImgAlbumItemModel$SmallImgAlbumItemHolder> listener);

    SmallImgAlbumItemModelBuilder onUnbind(OnModelUnboundListener<SmallImgAlbumItemModel_, SmallImgAlbumItemModel$SmallImgAlbumItemHolder> listener);

    SmallImgAlbumItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    SmallImgAlbumItemModelBuilder id(long id);

    SmallImgAlbumItemModelBuilder id(long id1, long id2);

    SmallImgAlbumItemModelBuilder newsVO(NewsVO newVO);

    SmallImgAlbumItemModelBuilder onAlbumListener(OnAlbumListener listener);
}
