package cc.calraria.ct.activity.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The category pager of the older controller screens (OverviewNewsController,
 * VideosCatController); a support ViewPager.
 */
public class LowVersionViewPager extends ViewPager {

    public LowVersionViewPager(Context context) {
        super(context);
    }

    public LowVersionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
