/*
 * Declares the chainable configuration methods for the comment-count row; CommentnItemModel_
 * implements each one and returns itself.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.epoxy.OnNewListener;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface CommentnItemModelBuilder {
    /**
     * The id overloads set the row's stable Epoxy identity from numbers, strings or both.
     */
    CommentnItemModelBuilder id(long id);

    CommentnItemModelBuilder id(long id1, long id2);

    CommentnItemModelBuilder id(CharSequence key);

    CommentnItemModelBuilder id(CharSequence key, long id);

    CommentnItemModelBuilder id(CharSequence key1, CharSequence... key2);

    CommentnItemModelBuilder id(Number... ids);

    CommentnItemModelBuilder layout(@LayoutRes int layoutRes);

    CommentnItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * onBind and onUnbind register callbacks that run after the row is bound or unbound; null
     * removes them.
     */
    CommentnItemModelBuilder onBind(OnModelBoundListener<CommentnItemModel_, CommentnItemModel.CommentnItemHolder> listener);

    CommentnItemModelBuilder onUnbind(OnModelUnboundListener<CommentnItemModel_, CommentnItemModel.CommentnItemHolder> listener);

    /**
     * commentCount is any string and is shown as is in the row label; null or empty shows a zero
     * count.
     */
    CommentnItemModelBuilder commentCount(String commentCount);

    CommentnItemModelBuilder listener(OnNewListener listener);
}
