/*
 * Reports a tap anywhere on a text keyword row to the adapter's listener as an item click, with
 * the holder's position read when the click happens.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

final class KeywordItemClickListener implements View.OnClickListener
{
    private final KeywordViewHolder holder;

    KeywordItemClickListener(final KeywordViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view)
    {
        this.holder.adapter.listener.onItemClick(view, this.holder.getAdapterPosition());
    }

}
