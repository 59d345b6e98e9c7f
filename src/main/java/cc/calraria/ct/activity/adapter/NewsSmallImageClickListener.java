/*
 * Forwards a click to the adapter's onItemClicked with the small-image overview holder captured at
 * construction, so the adapter can resolve which list item the tap belongs to.
 */
package cc.calraria.ct.activity.adapter;

import android.view.View;

import cc.calraria.ct.activity.viewholder.SmallImageOverviewViewHolder;

final class NewsSmallImageClickListener implements View.OnClickListener
{
    private final NewsControllerAdapter adapter;

    private final SmallImageOverviewViewHolder holder;

    NewsSmallImageClickListener(final NewsControllerAdapter adapter,
                                final SmallImageOverviewViewHolder holder)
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
