package cc.calraria.ct.activity.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that takes one click at a time: a click within a second of the last one taken
 * is dropped, so a quick double tap does not act twice.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 1000L;
    private long lastClickTime = 0;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }
}
