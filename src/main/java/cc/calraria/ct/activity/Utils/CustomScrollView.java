/*
 * Adds scroll start and end callbacks to NestedScrollView. The first onScrollChanged after an idle
 * period fires onScrollStart and starts a checker. The checker re-posts itself every 100 ms until
 * 100 ms pass with no new scroll event, then fires onScrollEnd and marks the view idle again.
 */
package cc.calraria.ct.activity.Utils;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

@Deprecated
public class CustomScrollView extends NestedScrollView {
    public interface OnScrollChangedStateListener{

        void onScrollStart();
        void onScrollEnd();
    }

    /**
     * -1 means idle. Otherwise it holds the time of the latest scroll event, refreshed on every
     * onScrollChanged.
     */
    long lastScrollTime = -1;
    OnScrollChangedStateListener scrollListener;

    public void setOnScrollChangedStateListener(OnScrollChangedStateListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if(lastScrollTime == -1) {//start to scroll
            if(scrollListener != null) {
                scrollListener.onScrollStart();
            }
            postDelayed(new ScrollEndChecker(), 100);
        }

        lastScrollTime = System.currentTimeMillis();
    }

    class ScrollEndChecker implements Runnable{
        @Override
        public void run() {
            // If a scroll arrived less than 100 ms ago, the check is posted again, so the end
            // fires 100–200 ms after the last movement.
            if(lastScrollTime != -1 && System.currentTimeMillis() - lastScrollTime >= 100){
                if(scrollListener != null) {
                    scrollListener.onScrollEnd();
                }
                lastScrollTime = -1;
            }else{
                postDelayed(new ScrollEndChecker(), 100);
            }
        }
    }
}
