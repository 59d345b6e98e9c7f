package cc.calraria.ct.activity.viewholder;

import android.view.View;

/**
 * A tap on a no-image row's category tag reports the row's position as a tag click.
 */
final class NonImageOverviewAltClickListener implements View.OnClickListener {
    private final NonImageOverviewViewHolder holder;

    NonImageOverviewAltClickListener(NonImageOverviewViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.dispatchTagClick();
    }
}
