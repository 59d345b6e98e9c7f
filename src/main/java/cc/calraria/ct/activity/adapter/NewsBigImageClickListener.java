/*
 * Forwards a click to the adapter's onItemClicked with the big-image holder captured at
 * construction, so the adapter can work out the tapped item from that holder.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

import cc.calraria.ct.activity.viewholder.BigImageViewHolder;

final class NewsBigImageClickListener implements View.OnClickListener
{
    private final NewsControllerAdapter adapter;

    private final BigImageViewHolder holder;

    NewsBigImageClickListener(final NewsControllerAdapter adapter,
                              final BigImageViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view)
    {
        this.adapter.onItemClicked(this.holder);
    }

}
