package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class DetailNewContentPlaceholderViewHolder extends RecyclerView.ViewHolder {

    // package-level entry with an ignored byte; the two-argument constructor is used directly too
    DetailNewContentPlaceholderViewHolder(DetailNewContentAdapter adapter, View itemView, byte ignored) {
        this(adapter, itemView);
    }

    DetailNewContentPlaceholderViewHolder(DetailNewContentAdapter adapter, View itemView) {
        // Keeps no child views; only the item view stored by RecyclerView.ViewHolder remains.
        super(itemView);
    }
}
