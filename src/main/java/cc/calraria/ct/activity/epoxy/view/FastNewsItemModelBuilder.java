/*
 * Chained setter contract for FastNewsItemModel_. Each method returns the builder, so id, layout,
 * span size, data, listener and bind callbacks can all be set in one expression. mNewsVOs sets the
 * model's newsVOs field, and onBind and onUnbind take callbacks typed to FastNewsItemModel_ and
 * its holder.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.adapter.FastNewsPagerAdapter;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;

public interface FastNewsItemModelBuilder {
  FastNewsItemModelBuilder id(long id);

  FastNewsItemModelBuilder id(long id1, long id2);

  FastNewsItemModelBuilder id(CharSequence key);

  FastNewsItemModelBuilder id(CharSequence key1, CharSequence... key2s);

  FastNewsItemModelBuilder id(CharSequence key, long id);

  FastNewsItemModelBuilder id(Number... ids);

  FastNewsItemModelBuilder layout(@LayoutRes int layoutRes);

  FastNewsItemModelBuilder spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);

  FastNewsItemModelBuilder mNewsVOs(List<NewsVO> newsVOs);

  FastNewsItemModelBuilder listener(FastNewsPagerAdapter.FastNewsListener listener);

  FastNewsItemModelBuilder onBind(
      OnModelBoundListener<FastNewsItemModel_, FastNewsItemModel$FastNewsItemHolder> listener);

  FastNewsItemModelBuilder onUnbind(
      OnModelUnboundListener<FastNewsItemModel_, FastNewsItemModel$FastNewsItemHolder> listener);
}
