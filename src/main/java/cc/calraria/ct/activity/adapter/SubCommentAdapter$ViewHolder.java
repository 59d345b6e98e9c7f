/*
 * Caches one reply row's avatar, name, time and content views, found by id once when the row is
 * created. SubCommentAdapter writes a comment's fields into them on each bind.
 */
package cc.calraria.ct.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.view.CircleImageView;

public class SubCommentAdapter$ViewHolder extends RecyclerView.ViewHolder
{
    TextView timeTextView;
    TextView contentTextView;
    TextView nameTextView;
    CircleImageView avatarImageView;

    public SubCommentAdapter$ViewHolder(View itemView)
    {
        super(itemView);
        this.avatarImageView = (CircleImageView) itemView.findViewById(R.id.c_img);
        this.nameTextView = (TextView) itemView.findViewById(R.id.c_name);
        this.timeTextView = (TextView) itemView.findViewById(R.id.c_time);
        this.contentTextView = (TextView) itemView.findViewById(R.id.sc_content);
    }
}
