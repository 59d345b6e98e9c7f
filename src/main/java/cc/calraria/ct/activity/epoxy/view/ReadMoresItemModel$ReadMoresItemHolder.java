/*
 * Holds the nested RecyclerView of a row that lists several linked items, and the divider drawable
 * for it. bindView fills both fields through ButterKnife.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.R;

import com.airbnb.epoxy.EpoxyHolder;

class ReadMoresItemModel$ReadMoresItemHolder extends EpoxyHolder {
    @BindView(R.id.rv_view_item_re)
    RecyclerView mRecyclerView = null;
    @BindDrawable(R.drawable.divider_custom)
    Drawable mRefDecorationDrawable = null;

    ReadMoresItemModel$ReadMoresItemHolder(ReadMoresItemModel model) {}

    @Override
    protected void bindView(View view) {
        // Both fields are set only here, so they stay null until the row view is bound.
        ButterKnife.bind(this, view);
    }
}
