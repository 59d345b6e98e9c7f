/*
 * A fluent setter contract for building a SmallImghotnewsItemModel row. Every method returns the
 * builder so calls can chain, and the lifecycle listener methods are typed on the generated
 * SmallImghotnewsItemModel_ class. The id overloads give alternative ways to form a stable row id
 * from numbers and strings. The remaining methods supply the article, the context, the click and
 * news listeners, and Epoxy's layout and span hooks.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.listeners.OnNewListener;
import cc.calraria.ct.activity.listeners.OnNewsArticleListItemClickListener;
import cc.calraria.ct.activity.listeners.OnRealListener;
import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SmallImghotnewsItemModelBuilder {

    SmallImghotnewsItemModelBuilder id(@Nullable CharSequence key);

    SmallImghotnewsItemModelBuilder id(@Nullable CharSequence key, long otherKeyPart);

    /**
     * Combines a string key with any number of further string parts into one id.
     */
    SmallImghotnewsItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyParts);

    SmallImghotnewsItemModelBuilder id(long id);

    SmallImghotnewsItemModelBuilder id(long id, long otherPartId);

    /**
     * Accepts any count of numbers, and the annotation allows null.
     */
    SmallImghotnewsItemModelBuilder id(@Nullable Number... otherPartIds);

    SmallImghotnewsItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Supplies the ArticleListContentVO that a row is drawn from, and mcontext supplies the
     * Context used for text colours.
     */
    SmallImghotnewsItemModelBuilder mArticleListContentVO(ArticleListContentVO articleListContentVO);

    SmallImghotnewsItemModelBuilder mcontext(Context context);

    /**
     * The lifecycle hooks receive the concrete model and its holder, so a listener can read the
     * model's fields without casting.
     */
    SmallImghotnewsItemModelBuilder onBind(
            OnModelBoundListener<SmallImghotnewsItemModel_, SmallImghotnewsItemModel.SmallImghotnewsItemHolder>
                    listener);

    SmallImghotnewsItemModelBuilder onNewListener(OnNewListener onNewListener);

    SmallImghotnewsItemModelBuilder onNewsArticleListItemClickListener(
            OnNewsArticleListItemClickListener onNewsArticleListItemClickListener);

    SmallImghotnewsItemModelBuilder onRealListener(OnRealListener onRealListener);

    SmallImghotnewsItemModelBuilder onUnbind(
            OnModelUnboundListener<SmallImghotnewsItemModel_, SmallImghotnewsItemModel.SmallImghotnewsItemHolder>
                    listener);

    SmallImghotnewsItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SmallImghotnewsItemModel_,
                    SmallImghotnewsItemModel.SmallImghotnewsItemHolder>
                    listener);

    SmallImghotnewsItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SmallImghotnewsItemModel_,
                    SmallImghotnewsItemModel.SmallImghotnewsItemHolder>
                    listener);

    /**
     * Lets a grid give this row a custom span size, and null keeps Epoxy's default span.
     */
    SmallImghotnewsItemModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
