/*
 * Forwards a click to the adapter's onItemTagClicked with the big-image holder it was built for,
 * so the adapter can resolve the tapped item from that holder.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

import cc.calraria.ct.activity.viewholder.BigImageViewHolder;

final class NewsBigImageActionListener implements View.OnClickListener
{
    private final NewsControllerAdapter adapter;

    private final BigImageViewHolder holder;

    NewsBigImageActionListener(final NewsControllerAdapter adapter,
                               final BigImageViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view)
    {
        this.adapter.onItemTagClicked(this.holder);
    }

}
