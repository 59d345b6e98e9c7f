package cc.calraria.ct.activity.fragments;

import androidx.viewpager2.widget.ViewPager2;

import cc.calraria.ct.activity.epoxy.ReadNewsListFragment;
import cc.calraria.melmerio.activity.DefaultApp;

/**
 * Page changes of the read-aloud screen (ReadNewsFragment): as soon as the pages start to move,
 * the reading of the category being left stops, and "checkServiceReBack" is cleared so that the
 * category coming into view sets itself up and loads its list when it resumes.
 */
public class PageChangeListener extends ViewPager2.OnPageChangeCallback {

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state != ViewPager2.SCROLL_STATE_IDLE) {
            ReadNewsListFragment.release();
            ReadNewsListFragment.checkchangepage = true;
            DefaultApp.getAppContext().getSharedPreferences("TtsBackGround", 0).edit().putBoolean("checkServiceReBack", false).apply();
        }
    }
}
