/*
 * Lists a root comment and its replies in a RecyclerView: position 0 is a header showing
 * rootComment, and position n shows comment n−1 of commentInfo. A null entry in the comment list
 * becomes a loading row that has no data bound. getItemViewType picks type 0, 1 or 2,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder by that
 * same type, so the three must stay in step. The adapter keeps the given objects and reads the
 * comment list on every call rather than copying it.
 */
package cc.calraria.ct.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.calraria.ct.activity.Utils.Util;
import cc.calraria.ct.activity.VO2.New.TreeCommentInfoVO;
import cc.calraria.ct.activity.VO2.New.TreeCommentVO;

import com.nostra13.universalimageloader.core.ImageLoader;
import cc.calraria.ct.activity.R;

public class SubCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private TreeCommentVO rootComment = null;
    private TreeCommentInfoVO commentInfo = null;


    /**
     * Neither object may be null, because the count and type methods call getComments on
     * commentInfo and the header binds from rootComment.
     */
    public SubCommentAdapter(Context context, TreeCommentVO rootComment, TreeCommentInfoVO commentInfo)
    {
        this.rootComment = rootComment;
        this.commentInfo = commentInfo;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType)
        {
            case 0:
                viewHolder = new SubCommentAdapter$HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_subcomment_main_comment, parent, false));
                break;
            case 2:
                viewHolder = new SubCommentAdapter$LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_subcomment_progress_item, parent, false));
                break;
            default:
                // Type 1 and any other value fall through to the reply layout.
                viewHolder = new SubCommentAdapter$ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_subcomment_sub_comment, parent, false));
                break;
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Type 2 has no case, so loading rows keep their inflated progress view unchanged.
        switch (holder.getItemViewType())
        {
            case 0:
                SubCommentAdapter$HeaderViewHolder headerViewHolder = (SubCommentAdapter$HeaderViewHolder) holder;
                // The header's divider is hidden on every bind.
                headerViewHolder.dividerView.setVisibility(View.GONE);
                // A null or empty photo URL falls back to the default avatar resource, which also
                // replaces any image left from earlier.
                if ((this.rootComment.getOwnerPhotoUrl() != null) && (!TextUtils.isEmpty(this.rootComment.getOwnerPhotoUrl())))
                {
                    ImageLoader.getInstance().displayImage(this.rootComment.getOwnerPhotoUrl(), headerViewHolder.avatarImageView);
                } else
                {
                    headerViewHolder.avatarImageView.setImageResource(R.mipmap.member_avatar_fa_user);
                }
                headerViewHolder.nameTextView.setText(this.rootComment.getOwnerName());
                // The created value is unboxed here, so a null creation time would throw.
                headerViewHolder.timeTextView.setText(Util.getInstance().getTimeFormat(this.rootComment.getCreated().longValue()));
                headerViewHolder.statusTextView.setVisibility(View.GONE);
                headerViewHolder.contentTextView.setText(this.rootComment.getContent());
                break;
            case 1:
                SubCommentAdapter$ViewHolder viewHolder = (SubCommentAdapter$ViewHolder) holder;
                // The header takes position 0, so position 3 reads comment index 2.
                if ((this.commentInfo.getComments().get(position - 1).getOwnerPhotoUrl() != null) && (!TextUtils.isEmpty(this.commentInfo.getComments().get(position - 1).getOwnerPhotoUrl())))
                {
                    ImageLoader.getInstance().displayImage(this.commentInfo.getComments().get(position - 1).getOwnerPhotoUrl(), viewHolder.avatarImageView);
                } else
                {
                    viewHolder.avatarImageView.setImageResource(R.mipmap.member_avatar_fa_user);
                }
                viewHolder.nameTextView.setText(this.commentInfo.getComments().get(position - 1).getOwnerName());
                viewHolder.timeTextView.setText(Util.getInstance().getTimeFormat(this.commentInfo.getComments().get(position - 1).getCreated().longValue()));
                viewHolder.contentTextView.setText(this.commentInfo.getComments().get(position - 1).getContent());
                break;
        }
    }


    // One header row plus one row per comment
    @Override
    public int getItemCount()
    {
        // For example, 4 replies give 5 rows: the header plus one row per reply, with null entries
        // still counted.
        return this.commentInfo.getComments().size() + 1;
    }


    // 0: header, 1: comment, 2: loading row for a null entry
    @Override
    public int getItemViewType(int position)
    {
        // With comments [a, null, b], positions 0 to 3 give types 0, 1, 2 and 1.
        return position == 0 ? 0 : this.commentInfo.getComments().get(position - 1) != null ? 1 : 2;
    }
}
