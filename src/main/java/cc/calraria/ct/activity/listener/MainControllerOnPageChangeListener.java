package cc.calraria.ct.activity.listener;

import android.support.v4.view.ViewPager;

/**
 * Passes a pager's page selections on; scrolling and scroll states are not passed.
 */
public class MainControllerOnPageChangeListener implements ViewPager.OnPageChangeListener {

    private final IMainControllerOnPageChangeListener listener;

    public MainControllerOnPageChangeListener(IMainControllerOnPageChangeListener listener) {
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
