/*
 * Lists the chained setters that configure a FastItemModel_, including the newsVOs and listener
 * attributes declared on FastItemModel. Each returns the builder so calls can be chained before
 * the model is added.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnFastListener;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;

public interface FastItemModelBuilder {
  FastItemModelBuilder id(long id);

  FastItemModelBuilder id(Number... ids);

  FastItemModelBuilder id(long id1, long id2);

  FastItemModelBuilder id(CharSequence key);

  FastItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FastItemModelBuilder id(CharSequence key, long id);

  FastItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Fills the listener attribute declared on FastItemModel.
   */
  FastItemModelBuilder listener(OnFastListener listener);

  /**
   * Supplies the list that the marquee adapter is built over on each bind; its items must be
   * NewsVO values.
   */
  FastItemModelBuilder newsVOs(List<NewsVO> newsVOs);

  FastItemModelBuilder onBind(
      OnModelBoundListener<FastItemModel_, FastItemModel$FastHolder> listener);

  FastItemModelBuilder onUnbind(
      OnModelUnboundListener<FastItemModel_, FastItemModel$FastHolder> listener);

  FastItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
