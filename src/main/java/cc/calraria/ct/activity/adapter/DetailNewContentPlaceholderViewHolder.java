package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class DetailNewContentPlaceholderViewHolder extends RecyclerView.ViewHolder {

    // package-level entry to the private constructor; the byte is ignored
    DetailNewContentPlaceholderViewHolder(DetailNewContentAdapter adapter, View itemView, byte ignored) {
        this(adapter, itemView);
    }

    private DetailNewContentPlaceholderViewHolder(DetailNewContentAdapter adapter, View itemView) {
        // Keeps no child views; only the item view stored by RecyclerView.ViewHolder remains.
        super(itemView);
    }
}
