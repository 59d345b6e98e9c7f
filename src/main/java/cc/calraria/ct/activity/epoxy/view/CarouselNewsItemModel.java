/*
 * Abstract Epoxy model for a news carousel, with the news list and a carousel listener as
 * attributes; CarouselNewsItemModel_ supplies the setters, equality and layout. bind keeps the
 * holder it receives and reuses one pager adapter across binds. unbind only stops scrolling. The
 * start and stop methods act on whichever holder was bound last.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.adapter.epoxy.CarouselPagerAdapter;
import cc.calraria.ct.activity.listeners.OnCarouselListener;
import cc.calraria.ct.activity.view.AutoScrollViewPager;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.ArrayList;

@EpoxyModelClass(layout = R.layout.model_carousel_item)
public abstract class CarouselNewsItemModel extends EpoxyModelWithHolder<CarouselNewsItemModel.CarouselNewsItemHolder>{
    @EpoxyAttribute
    ArrayList<NewsVO> newsVOs;

    /**
     * Excluded from the hash, so replacing only the listener does not count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    OnCarouselListener listener;

    /**
     * Adapter this model last set on a pager; bind compares it by identity with the pager's
     * current adapter.
     */
    private CarouselPagerAdapter adapter = null;

    @Override
    public void bind(CarouselNewsItemHolder object) {
        super.bind(object);
        // Kept for startCarouselNewsViewPager and stopCarouselNewsViewPager; unbind does not clear
        // it.
        itemHolder = object;
        // the pager is configured and given an adapter only when it does not already hold this model's adapter
        if(adapter == null || object.mAutoScrollViewPager.getAdapter() != adapter) {
            object.mAutoScrollViewPager.setInterval(5200);
            object.mAutoScrollViewPager.setScrollFactgor(10);
            // Later binds to the same pager reuse this adapter, which holds the newsVOs and listener
            // present when it was created.
            adapter = new CarouselPagerAdapter(newsVOs).setOnCarouselListener(listener);
            object.mAutoScrollViewPager.setAdapter(adapter);
        }
        // Runs on every bind, including rebinds that keep the existing adapter.
        object.mAutoScrollViewPager.startAutoScroll();
    }

    @Override
    public void unbind(CarouselNewsItemHolder object) {
        super.unbind(object);
        // Only scrolling stops; the adapter stays on the pager, so a rebind to the same view finds
        // it and skips rebuilding.
        if(!(object.mAutoScrollViewPager==null))
            object.mAutoScrollViewPager.stopAutoScroll();
    }

    static class CarouselNewsItemHolder extends EpoxyHolder{
        @BindView(R.id.auto_scroll_view_pager)
        AutoScrollViewPager mAutoScrollViewPager = null;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this,itemView);
        }
    }

    private CarouselNewsItemHolder itemHolder = null;
    /**
     * Does nothing if the model has never been bound or the holder has no pager.
     */
    public void startCarouselNewsViewPager(){
        if(itemHolder!=null&&itemHolder.mAutoScrollViewPager!=null){
            itemHolder.mAutoScrollViewPager.startAutoScroll();
        }
    }
    public void stopCarouselNewsViewPager(){
        if(itemHolder!=null&&itemHolder.mAutoScrollViewPager!=null){
            itemHolder.mAutoScrollViewPager.stopAutoScroll();
        }
    }
}
