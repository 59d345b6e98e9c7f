/*
 * Reports a tap anywhere on an image keyword row to the adapter's listener as an item click. It
 * uses the holder's adapter position, looked up at click time.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

final class KeywordImageItemClickListener implements View.OnClickListener
{
    private KeywordImageViewHolder holder;

    KeywordImageItemClickListener(final KeywordImageViewHolder holder,
                                  final MyKeywordsAdapter adapter)
    {
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view)
    {
        this.holder.adapter.listener.onItemClick(view, this.holder.getAdapterPosition());
    }

}
