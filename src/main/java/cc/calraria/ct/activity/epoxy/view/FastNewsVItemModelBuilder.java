/*
 * Chained setter contract for FastNewsVItemModel_. Each declared method returns the builder, so
 * ids, layout, span size, news list, OnFastListener and bind callbacks can be set in sequence.
 * mNewsVOs supplies the list the pager adapter is built from, and onBind and onUnbind take
 * callbacks typed to FastNewsVItemModel_ and its holder.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnFastListener;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;

public interface FastNewsVItemModelBuilder {
  FastNewsVItemModelBuilder id(long id);

  FastNewsVItemModelBuilder id(long id1, long id2);

  FastNewsVItemModelBuilder id(CharSequence key);

  FastNewsVItemModelBuilder id(CharSequence key1, CharSequence... key2s);

  FastNewsVItemModelBuilder id(CharSequence key, long id);

  FastNewsVItemModelBuilder id(Number... ids);

  FastNewsVItemModelBuilder layout(@LayoutRes int layoutRes);

  FastNewsVItemModelBuilder spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);

  FastNewsVItemModelBuilder mNewsVOs(List<NewsVO> newsVOs);

  FastNewsVItemModelBuilder listener(OnFastListener listener);

  FastNewsVItemModelBuilder onBind(
      OnModelBoundListener<FastNewsVItemModel_, FastNewsVItemModel$FastNewsItemHolder> listener);

  FastNewsVItemModelBuilder onUnbind(
      OnModelUnboundListener<FastNewsVItemModel_, FastNewsVItemModel$FastNewsItemHolder> listener);
}
