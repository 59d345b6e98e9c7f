/*
 * Forwards a click on a read-more row's category tag to the adapter, which reports that holder's
 * bound category.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import android.view.View;

final class ReadMoreTagClickListener implements View.OnClickListener {
    private final NewReadMoreAdapter.ReadMoreViewHolder holder;
    private final NewReadMoreAdapter adapter;

    ReadMoreTagClickListener(NewReadMoreAdapter adapter, NewReadMoreAdapter.ReadMoreViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Holder and adapter are fixed at creation, so one listener serves every item the holder
        // is rebound to.
        this.adapter.dispatchReadMoreTagClick(this.holder);
    }
}
