/*
 * Caches the views of the header row that shows the root comment: the divider, avatar, name, time,
 * status label and content. They are found by id once, in the constructor, so SubCommentAdapter
 * can fill them on each bind without searching again.
 */
package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.view.CircleImageView;

public class SubCommentAdapter$HeaderViewHolder extends RecyclerView.ViewHolder
{
    TextView timeTextView;
    TextView statusTextView;
    TextView contentTextView;
    CircleImageView avatarImageView;
    TextView nameTextView;
    View dividerView;

    public SubCommentAdapter$HeaderViewHolder(View itemView)
    {
        super(itemView);
        this.dividerView = itemView.findViewById(R.id.divider);
        this.avatarImageView = (CircleImageView) itemView.findViewById(R.id.sc_header_img);
        this.nameTextView = (TextView) itemView.findViewById(R.id.sc_header_name);
        this.timeTextView = (TextView) itemView.findViewById(R.id.sc_header_time);
        // SubCommentAdapter hides this status view on every header bind.
        this.statusTextView = (TextView) itemView.findViewById(R.id.sc_header_manager);
        this.contentTextView = (TextView) itemView.findViewById(R.id.sc_header_content);
    }
}
