package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on a video row's player stays with the player: the list and the article pager do not
 * take it over as a scroll or a page swipe.
 */
final class WebViewTouchListener implements View.OnTouchListener {
    private final MediaItemModel model;
    private final MediaItemModel.MediaItemHolder holder;

    WebViewTouchListener(MediaItemModel model, MediaItemModel.MediaItemHolder holder) {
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
