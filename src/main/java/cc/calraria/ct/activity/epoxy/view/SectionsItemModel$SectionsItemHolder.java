/*
 * Holds the views of one sections row: bindView fills the nested RecyclerView and the divider
 * drawable from the row view, then gives that list a divider decoration drawn with the drawable.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import cc.calraria.ct.activity.R;

class SectionsItemModel$SectionsItemHolder extends EpoxyHolder {
    @BindView(R.id.setionsItemHolder_RecyclerView)
    RecyclerView mRecyclerView;
    @BindDrawable(R.drawable.recyclerview_divider_space)
    Drawable mSectionDecorationDrawable;

    SectionsItemModel$SectionsItemHolder() {
        this.mRecyclerView = null;
        this.mSectionDecorationDrawable = null;
    }

    @Override
    protected void bindView(View itemView) {
        ButterKnife.bind(this, itemView);
        // Orientation 1 is DividerItemDecoration.VERTICAL, so dividers go between stacked rows;
        // ButterKnife.bind must run first because the drawable and list it uses are only set by
        // that call.
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(itemView.getContext(), 1);
        dividerDecoration.setDrawable(this.mSectionDecorationDrawable);
        this.mRecyclerView.addItemDecoration(dividerDecoration);
    }
}
