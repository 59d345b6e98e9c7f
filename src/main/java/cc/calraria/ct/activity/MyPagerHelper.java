/*
 * Animates a ViewPager2 to a target page over a shared, adjustable duration with
 * accelerate-decelerate easing. The animator's pixel values go to PagerUpdateListener, which moves
 * the pager, and PagerAnimatorListener receives the animation's lifecycle events.
 */
package cc.calraria.ct.activity;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewpager2.widget.ViewPager2;

import anim.PagerUpdateListener;

public class MyPagerHelper {

    public static long durationMs = 1000;//滑动过度的一个时长
    /**
     * Reset to 0 at the start of each setCurrentItem call.
     */
    public static int scrollOffset;

    public static void setCurrentItem(final ViewPager2 pager, int item) {//滑动到指定 page
        scrollOffset = 0;

        // Animates a pixel distance: from page 1 to page 3 at width 1080 it runs 0 to 2160, and
        // moving backwards gives a negative end value.
        ValueAnimator animator = ValueAnimator.ofInt(0, (item - pager.getCurrentItem()) * pager.getWidth());

        animator.addUpdateListener(new PagerUpdateListener(pager,5));
        animator.addListener(new PagerAnimatorListener(pager));

        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(durationMs);
        animator.start();
    }

    /**
     * Only calls to setCurrentItem made after this one use the new duration.
     */
    public static void setDurationTime(long time) {//设置page滑动的时长
        durationMs = time;
    }
}
