/*
 * Wraps a row view in a plain RecyclerView holder that adds no fields or behaviour.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class SectionsItemViewHolder extends RecyclerView.ViewHolder {

    SectionsItemViewHolder(SectionsItemModelAdapter adapter, View view) {
        super(view);
    }
}
