/*
 * Describes one carousel row in an Epoxy list: a ViewPager2 that shows the model's items in a loop
 * and is scrolled automatically by the surrounding ViewPager2Container. bind builds a looped list
 * with one extra element at each end, creates the pager adapter on the first bind only, and
 * registers the page callback. unbind stops scrolling and removes that callback. The most recently
 * bound holder is kept in a static field so the start and stop methods can reach the carousel on
 * screen.
 */
package cc.calraria.ct.activity.epoxy;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.MyPagerHelper;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.ViewPager2Container;
import cc.calraria.ct.activity.listeners.OnCarouselListener;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.ArrayList;

import listhelper.ListBuilder;

@EpoxyModelClass(layout = R.layout.epoxy_home_autoscrollviewpage2_imageview)
public abstract class Big_Imageview_AutoScrollViewPage2Model extends EpoxyModelWithHolder<Big_Imageview_AutoScrollViewPage2Model.Big_Imageview_AutoScrollViewPage2Holder> {


    public  ArrayList mHomePageNewsVOs;

    public OnCarouselListener listener;
    public int currentPosition; // current page of mAutoScrollViewPager
    public Big_Imageview_AutoScrollViewPage2adapter adapter = null;
    public ArrayList loopedItems = null;
    /**
     * Static, so every instance of this model shares it; bind sets it, and it is cleared only when
     * that same holder is unbound.
     */
    public static Big_Imageview_AutoScrollViewPage2Holder currentHolder;
    public String tag = "";


    public Big_Imageview_AutoScrollViewPage2Model(){
        new Handler();
    }

    public static class Big_Imageview_AutoScrollViewPage2Holder extends EpoxyHolder {

        @BindView(R.id.autoScrollViewPager)
        ViewPager2 mAutoScrollViewPager;


        @BindView(R.id.viewPager2Container)
        ViewPager2Container mviewPager2Container;


        @Override
        public final void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    public void startBig_Imageview_AutoScrollViewPage2(){

        // Auto-scroll restarts only while the pager has focus.
        if(currentHolder!=null && (currentHolder.mAutoScrollViewPager!=null &&
                (currentHolder.mAutoScrollViewPager.hasFocus() )))
            currentHolder.mviewPager2Container.startAutoScroll();
    }

    public void stopBig_Imageview_AutoScrollViewPage2(){

        if(currentHolder!=null && currentHolder.mAutoScrollViewPager!=null)
            currentHolder.mviewPager2Container.stopAutoScroll();
    }

    @Override
    public void bind(@NonNull Big_Imageview_AutoScrollViewPage2Holder holder) {

        super.bind(holder);

        currentHolder = holder;

        this.loopedItems = new ArrayList<>();
        // For items A, B, C the list becomes F, A, B, C, A, where F is what
        // ListBuilder.itemFromEnd returns. mHomePageNewsVOs must hold at least one item, because
        // get(0) below throws on an empty list.
        this.loopedItems.add(ListBuilder.itemFromEnd(1, this.mHomePageNewsVOs));

        for (int i = 0; i < this.mHomePageNewsVOs.size(); i++) {
            this.loopedItems.add((i+1), this.mHomePageNewsVOs.get(i)); //make a loop ..
        }

        this.loopedItems.add(this.mHomePageNewsVOs.get(0)); // copy of the first item at the end


        // Only the first bind builds the adapter, from that bind's loopedItems. Later binds keep
        // it, attach it to a different view if needed, and restart scrolling.
        if(this.adapter == null && !this.loopedItems.isEmpty()) {

            holder.mviewPager2Container.setInterval(5200);
            MyPagerHelper.setDurationTime(1000);

            this.adapter = new Big_Imageview_AutoScrollViewPage2adapter(loopedItems).setOnCarouselListener(listener);
            holder.mAutoScrollViewPager.setAdapter(adapter);

            // Position 1 is the first real item, because index 0 holds the extra front element.
            this.currentPosition = 1;

            if(holder.mAutoScrollViewPager.isFakeDragging())
                holder.mAutoScrollViewPager.endFakeDrag();

           holder.mAutoScrollViewPager.setCurrentItem(this.currentPosition, false);


            holder.mviewPager2Container.startAutoScroll();

            holder.mAutoScrollViewPager.registerOnPageChangeCallback(pageChangeCallback);




        }else{

            // A recycled holder may still show another adapter, so this model's adapter and stored
            // currentPosition are put back without animation.
            if(holder.mAutoScrollViewPager.getAdapter() != this.adapter) {
                holder.mAutoScrollViewPager.setAdapter(adapter);
                holder.mAutoScrollViewPager.setCurrentItem(this.currentPosition, false);
            }

            currentHolder.mviewPager2Container.startAutoScroll();
            // Registering on every bind matches the unregister in unbind, so each bound holder
            // carries this callback once.
            holder.mAutoScrollViewPager.registerOnPageChangeCallback(pageChangeCallback);

        }


    }

    /**
     * One callback per model, holding a reference back to it, so the instance registered in bind
     * is the same one removed in unbind.
     */
    public final PageChangeCallback pageChangeCallback = new PageChangeCallback(this);

    @Override
    public void unbind(@NonNull Big_Imageview_AutoScrollViewPage2Holder holder) {
        super.unbind(holder);

        holder.mviewPager2Container.stopAutoScroll();
        holder.mAutoScrollViewPager.unregisterOnPageChangeCallback(pageChangeCallback);

        // The static holder is cleared only if no later bind has replaced it.
        if(currentHolder == holder)
            currentHolder = null;

    }
}
