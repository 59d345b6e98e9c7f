/*
 * Decides, event by event, whether the parent may intercept the touch. A gesture is claimed on
 * down. It stays claimed while the vertical movement is at least the horizontal movement. It is
 * released once the horizontal movement passes 110 pixels, or when the gesture ends.
 */
package cc.calraria.ct.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

//home,新聞的手勢滑動結合
public class NewsPageViewpage2Container extends RelativeLayout {

    /**
     * Coordinates of the latest ACTION_DOWN, the origin that later moves are measured from.
     */
    public int downX = 0;
    public int downY = 0;

    public NewsPageViewpage2Container(Context context) {
        super(context);
    }

    public NewsPageViewpage2Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsPageViewpage2Container(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NewsPageViewpage2Container(Context context, AttributeSet attrs, int defStyleAttr,
                                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();

                // Claims the gesture before its direction is known, so the parent cannot take it
                // on the first move.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                // Released on up or cancel so the next gesture starts with the parent free to
                // intercept.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                int height = this.getHeight();
                float moveY = event.getY() ;
                int scrollY = this.getScrollY();
                final float diffX = Math.abs(event.getX() - downX);
                final float diffY = Math.abs(event.getY() - downY);

                // Ties count as vertical. Example: 120 px across and 30 px down lets the parent
                // intercept; 80 px across and 10 px down matches neither branch, so the earlier
                // claim stands.
                if (diffY >= diffX) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (diffX > 110) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                // Any other action, such as a second pointer, also releases the gesture to the
                // parent.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
