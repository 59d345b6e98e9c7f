/*
 * A ViewPager whose swiping can be turned off at run time: while pagingEnabled is false, both
 * touch hooks refuse every event before the standard paging logic sees it.
 */
package cc.calraria.ct.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomNewsViewPager extends ViewPager {

    public boolean pagingEnabled;

    public CustomNewsViewPager(Context context) {
        super(context);
        pagingEnabled = true;
    }

    public CustomNewsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagingEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so with paging off super is never called and the pager neither
        // starts a drag nor takes the gesture from its children.
        return this.pagingEnabled && super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.pagingEnabled && super.onTouchEvent(ev);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
