/*
 * Drives auto-scrolling of an AutoScrollViewPager: each message with what 0 moves the pager one
 * item forward and schedules the next such message after the pager's intervalInMillis, so one
 * message sent from outside starts a loop that repeats itself. The pager is held weakly, so the
 * loop stops once the pager has been collected.
 */
package cc.calraria.ct.activity.view;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 自動向右滑動Handler
 */
final class AutoScrollHandler extends Handler {

    private final WeakReference<AutoScrollViewPager> pagerRef;

    /**
     * 以弱引用持有传入的ViewPager
     *
     * @param pager 要自动滚动的ViewPager
     */
    public AutoScrollHandler(AutoScrollViewPager pager) {
        pagerRef = new WeakReference<AutoScrollViewPager>(pager);
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                AutoScrollViewPager pager = pagerRef.get();
                if (pager != null) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                    sendEmptyMessageDelayed(
                            0,
                            pager.intervalInMillis);
                }
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
