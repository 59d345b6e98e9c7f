package cc.calraria.ct.activity.fragments;

import androidx.viewpager2.widget.ViewPager2;

public class ViewPager2HeightHelper {
    /**
     * Posts a height adjustment for the given ViewPager2.
     *
     * @param viewPager2    The ViewPager2 instance.
     * @param fragmentIndex Currently unused.
     */
    public static void adjustViewPagerHeight(ViewPager2 viewPager2, int fragmentIndex) {
        viewPager2.post(new CloseLayoutRunnable(viewPager2, 16));
    }
}
