package cc.calraria.ct.activity.widget;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Links a TabLayout to a ViewPager. With auto adjust on, the tabs are fixed (sharing the width)
 * when all of them fit, and scrollable when they do not.
 */
public class TabLayoutHelper {

    protected TabLayout tabLayout;
    protected ViewPager viewPager;
    private boolean autoAdjustTabMode = false;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::adjustTabMode;

    public TabLayoutHelper(TabLayout tabLayout, ViewPager viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        tabLayout.setupWithViewPager(viewPager);
    }

    public void setAutoAdjustTabModeEnabled(boolean enabled) {
        if (autoAdjustTabMode == enabled) {
            return;
        }
        autoAdjustTabMode = enabled;
        if (enabled) {
            tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            tabLayout.requestLayout();
        } else {
            tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * Detaches the helper; the tab layout and pager are not used afterwards.
     */
    public void release() {
        setAutoAdjustTabModeEnabled(false);
        tabLayout.setupWithViewPager(null);
        tabLayout = null;
        viewPager = null;
    }

    final void adjustTabMode() {
        if (tabLayout == null || tabLayout.getWidth() == 0 || tabLayout.getChildCount() == 0) {
            return;
        }
        // The first child of a TabLayout is the strip that holds the tab views.
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int needed = 0;
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            tab.measure(unspecified, unspecified);
            needed += tab.getMeasuredWidth();
        }
        int mode = needed <= tabLayout.getWidth() ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE;
        if (tabLayout.getTabMode() != mode) {
            tabLayout.setTabMode(mode);
        }
    }
}
