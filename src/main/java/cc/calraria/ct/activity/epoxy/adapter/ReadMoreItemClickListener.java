/*
 * Forwards a click on a read-more row to the adapter, which reports the item currently bound to
 * that holder.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import android.view.View;

final class ReadMoreItemClickListener implements View.OnClickListener {
    private final NewReadMoreAdapter.ReadMoreViewHolder holder;
    private final NewReadMoreAdapter adapter;

    ReadMoreItemClickListener(NewReadMoreAdapter adapter, NewReadMoreAdapter.ReadMoreViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; the captured holder decides what gets reported.
        this.adapter.dispatchReadMoreItemClick(this.holder);
    }
}
