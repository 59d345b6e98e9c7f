package cc.calraria.ct.activity.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cc.calraria.ct.activity.listeners.OnCarouselListener;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.ArrayList;

/**
 * A builder interface to generate {@link Big_Imageview_AutoScrollViewPage2Model_} instances.
 */
public interface Big_Imageview_AutoScrollViewPage2ModelBuilder {
  /**
   * Sets the model id from a string key. Epoxy uses ids to match models across rebuilds, so they
   * must be unique within a controller.
   */
  Big_Imageview_AutoScrollViewPage2ModelBuilder id(@Nullable CharSequence key);

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * Note that the model itself should be treated as immutable in this callback. Store any data
   * you need for use in {@link EpoxyModelWithHolder#bind(Object)} in your model when it's built.
   */
  Big_Imageview_AutoScrollViewPage2ModelBuilder onBind(@Nullable
      OnModelBoundListener<Big_Imageview_AutoScrollViewPage2Model_,Big_Imageview_AutoScrollViewPage2Model.Big_Imageview_AutoScrollViewPage2Holder> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * <p>
   * Note that the model itself should be treated as immutable in this callback. Store any data
   * you need for use in {@link EpoxyModelWithHolder#unbind(Object)} in your model when it's
   * built.
   */
  Big_Imageview_AutoScrollViewPage2ModelBuilder onUnbind(@Nullable
      OnModelUnboundListener<Big_Imageview_AutoScrollViewPage2Model_,Big_Imageview_AutoScrollViewPage2Model.Big_Imageview_AutoScrollViewPage2Holder> listener);

  /**
   * Register a listener that will be called when this model is visible on screen.
   * <p>
   * This is analogous to a RecyclerView scroll listener. What this means is that if a View is
   * attached to the window and then later its position changes on screen (ie the RV scrolls), that
   * view does not get reported to the visibility change listener again (as long as it remains
   * attached and is not recycled).
   */
  Big_Imageview_AutoScrollViewPage2ModelBuilder onVisibilityChanged(
      @Nullable
      OnModelVisibilityChangedListener<Big_Imageview_AutoScrollViewPage2Model_,Big_Imageview_AutoScrollViewPage2Model.Big_Imageview_AutoScrollViewPage2Holder> listener);

  /**
   * Register a listener that will be called when this model's visibility changes. Visibility
   * changes include view attached, view detached, and view recycled.
   */
  Big_Imageview_AutoScrollViewPage2ModelBuilder onVisibilityStateChanged(
      @Nullable
      OnModelVisibilityStateChangedListener<Big_Imageview_AutoScrollViewPage2Model_,Big_Imageview_AutoScrollViewPage2Model.Big_Imageview_AutoScrollViewPage2Holder> listener);

  /**
   * Click listener handed to the carousel adapter. It takes effect only when the first bind
   * creates that adapter.
   */
  Big_Imageview_AutoScrollViewPage2ModelBuilder listener(OnCarouselListener listener);

  /**
   * News items for the carousel. This list must hold at least one item, because bind reads its
   * first element.
   */
  Big_Imageview_AutoScrollViewPage2ModelBuilder mHomePageNewsVOs(ArrayList<HomePageNewsVO> mHomePageNewsVOs);

  /**
   * Combines a string key with a number into one model id.
   */
  Big_Imageview_AutoScrollViewPage2ModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Uses the number itself as the model id.
   */
  Big_Imageview_AutoScrollViewPage2ModelBuilder id(long id);

  /**
   * Combines two numbers into one model id, for keys made of two parts.
   */
  Big_Imageview_AutoScrollViewPage2ModelBuilder id(long id1, long id2);

  /**
   * Combines several strings into one model id.
   */
  Big_Imageview_AutoScrollViewPage2ModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

  /**
   * Combines several numbers into one model id.
   */
  Big_Imageview_AutoScrollViewPage2ModelBuilder id(@Nullable Number... others);

  /**
   * Layout resource to be inflated for this model.
   */
  Big_Imageview_AutoScrollViewPage2ModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Overrides how many grid spans this model takes; null keeps the default.
   */
  Big_Imageview_AutoScrollViewPage2ModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
