package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

final class ImageOnlyViewHolder extends RecyclerView.ViewHolder {

    ImageView image;

    // package-level entry to the private constructor; the byte is ignored
    ImageOnlyViewHolder(View itemView, byte ignored) {
        this(itemView);
    }

    private ImageOnlyViewHolder(View itemView) {
        super(itemView);
        // The item view itself is cast, so the root view must be an ImageView.
        this.image = (ImageView) itemView;
    }
}
