package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

final class ImageOnlyViewHolder extends RecyclerView.ViewHolder {

    ImageView image;

    // package-level entry with an ignored byte; the one-argument constructor is used directly too
    ImageOnlyViewHolder(View itemView, byte ignored) {
        this(itemView);
    }

    ImageOnlyViewHolder(View itemView) {
        super(itemView);
        // The item view itself is cast, so the root view must be an ImageView.
        this.image = (ImageView) itemView;
    }
}
