package cc.calraria.ct.activity.view.autoviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * ViewPager for an InfinitePagerAdapter: it starts in the middle of the endless page range so it
 * can go both ways, turns to the next page every auto scroll time while started, and can refuse
 * swipes (setCanScroll(false)) so only the timer turns the pages.
 */
public class InfiniteViewPager extends ViewPager {

    private boolean canScroll = true;
    private long autoScrollTime = 3000L;
    private double scrollFactor = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            handler.postDelayed(this, autoScrollTime);
        }
    };

    public InfiniteViewPager(Context context) {
        super(context);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setAutoScrollTime(long autoScrollTime) {
        this.autoScrollTime = autoScrollTime;
    }

    /**
     * Slows the page turn animation down by the given factor (1 = normal speed).
     */
    public void setScrollFactgor(double factor) {
        this.scrollFactor = factor;
        try {
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, new Scroller(getContext(), (Interpolator) interpolatorField.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
                }
            });
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // The pager keeps its own scroller and speed.
        }
    }

    public void startAutoScroll() {
        handler.removeCallbacks(nextPage);
        handler.postDelayed(nextPage, autoScrollTime);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(nextPage);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof InfinitePagerAdapter && adapter.getCount() > 1) {
            // The middle of the range, on a page that shows the first item.
            int items = ((InfinitePagerAdapter) adapter).getItemCount();
            int middle = adapter.getCount() / 2;
            super.setCurrentItem(middle - middle % items, false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
