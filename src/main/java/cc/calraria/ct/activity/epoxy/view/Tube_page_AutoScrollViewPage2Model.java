/*
 * Epoxy model that shows a list of news items in a ViewPager2 carousel that wraps around without a
 * visible jump. Each bind rebuilds loopedNews as one padding item, then every real item, then the
 * first item again. The adapter is built from that list only on the first bind. Every bind sets
 * the container's interval, moves the pager, starts auto scroll and registers the page callback.
 * When scrolling settles on either padding page, the callback jumps without animation to the
 * matching real page, using currentPosition and ownHolder. Unbind undoes the scroll and callback
 * setup, so bind and unbind must alternate for each holder.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.MyPagerHelper;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.ViewPager2_TubeContainer;
import cc.calraria.ct.activity.epoxy.tube_page_AutoScrollViewPage2adapter;
import cc.calraria.ct.activity.listeners.OnTubeListener;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.ArrayList;

@EpoxyModelClass(layout = R.layout.tube_page_autoscrollviewpage2_item)
public abstract class Tube_page_AutoScrollViewPage2Model extends EpoxyModelWithHolder<Tube_page_AutoScrollViewPage2Model.Tube_page_AutoScrollViewPage2HolderHolder> {
    @EpoxyAttribute
    public ArrayList<HomePageNewsVO> mHomePageNewsVOs;
    @EpoxyAttribute
    public OnTubeListener onTubeListener;

    /**
     * Built on the first bind and kept for the life of the model, so later binds reattach this
     * same adapter instead of building a new one.
     */
    public tube_page_AutoScrollViewPage2adapter adapter = null;
    /**
     * Static, so every instance shares it. Start and stop act on whichever holder was bound last,
     * and unbind clears it when it still points at the unbound holder.
     */
    public static Tube_page_AutoScrollViewPage2HolderHolder boundHolder; //供開始/暫停自動輪播使用
    /**
     * Per-instance holder that the page callback uses for its silent jumps; it is set in bind and
     * nulled in unbind.
     */
    private Tube_page_AutoScrollViewPage2HolderHolder ownHolder;
    /**
     * Rebuilt on every bind with two more entries than mHomePageNewsVOs; the callback reads its
     * size to find the padding pages.
     */
    public ArrayList loopedNews = null;
    /**
     * Written by onPageSelected and kept across rebinds, so a recycled view reopens on the page
     * the user last saw.
     */
    public int currentPosition;
    public String label="";


    /**
     * epoxy 頁面切換的Callback
     *
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(final int position) {
            super.onPageSelected(position);
            // Only records the index; the wrap-around jump waits until the pager is idle, so the
            // slide onto a padding page can finish first.
            currentPosition = position;

        }

        @Override
        public void onPageScrollStateChanged(int state) {

            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // Example with items A, B, C: loopedNews has 5 entries, indices 1 to 3 hold A to C
                // and index 4 holds A again. Settling on 4 jumps to 1, which shows the same A, and
                // settling on 0 jumps to 3, which is C.
                if (currentPosition == loopedNews.size() - 1) {
                    // Passing false gives an instant jump, so the switch between two pages showing
                    // the same item is not animated.
                    ownHolder.mAutoScrollViewPager.setCurrentItem(1, false);
                } else if (currentPosition == 0) {
                    ownHolder.mAutoScrollViewPager.setCurrentItem(loopedNews.size() - 2, false);
                }
            }


        }// end of onPageScrollStateChanged

    };

    /**
     * 開始自動輪播
     */
    public void startTube_page_AutoScrollViewPage2() {
        if (boundHolder != null && boundHolder.mAutoScrollViewPager != null) {
            // Auto scroll restarts only while the pager has focus; stopping below has no such
            // condition.
            if (boundHolder.mAutoScrollViewPager.hasFocus()) {

                boundHolder.mviewPager2Container.startAutoScroll();
            }
        }

    }

    /**
     * 暫停自動輪播
     */
    public void stopTube_page_AutoScrollViewPage2() {
        if (boundHolder != null && boundHolder.mAutoScrollViewPager != null) {
            boundHolder.mviewPager2Container.stopAutoScroll();
        }
    }

    @Override
    public void bind(Tube_page_AutoScrollViewPage2HolderHolder holder) {
        super.bind(holder);
        // Overwrites the shared static holder, so start and stop now act on this model's view even
        // if another instance was bound earlier.
        boundHolder=holder;
        ownHolder = holder;

        /**
         *  無縫滾動邏輯
         */
        loopedNews = new ArrayList<>();
        //在第1個位置加上最後一個內容
        loopedNews.add(ListHelper.ListBuilder.getFromEnd(1, mHomePageNewsVOs));
        //原內容一次往下推一position
        for (int iNewsIndex = 0; iNewsIndex < mHomePageNewsVOs.size(); ) {
            // Each real item goes in at index i + 1, after the single padding entry at index 0, so
            // real items fill indices 1 to size.
            loopedNews.add(iNewsIndex + 1, mHomePageNewsVOs.get(iNewsIndex));
            iNewsIndex += 1;
        }
        //並且尾部加上第1個內容
        loopedNews.add(mHomePageNewsVOs.get(0));
        //第一次初使化執行
        if (adapter == null && !loopedNews.isEmpty()) {
            /**
             *  Item View帶入adapter 與螢幕輪播設定
             */
            //快速切頁設定
            boundHolder.mviewPager2Container.setInterval(5200);
            // The interval above and this duration are set only on the first bind; the else branch
            // sets the interval again but never the duration.
            MyPagerHelper.setDurationTime(1000L);
            // The adapter is given loopedNews as built during this first bind and gets the model's
            // onTubeListener.
            adapter = new tube_page_AutoScrollViewPage2adapter(loopedNews).setOnTubeListener(onTubeListener);

            boundHolder.mAutoScrollViewPager.setAdapter(adapter);
            //移往第二個位置
            currentPosition = 1;

            // Any fake drag is ended before the pager is moved, so setCurrentItem does not run
            // during a drag in progress.
            if (boundHolder.mAutoScrollViewPager.isFakeDragging())
                boundHolder.mAutoScrollViewPager.endFakeDrag();

            // Index 1 is the first real item. This first move uses setCurrentItem without false,
            // while rebinds jump without animation.
            boundHolder.mAutoScrollViewPager.setCurrentItem(currentPosition);

            boundHolder.mviewPager2Container.startAutoScroll();
            // The callback is registered after the initial move, and every bind registers it
            // again. Unbind removes it, which keeps one registration per bound holder.
            boundHolder.mAutoScrollViewPager.registerOnPageChangeCallback(pageChangeCallback);

        } else {
            boundHolder.mviewPager2Container.setInterval(5200);
            // A recycled ViewPager2 may still hold another adapter, so this model's adapter is set
            // again only when it differs.
            if (boundHolder.mAutoScrollViewPager.getAdapter() != adapter)
                boundHolder.mAutoScrollViewPager.setAdapter(adapter);
            if (boundHolder.mAutoScrollViewPager.isFakeDragging())
                boundHolder.mAutoScrollViewPager.endFakeDrag();
            // Restores the saved page without animation instead of resetting to the first real
            // item.
            boundHolder.mAutoScrollViewPager.setCurrentItem(currentPosition, false);
            boundHolder.mviewPager2Container.startAutoScroll();
            boundHolder.mAutoScrollViewPager.registerOnPageChangeCallback(pageChangeCallback);
        }  //end of else
    } //end of bind

    @Override
    public void unbind(Tube_page_AutoScrollViewPage2HolderHolder holder) {
        super.unbind(holder);
        // Scrolling is stopped and the callback removed on the holder passed in, so the same views
        // can be rebound safely by another model.
        holder.mviewPager2Container.stopAutoScroll();
        holder.mAutoScrollViewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        ownHolder = null;
        // Clears the shared reference only if no other model has bound since, so another
        // instance's later bind is not undone.
        if (boundHolder == holder) boundHolder = null;

    }

    /**
     * Its two view fields are filled when bindView calls ButterKnife.bind, through the matching
     * generated ViewBinding class.
     */
    public static class Tube_page_AutoScrollViewPage2HolderHolder extends EpoxyHolder {
        @BindView(R.id.tube_page_AutoScrollViewPage2)
        ViewPager2 mAutoScrollViewPager;
        @BindView(R.id.tube_page_viewPager2Container)
        ViewPager2_TubeContainer mviewPager2Container;


        @Override
        public final void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
