package cc.calraria.ct.activity.listener;

import android.view.View;

/**
 * Receives the tapped view of a list row and its adapter position.
 */
public interface OnRecyclerViewItemClickListener {
    public void onItemClick(View view, int position);
}
