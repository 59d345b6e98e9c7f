package cc.calraria.ct.activity.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * ViewPager that loops and turns to the next page on a timer (startAutoScroll / stopAutoScroll).
 * With more than one item the given adapter is wrapped with a copy of the last item before the
 * first and of the first after the last; AutoScrollHandler turns the pages and
 * LoopPageChangeListener jumps from a copy to the real page. Positions seen by callers
 * (getCurrentItem, setCurrentItem, the page change listener) are those of the real items.
 */
public class AutoScrollViewPager extends ViewPager {

    /**
     * Time between two automatic page turns, read by AutoScrollHandler on every tick.
     */
    int intervalInMillis = 4000;

    private final AutoScrollHandler handler = new AutoScrollHandler(this);
    private final LoopPageChangeListener loopListener = new LoopPageChangeListener(this);
    private PagerAdapter realAdapter = null;
    private FactorScroller scroller = null;

    public AutoScrollViewPager(Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addOnPageChangeListener(loopListener);
    }

    public void setInterval(int intervalInMillis) {
        this.intervalInMillis = intervalInMillis;
    }

    /**
     * Slows the page turn animation down by the given factor (1 = normal speed).
     */
    public void setScrollFactgor(double factor) {
        if (scroller == null) {
            scroller = FactorScroller.install(this);
        }
        if (scroller != null) {
            scroller.factor = factor;
        }
    }

    public void startAutoScroll() {
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, intervalInMillis);
    }

    public void stopAutoScroll() {
        handler.removeMessages(0);
    }

    /**
     * The outer listener gets the positions of the real items.
     */
    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        loopListener.setOuterListener(listener);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        PagerAdapter oldWrapper = super.getAdapter();
        if (oldWrapper instanceof LoopAdapter) {
            ((LoopAdapter) oldWrapper).release();
        }
        realAdapter = adapter;
        super.setAdapter(adapter == null ? null : new LoopAdapter(adapter));
        if (getCount() > 1) {
            super.setCurrentItem(1, false);
        }
    }

    @Override
    public PagerAdapter getAdapter() {
        return realAdapter;
    }

    /**
     * Number of real items.
     */
    public int getCount() {
        return realAdapter == null ? 0 : realAdapter.getCount();
    }

    /**
     * Number of pages including the two copies at the ends.
     */
    public int getCountOfWrapper() {
        return getCount() > 1 ? getCount() + 2 : getCount();
    }

    public int getCurrentItemOfWrapper() {
        return super.getCurrentItem();
    }

    @Override
    public int getCurrentItem() {
        return toRealPosition(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(getCount() > 1 ? item + 1 : item, smoothScroll);
    }

    final int toRealPosition(int wrapperPosition) {
        int count = getCount();
        if (count <= 1) {
            return wrapperPosition;
        }
        if (wrapperPosition == 0) {
            return count - 1;
        }
        if (wrapperPosition == count + 1) {
            return 0;
        }
        return wrapperPosition - 1;
    }

    /**
     * Adapter seen by the ViewPager: hands each page to the real adapter at its real position.
     */
    private final class LoopAdapter extends PagerAdapter {
        private final PagerAdapter adapter;

        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        };

        LoopAdapter(PagerAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(observer);
        }

        void release() {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return getCountOfWrapper();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return adapter.instantiateItem(container, toRealPosition(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            adapter.destroyItem(container, toRealPosition(position), object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return adapter.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(Object object) {
            return adapter.getItemPosition(object);
        }
    }

    /**
     * Scroller whose durations are multiplied by a factor; put into the ViewPager in place of its
     * own scroller.
     */
    static final class FactorScroller extends Scroller {
        double factor = 1;

        FactorScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }

        /**
         * Returns null when the ViewPager has no field to take the scroller.
         */
        static FactorScroller install(ViewPager pager) {
            try {
                Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
                interpolatorField.setAccessible(true);
                FactorScroller scroller = new FactorScroller(pager.getContext(),
                        (Interpolator) interpolatorField.get(null));
                Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
                scrollerField.setAccessible(true);
                scrollerField.set(pager, scroller);
                return scroller;
            } catch (NoSuchFieldException | IllegalAccessException e) {
                return null;
            }
        }
    }
}
