/*
 * Chainable setter interface for the carousel news model, implemented by CarouselNewsItemModel_.
 * Every method returns the builder, so the id, layout, callbacks and the newsVOs and listener
 * attributes can be set in one expression.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.listeners.OnCarouselListener;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.ArrayList;

public interface CarouselNewsItemModelBuilder {
  CarouselNewsItemModelBuilder id(long id);

  CarouselNewsItemModelBuilder id(long id1, long id2);

  CarouselNewsItemModelBuilder id(CharSequence key);

  CarouselNewsItemModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  CarouselNewsItemModelBuilder id(CharSequence key, long id);

  CarouselNewsItemModelBuilder id(Number... ids);

  CarouselNewsItemModelBuilder layout(@LayoutRes int layoutRes);

  CarouselNewsItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The callback receives the concrete model and its holder after each bind.
   */
  CarouselNewsItemModelBuilder onBind(
      OnModelBoundListener<CarouselNewsItemModel_, CarouselNewsItemModel.CarouselNewsItemHolder> listener);

  CarouselNewsItemModelBuilder onUnbind(
      OnModelUnboundListener<CarouselNewsItemModel_, CarouselNewsItemModel.CarouselNewsItemHolder> listener);

  /**
   * Changing newsVOs changes equality and hash; changing only the listener does not, because the
   * implementation's equals checks only whether a listener is set.
   */
  CarouselNewsItemModelBuilder newsVOs(ArrayList<NewsVO> newsVOs);

  CarouselNewsItemModelBuilder listener(OnCarouselListener listener);
}
