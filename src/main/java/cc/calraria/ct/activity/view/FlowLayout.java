package cc.calraria.ct.activity.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tag row of the article and video pages: its children (the tags) fill a line and wrap to
 * the next one.
 */
public class FlowLayout extends com.zhy.view.flowlayout.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
