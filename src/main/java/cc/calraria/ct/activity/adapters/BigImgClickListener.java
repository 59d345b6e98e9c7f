/*
 * Click handler for a big-image news row. It keeps the adapter and the row's holder, and forwards
 * each click to the adapter, which reads the news item stored on that holder.
 */
package cc.calraria.ct.activity.adapters;

import android.view.View;

final class BigImgClickListener implements View.OnClickListener {

    private final NewsListAdapter adapter;
    private final NewsListAdapter.BigImgViewHolder holder;

    BigImgClickListener(final NewsListAdapter adapter, final NewsListAdapter.BigImgViewHolder holder) {

        super();

        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {

        this.adapter.onBigImgClicked(this.holder);
    }
}
