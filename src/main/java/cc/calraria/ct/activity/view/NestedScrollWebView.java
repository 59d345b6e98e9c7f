/*
 * Feeds each touch move through nested scrolling around WebView's own scrolling. A down starts a
 * vertical nested scroll. On a move the parent may take part of the distance first, the WebView
 * scrolls with the rest, and what it leaves is offered to the parent again. Any other action ends
 * the nested scroll. The parent's scrolling moves this view on screen, so the copied event is
 * shifted by the total offset to give the WebView steady coordinates.
 */
package cc.calraria.ct.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView that takes part in nested scrolling, so a collapsing app bar or a refresh layout around
 * it moves with the page's vertical scroll.
 */
public class NestedScrollWebView extends WebView {

    /**
     * Y of the previous event, adjusted by how far the parent moved this view since then.
     */
    private int lastY;
    /**
     * Total distance the parents moved this view since the last down; reset on each down.
     */
    private int nestedOffsetY;
    private final int[] scrollOffset = new int[2];
    private final int[] scrollConsumed = new int[2];

    public NestedScrollWebView(Context context) {
        this(context, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only the copy is shifted, so the caller's event stays unchanged; the copy is recycled at
        // the end.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
        }
        int eventY = (int) event.getY();
        event.offsetLocation(0, nestedOffsetY);
        boolean result;
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up: lastY 500 and eventY 470 give 30.
                int deltaY = lastY - eventY;
                scrollOffset[1] = 0;
                // The parent scrolls first; what it leaves goes to the page.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1];
                    event.offsetLocation(0, -scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }
                lastY = eventY - scrollOffset[1];
                int oldScrollY = getScrollY();
                result = super.onTouchEvent(event);
                // What the WebView really scrolled; at the page top a deltaY of -40 scrolls 0, so
                // all -40 goes to the parent as unconsumed.
                int scrolledY = getScrollY() - oldScrollY;
                if (dispatchNestedScroll(0, scrolledY, 0, deltaY - scrolledY, scrollOffset)) {
                    event.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                    lastY -= scrollOffset[1];
                }
                break;
            case MotionEvent.ACTION_DOWN:
                result = super.onTouchEvent(event);
                lastY = eventY;
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                break;
            default:
                result = super.onTouchEvent(event);
                stopNestedScroll();
                break;
        }
        event.recycle();
        return result;
    }
}
