/*
 * Holds the row that SubCommentAdapter shows for a null comment entry, keeping the progress view
 * found by its id.
 */
package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.calraria.melmerio.activity.R;

public class SubCommentAdapter$LoadingViewHolder extends RecyclerView.ViewHolder
{
    public View progressBar;

    public SubCommentAdapter$LoadingViewHolder(View itemView)
    {
        super(itemView);
        this.progressBar = itemView.findViewById(R.id.loading_progress_bar);
    }
}
