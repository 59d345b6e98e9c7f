/*
 * Click handler for an IG row holder. Each click reads the holder's item-view tag at that moment,
 * casts it to String, and passes it to the adapter's itemClickListener.
 */
package cc.calraria.ct.activity.adapters;

import android.view.View;

final class IGItemClickListener implements View.OnClickListener {

    private final MelmeRioIGAdapter adapter;
    private final MelmeRioIGAdapter.IGViewHolder holder;

    IGItemClickListener(final MelmeRioIGAdapter adapter, final MelmeRioIGAdapter.IGViewHolder holder) {

        super();

        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {

        this.adapter.itemClickListener.onIGItemClicked((String) this.holder.itemView.getTag());
    }
}
