/*
 * Sets the spacing around each item of a RecyclerView grid from settings fixed in Builder.
 * getItemOffsets finds the item's column and row from its adapter position. It leaves the optional
 * head out of the index and the count, so the grid's columns start right after the head.
 * Horizontal space is split between the left and right edges by column. Vertical space goes only
 * under an item, so the top edge stays zero.
 */
package cc.calraria.ct.activity.Utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a grid list, built with Builder: horSize between columns, verSize between rows. With
 * isExistHead the first item is a full-width head, followed by a row space only if
 * showHeadDivider; showLastDivider adds the row space under the last row as well.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horSize;
    private final int verSize;
    private final boolean existHead;
    private final boolean showHeadDivider;
    private final boolean showLastDivider;

    private GridItemDecoration(Builder builder) {
        horSize = builder.horSize;
        verSize = builder.verSize;
        existHead = builder.existHead;
        showHeadDivider = builder.showHeadDivider;
        showLastDivider = builder.showLastDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item with no adapter position, such as one being removed, keeps the rect it was
        // given.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (existHead && position == 0) {
            outRect.set(0, 0, 0, showHeadDivider ? verSize : 0);
            return;
        }
        // A layout manager that is not a grid counts as one column; with spanCount 1 both left and
        // right come out 0, so horSize has no effect.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int index = existHead ? position - 1 : position;
        // Example with a head, 8 items and 3 columns: count is 7, so index 6 is in row 6/3=2,
        // which equals (7-1)/3=2, the last row; index 5 is in row 1.
        int count = state.getItemCount() - (existHead ? 1 : 0);
        int column = index % spanCount;
        boolean lastRow = index / spanCount == (count - 1) / spanCount;
        // Each column gives up the same share, so all columns stay the same width.
        outRect.left = column * horSize / spanCount;
        // With horSize 30 and 3 columns: column 0 gets 0 and 20, column 1 gets 10 and 10, column 2
        // gets 20 and 0, so every item loses 20 and the gaps are 30.
        outRect.right = horSize - (column + 1) * horSize / spanCount;
        outRect.top = 0;
        // Every row but the last gets verSize below it; the last row gets it only when
        // showLastDivider is set.
        outRect.bottom = lastRow && !showLastDivider ? 0 : verSize;
    }

    public static class Builder {
        private int horSize = 0;
        private int verSize = 0;
        private boolean existHead = false;
        private boolean showHeadDivider = false;
        private boolean showLastDivider = false;

        public Builder(Context context) {
        }

        public Builder horSize(int horSize) {
            this.horSize = horSize;
            return this;
        }

        public Builder verSize(int verSize) {
            this.verSize = verSize;
            return this;
        }

        public Builder isExistHead(boolean existHead) {
            this.existHead = existHead;
            return this;
        }

        public Builder showHeadDivider(boolean showHeadDivider) {
            this.showHeadDivider = showHeadDivider;
            return this;
        }

        public Builder showLastDivider(boolean showLastDivider) {
            this.showLastDivider = showLastDivider;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
