/*
 * Epoxy model that shows home page news items in one auto-scrolling pager, backed by either a tube
 * adapter or a carousel adapter depending on listType. bind records the holder, builds the
 * matching adapter once per model instance and starts scrolling. unbind stops scrolling and
 * forgets the holder. startCarouselNewsViewPager and stopCarouselNewsViewPager let outside code
 * pause and resume the pager through that remembered holder.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.adapter.epoxy.CarouselPagerAdapter;
import cc.calraria.ct.activity.adapter.tubePagerAdapter;
import cc.calraria.ct.activity.listeners.OnCarouselListener;
import cc.calraria.ct.activity.listeners.OnTubeListener;
import cc.calraria.ct.activity.view.AutoScrollViewPager;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.ArrayList;

/**
 * Carousel(轮播)
 */
@EpoxyModelClass(layout = R.layout.epoxy_item_carousel_news_tube)
public abstract class CarouselNewsItemModel_tube extends EpoxyModelWithHolder<CarouselNewsItemModel_tube.CarouselNewsItemHolder_tube> {

  /**
   * This list reference is handed to the adapter on first bind, so reassigning the field
   * afterwards does not reach an adapter already built.
   */
  public ArrayList<HomePageNewsVO> homePageNewsVOs;
  //轮播图
  public CarouselPagerAdapter carouselAdapter = null;
  //tube 动图列表
  public tubePagerAdapter tubeAdapter = null;
  //listener监听
  public OnCarouselListener carouselListener;
  public OnTubeListener tubeListener;
  public String listType;// tubelist imgNewsList

  /**
   * Set on every bind and cleared by unbind, so start/stop act on the currently bound holder.
   * Both do nothing while no holder is bound.
   */
  public CarouselNewsItemHolder_tube currentHolder = null;

  public CarouselNewsItemModel_tube() {
    super();
  }

  public void startCarouselNewsViewPager(){
    if (currentHolder != null && currentHolder.mAutoScrollViewPager != null){
      currentHolder.mAutoScrollViewPager.startAutoScroll();
    }
  }

  public void stopCarouselNewsViewPager(){
    if (currentHolder != null && currentHolder.mAutoScrollViewPager != null){
      currentHolder.mAutoScrollViewPager.stopAutoScroll();
    }
  }

  @Override public void bind(CarouselNewsItemHolder_tube holder) {
    super.bind(holder);
    this.currentHolder = holder;
    // A null listType throws NullPointerException in this string switch. Any value other than the
    // two cases leaves the pager without an adapter from this model and without auto scrolling.
    switch (listType) {
      case "tubelist":
        // The adapter is built only on the first bind of this model instance. Later binds attach it
        // to the holder if needed and restart auto scrolling.
        if (tubeAdapter == null) {
          holder.mAutoScrollViewPager.setInterval(5200);
          holder.mAutoScrollViewPager.setScrollFactgor(10);
          tubeAdapter = new tubePagerAdapter(homePageNewsVOs).setOnTubeListener(tubeListener);
          holder.mAutoScrollViewPager.setAdapter(tubeAdapter);
          holder.mAutoScrollViewPager.startAutoScroll();
        } else {
          // A recycled holder may still carry another model's adapter, so it is replaced. When the
          // pager already shows this adapter, setAdapter is skipped and the ViewPager keeps its
          // current page.
          if (holder.mAutoScrollViewPager.getAdapter() != tubeAdapter) {
            holder.mAutoScrollViewPager.setInterval(5200);
            holder.mAutoScrollViewPager.setScrollFactgor(10);
            holder.mAutoScrollViewPager.setAdapter(tubeAdapter);
          }
          holder.mAutoScrollViewPager.startAutoScroll();
        }
        break;
      case "imgNewsList":
        if (carouselAdapter == null) {
          holder.mAutoScrollViewPager.setInterval(5200);
          holder.mAutoScrollViewPager.setScrollFactgor(10);
          carouselAdapter = new CarouselPagerAdapter(homePageNewsVOs).setOnCarouselListener(carouselListener);
          holder.mAutoScrollViewPager.setAdapter(carouselAdapter);
          holder.mAutoScrollViewPager.startAutoScroll();
        } else {
          if (holder.mAutoScrollViewPager.getAdapter() != carouselAdapter) {
            holder.mAutoScrollViewPager.setInterval(5200);
            holder.mAutoScrollViewPager.setScrollFactgor(10);
            holder.mAutoScrollViewPager.setAdapter(carouselAdapter);
          }
          holder.mAutoScrollViewPager.startAutoScroll();
        }
        break;
      default:
        break;
    }
  }

  @Override public void unbind(CarouselNewsItemHolder_tube holder) {
    super.unbind(holder);
    // If a later bind has already recorded a different holder, that holder stays recorded, so
    // start and stop still reach the visible pager.
    if (currentHolder == holder) {
      currentHolder = null;
    }
    // Scrolling is stopped so a holder that goes back to the pool does not keep paging.
    if (holder.mAutoScrollViewPager != null) {
      holder.mAutoScrollViewPager.stopAutoScroll();
    }
  }

  public static class CarouselNewsItemHolder_tube extends EpoxyHolder {

    @BindView(R.id.auto_scroll_viewpage_item_carousel_news)
    AutoScrollViewPager mAutoScrollViewPager;

    /**
     * ButterKnife fills mAutoScrollViewPager from the item view, and binding fails if the layout
     * lacks that id.
     */
    @Override public final void bindView(View itemView) {
      ButterKnife.bind(this, itemView);
    }
  }
}
