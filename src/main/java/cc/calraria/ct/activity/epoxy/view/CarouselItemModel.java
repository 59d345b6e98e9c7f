/*
 * Epoxy model that shows a list of news items in an auto-scrolling pager whose height is 16:9 of
 * the screen width. createNewHolder keeps the holder it creates, so stopCarouselAutoScroll can
 * reach the pager later. bind sizes and configures the pager and gives it a fresh adapter each
 * time, and unbind detaches that adapter.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.adapter.epoxy.CarouselPagerAdapter;
import cc.calraria.ct.activity.view.AutoScrollViewPager;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.ArrayList;

public class CarouselItemModel extends EpoxyModelWithHolder<CarouselItemModel.CarouselItemHolder> {
    private ArrayList<NewsVO> newsList;

    public CarouselItemModel(ArrayList<NewsVO> newsList){
        this.newsList = newsList;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_carousel_item;
    }

    /**
     * Holds only the most recently created holder, which stopCarouselAutoScroll relies on.
     */
    private CarouselItemHolder itemHolder = null;
    @Override
    protected CarouselItemHolder createNewHolder() {
        itemHolder = new CarouselItemHolder();
        return itemHolder;
    }

    @Override
    public void bind(CarouselItemHolder object) {
        // 16:9 height derived from the screen width
        int defaultCarouselImageHeight = (int) (MyApp.getScreenWidth(true) * 9/16);
        object.mAutoScrollViewPager.getLayoutParams().height = defaultCarouselImageHeight;
        object.mAutoScrollViewPager.setInterval(5200);
        object.mAutoScrollViewPager.setScrollFactgor(10);
        // A new adapter is built on every bind, over the list passed to the constructor.
        object.mAutoScrollViewPager.setAdapter(new CarouselPagerAdapter(newsList));
        object.mAutoScrollViewPager.startAutoScroll();
    }

    @Override
    public void unbind(CarouselItemHolder object) {
        super.unbind(object);
        // Removes the adapter so a recycled pager keeps no pages from this model; the next bind
        // sets a new one.
        object.mAutoScrollViewPager.setAdapter(null);
    }

    static class CarouselItemHolder extends EpoxyHolder{
        @BindView(R.id.auto_scroll_view_pager)
        AutoScrollViewPager mAutoScrollViewPager = null;

        @Override
        protected void bindView(View itemView) {
            // ButterKnife fills mAutoScrollViewPager from the item view through the matching view
            // binding class.
            ButterKnife.bind(this,itemView);
        }
    }

    public void stopCarouselAutoScroll(){
        itemHolder.mAutoScrollViewPager.stopAutoScroll();
    }
}
