/*
 * Sits between an AutoScrollViewPager and an outer listener, turning the pager's wrapper positions
 * into real item positions before forwarding page events. Wrapper position 0 is treated as the
 * last real item and the last wrapper position as the first. On reaching idle at either end, the
 * pager jumps without animation to the matching real item, so paging appears endless.
 */
package cc.calraria.ct.activity.view;

import android.support.v4.view.ViewPager;

/**
 * ViewPager Page Change Listener
 */
final class LoopPageChangeListener implements ViewPager.OnPageChangeListener {

    private AutoScrollViewPager pager;

    private ViewPager.OnPageChangeListener outerListener;

    public final void setOuterListener(ViewPager.OnPageChangeListener listener) {
        this.outerListener = listener;
    }

    public LoopPageChangeListener(AutoScrollViewPager vPager) {
        this.pager = vPager;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        //当前位置 > 0且小于ViewPager项目数量时才转发
        if (outerListener != null && position > 0
                && position < pager.getCount()) {
            // Shifts by one to drop the leading copy; e.g. with getCount() 3, wrapper position 2
            // reaches the outer listener as 1.
            outerListener.onPageScrolled(position-1, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        final int targetPosition;
        if (outerListener != null) {
            if (position == 0) {
                targetPosition = pager.getCount() - 1;
            } else if (position == pager.getCountOfWrapper() - 1) {
                targetPosition = 0;
            } else {
                targetPosition = position - 1;
            }
            // Posted to the pager's message queue, so the outer listener runs after the pager's
            // own selection dispatch returns; e.g. wrapper position 0 is reported as getCount() -
            // 1.
            pager.post (
                    () -> outerListener.onPageSelected(targetPosition));
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE && pager.getCount() > 1) {
            if (pager.getCurrentItemOfWrapper() == 0) {
                pager.setCurrentItem(pager.getCount() - 1, false);
            } else if (pager.getCurrentItemOfWrapper() == pager
                    .getCountOfWrapper() - 1) {
                pager.setCurrentItem(0, false);
            }
        }
        if (outerListener != null) {
            outerListener.onPageScrollStateChanged(state);
        }
    }
}
