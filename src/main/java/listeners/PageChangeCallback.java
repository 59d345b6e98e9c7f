package listeners;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Hands a ViewPager2's page changes to a screen written for ViewPager's listener
 * (NewsPagerActivity_Album), which updates its top bar for the page shown.
 */
public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final ViewPager.OnPageChangeListener listener;

    public PageChangeCallback(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        listener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        listener.onPageScrollStateChanged(state);
    }
}
