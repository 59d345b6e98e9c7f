package cc.calraria.ct.activity.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts fixed spaces (in pixels) around every item. Subclasses can read the four sizes and the
 * item's adapter position to vary them.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    protected final int left;
    protected final int top;
    protected final int right;
    protected final int bottom;

    public SpacesItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    protected int getPosition(View view, RecyclerView parent) {
        return parent.getChildAdapterPosition(view);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
