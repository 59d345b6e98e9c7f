/*
 * Decides for each touch whether to consume it by delegating entirely to
 * CatNavigationViewHolder.isMoveEvent; a true result consumes the event.
 */
package cc.calraria.ct.activity.adapter;

import android.view.MotionEvent;
import android.view.View;

final class CatNavigationTouchListener implements View.OnTouchListener {

    /**
     * Stateless, so one shared instance serves every view.
     */
    static final View.OnTouchListener listener = new CatNavigationTouchListener();

    private CatNavigationTouchListener() {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return HomeNewsNavAdapter.CatNavigationViewHolder.isMoveEvent(event);
    }
}
