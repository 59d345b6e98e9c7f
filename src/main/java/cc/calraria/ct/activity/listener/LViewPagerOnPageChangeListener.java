/*
 * Adapts ViewPager's three callbacks to the single onPageSelected of LVOnpageChangeListener,
 * forwarding the position unchanged.
 */
package cc.calraria.ct.activity.listener;

import android.support.v4.view.ViewPager;

/**
 * Passes the page selections of a LowVersionViewPager on; scrolling and scroll states are not
 * passed.
 */
public class LViewPagerOnPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * The one callback a pager screen implements to learn the selected page.
     */
    public interface LVOnpageChangeListener {
        void onPageSelected(int position);
    }

    /**
     * Must not be null, because the first page selection calls it without a check.
     */
    private final LVOnpageChangeListener listener;

    public LViewPagerOnPageChangeListener(LVOnpageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        listener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
