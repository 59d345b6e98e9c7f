package cc.calraria.ct.activity.viewholder;

import android.view.View;

/**
 * A tap on a big image row's category tag reports the row's position as a tag click.
 */
final class BigImageClickListener implements View.OnClickListener {
    private final BigImageViewHolder holder;

    BigImageClickListener(BigImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.onTagClick();
    }
}
