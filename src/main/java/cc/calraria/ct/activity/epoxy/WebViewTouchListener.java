package cc.calraria.ct.activity.epoxy;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on an embedded code row's page stays with that page: the list and the article pager do
 * not take it over as a scroll or a page swipe. The video rows' player (MediaItemModel) uses it too.
 */
public class WebViewTouchListener implements View.OnTouchListener {
    private final Object model;
    private final Object holder;

    public WebViewTouchListener(Object model, Object holder) {
        this.model = model;
        this.holder = holder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
                && event.getAction() != MotionEvent.ACTION_CANCEL);
        return false;
    }
}
