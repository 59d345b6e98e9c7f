/*
 * Declares chained setters for configuring the carousel news model, each returning the builder so
 * that calls can follow one another. The first four supply news items, carousel and tube listeners
 * and a list kind. The rest are the standard Epoxy options for ids, layout, bind and visibility
 * callbacks and span size, typed to CarouselNewsItemModel_tube_ and its holder.
 */
package cc.calraria.ct.activity.epoxy.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.listeners.OnCarouselListener;
import cc.calraria.ct.activity.listeners.OnTubeListener;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.ArrayList;

public interface CarouselNewsItemModel_tubeBuilder {
  CarouselNewsItemModel_tubeBuilder mHomePageNewsVOs(
      ArrayList<HomePageNewsVO> mHomePageNewsVOs);

  CarouselNewsItemModel_tubeBuilder listener(OnCarouselListener listener);

  CarouselNewsItemModel_tubeBuilder onTubeListener(OnTubeListener listener);

  CarouselNewsItemModel_tubeBuilder checklist(String checklist);

  /**
   * These id overloads give different ways to form the model id. Epoxy diffs models by id, so each
   * id should be unique among the models shown together.
   */
  CarouselNewsItemModel_tubeBuilder id(long id);

  CarouselNewsItemModel_tubeBuilder id(long id1, long id2);

  CarouselNewsItemModel_tubeBuilder id(@Nullable CharSequence key);

  CarouselNewsItemModel_tubeBuilder id(@Nullable CharSequence key, long id);

  /**
   * One key plus any number of extra keys are combined into a single id.
   */
  CarouselNewsItemModel_tubeBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s);

  CarouselNewsItemModel_tubeBuilder id(@Nullable Number... ids);

  CarouselNewsItemModel_tubeBuilder layout(@LayoutRes int layoutRes);

  /**
   * Bound and unbound callbacks receive the model together with its holder, whose pager may be
   * used while it is bound.
   */
  CarouselNewsItemModel_tubeBuilder onBind(
      OnModelBoundListener<CarouselNewsItemModel_tube_, CarouselNewsItemModel_tube.CarouselNewsItemHolder_tube> listener);

  CarouselNewsItemModel_tubeBuilder onUnbind(
      OnModelUnboundListener<CarouselNewsItemModel_tube_, CarouselNewsItemModel_tube.CarouselNewsItemHolder_tube> listener);

  CarouselNewsItemModel_tubeBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CarouselNewsItemModel_tube_, CarouselNewsItemModel_tube.CarouselNewsItemHolder_tube> listener);

  CarouselNewsItemModel_tubeBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CarouselNewsItemModel_tube_, CarouselNewsItemModel_tube.CarouselNewsItemHolder_tube> listener);

  /**
   * Lets the model take a different number of grid spans. A null value keeps the default span
   * size.
   */
  CarouselNewsItemModel_tubeBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
