/*
 * Lets a WebView sit inside a vertically scrolling parent by deciding, per gesture, who handles
 * the touch: the WebView keeps mostly horizontal drags, and mostly vertical drags are released to
 * the parent.
 */
package cc.calraria.ct.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 可嵌在ScollView中顯示的WebView
 */
public class ScrollWebView extends WebView
{
    private float lastTouchX;
    private float lastTouchY;
    private float deltaX;
    private float deltaY;


    public ScrollWebView(Context context) {
        super(context);
    }


    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public ScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The parent is blocked from intercepting at touch-down so the WebView receives
                // the start of the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the down point, not the previous move, so the choice
                // reflects the whole drag so far; e.g. 40 px across and 10 px down keeps the
                // touch.
                deltaX = Math.abs(event.getX() - lastTouchX);
                deltaY = Math.abs(event.getY() - lastTouchY);
                if (deltaX > deltaY) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
