package cc.calraria.ct.activity.viewholder;

import android.view.View;

/**
 * A tap on a no-image row reports the row's position.
 */
final class NonImageOverviewClickListener implements View.OnClickListener {
    private final NonImageOverviewViewHolder holder;

    NonImageOverviewClickListener(NonImageOverviewViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.dispatchItemClick();
    }
}
