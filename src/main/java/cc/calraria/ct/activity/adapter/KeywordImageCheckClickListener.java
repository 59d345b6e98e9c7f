/*
 * Handles taps on the container of an image keyword row. It passes the view, the holder's position
 * read at click time, and that keyword's subscription flag to the adapter's listener as a check
 * click.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

final class KeywordImageCheckClickListener implements View.OnClickListener
{
    private KeywordImageViewHolder holder;

    KeywordImageCheckClickListener(final KeywordImageViewHolder holder,
                                   final MyKeywordsAdapter adapter)
    {
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view)
    {
        this.holder.adapter.listener.onCheckItemClick(view, this.holder.getAdapterPosition(),
                                             this.holder.adapter.items.get(this.holder.getAdapterPosition()).getIsSubscribed());
    }

}
