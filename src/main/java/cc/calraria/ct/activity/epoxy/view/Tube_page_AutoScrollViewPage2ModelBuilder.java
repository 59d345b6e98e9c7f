/*
 * Chained setters for configuring the carousel model in an Epoxy controller. Every method returns
 * the builder, so the news list, the tube listener, an Epoxy id, the layout, a span override and
 * lifecycle listeners can be set in one expression. The generated model subclass implements each
 * method by storing the value and returning itself.
 */
package cc.calraria.ct.activity.epoxy.view;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.listeners.OnTubeListener;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.ArrayList;

public interface Tube_page_AutoScrollViewPage2ModelBuilder {
  /**
   * Sets the source list; each bind builds the looped page list from it.
   */
  Tube_page_AutoScrollViewPage2ModelBuilder mHomePageNewsVOs(ArrayList<HomePageNewsVO> mHomePageNewsVOs);

  Tube_page_AutoScrollViewPage2ModelBuilder onTubeListener(OnTubeListener onTubeListener);

  /**
   * The id overloads below give Epoxy a stable identity for this model when it compares successive
   * model lists.
   */
  Tube_page_AutoScrollViewPage2ModelBuilder id(@Nullable CharSequence key);

  Tube_page_AutoScrollViewPage2ModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * The extra character sequences are combined with the key into a single id.
   */
  Tube_page_AutoScrollViewPage2ModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... secondaryKeyFormatArgs);

  Tube_page_AutoScrollViewPage2ModelBuilder id(long id);

  Tube_page_AutoScrollViewPage2ModelBuilder id(long id1, long id2);

  /**
   * Replaces the default layout; the holder still needs both view ids that its binding looks up.
   */
  Tube_page_AutoScrollViewPage2ModelBuilder layout(@LayoutRes int layoutRes);

  Tube_page_AutoScrollViewPage2ModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  Tube_page_AutoScrollViewPage2ModelBuilder id(@Nullable Number... ids);

  /**
   * The listener gets the concrete generated model and the holder after the model's own bind has
   * run.
   */
  Tube_page_AutoScrollViewPage2ModelBuilder onBind(
      OnModelBoundListener<Tube_page_AutoScrollViewPage2Model_, Tube_page_AutoScrollViewPage2Model.Tube_page_AutoScrollViewPage2HolderHolder> onModelBoundListener
  );

  /**
   * Called after the model's own unbind, which has already stopped auto scroll on the holder.
   */
  Tube_page_AutoScrollViewPage2ModelBuilder onUnbind(
      OnModelUnboundListener<Tube_page_AutoScrollViewPage2Model_, Tube_page_AutoScrollViewPage2Model.Tube_page_AutoScrollViewPage2HolderHolder> onModelUnboundListener
  );

  /**
   * Visibility listeners receive Epoxy's visibility callbacks for this model's holder.
   */
  Tube_page_AutoScrollViewPage2ModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<Tube_page_AutoScrollViewPage2Model_, Tube_page_AutoScrollViewPage2Model.Tube_page_AutoScrollViewPage2HolderHolder> onModelVisibilityStateChangedListener
  );

  Tube_page_AutoScrollViewPage2ModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<Tube_page_AutoScrollViewPage2Model_, Tube_page_AutoScrollViewPage2Model.Tube_page_AutoScrollViewPage2HolderHolder> onModelVisibilityChangedListener
  );
}
