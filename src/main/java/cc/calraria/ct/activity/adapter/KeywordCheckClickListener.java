/*
 * Handles taps on a keyword row's check icon by passing the view, the holder's position and that
 * keyword's subscription flag to the adapter's listener.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

final class KeywordCheckClickListener implements View.OnClickListener
{
    private final KeywordViewHolder holder;

    KeywordCheckClickListener(final KeywordViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view)
    {
        // The position is read when the click happens, not when the row was bound, so it follows
        // any moves made since binding.
        this.holder.adapter.listener.onCheckItemClick(view, this.holder.getAdapterPosition(),
                                             this.holder.adapter.items.get(this.holder.getAdapterPosition()).getIsSubscribed());
    }

}
