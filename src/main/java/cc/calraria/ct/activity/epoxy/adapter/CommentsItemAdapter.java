/*
 * Shows a list of tree comments as rows, each with an avatar, the owner's name, a time, the text
 * and an optional child-comment count. Each holder is inflated once and given a click handler.
 * Binding stores the comment in the row's tag, and both the click handler and the async avatar
 * callbacks read that tag back, so a recycled row only reports or shows the comment it currently
 * holds.
 */
package cc.calraria.ct.activity.epoxy.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.New.TreeCommentVO;
import cc.calraria.ct.activity.epoxy.OnNewsListener;
import cc.calraria.ct.activity.view.CircleImageView;
import cc.calraria.ct.activity.volley.ImageLoaderManager;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import java.util.List;

@Deprecated
public class CommentsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes to the list appear at the next
     * getItemCount or bind after a notify call.
     */
    private List<TreeCommentVO> comments;
    /**
     * Must be non-null before any row is clicked, because the click handler calls it without a
     * check.
     */
    OnNewsListener listener = null;

    public CommentsItemAdapter(List<TreeCommentVO> comments, OnNewsListener listener) {
        this.comments = comments;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommentItemViewHolder holder = new CommentItemViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_cm_recycle_comments_item, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Reads the tag instead of an adapter position, so the click delivers whichever
                // comment was last bound into this row.
                listener.onCommentsItemClicked((TreeCommentVO) holder.itemView.getTag());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentItemViewHolder commentItemViewHolder = (CommentItemViewHolder) holder;
        TreeCommentVO treeCommentVO = comments.get(position);
        // The tag must be set before the image request starts, because the callbacks compare
        // against it to decide whether their answer is stale.
        commentItemViewHolder.itemView.setTag(treeCommentVO);

        if (!TextUtils.isEmpty(treeCommentVO.getOwnerPhotoUrl())) {
            // The default avatar is shown at once, so a recycled row never keeps the previous
            // comment's photo while the new one loads.
            commentItemViewHolder.mCustomerImageView.setImageResource(R.drawable.ic_roundnewmember);
            ImageLoaderManager.getInstance().getImageLoader(commentItemViewHolder.itemView.getContext().getApplicationContext())
                    .get(treeCommentVO.getOwnerPhotoUrl(), new ImageLoader.ImageListener() {
                        @Override
                        public final void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                            // The identity check drops late answers. If this row was bound to
                            // comment A and then recycled to B before A's photo arrived, the tag
                            // is B and A's bitmap is ignored. A null bitmap, which Volley's image
                            // loader passes on an immediate callback when nothing is cached,
                            // leaves the default in place.
                            if (commentItemViewHolder.itemView.getTag() != treeCommentVO || response.getBitmap() == null)
                                return;
                            commentItemViewHolder.mCustomerImageView.setImageBitmap(response.getBitmap());
                        }

                        @Override
                        public final void onErrorResponse(VolleyError error) {
                            // Same staleness check for failures, so an error for an earlier
                            // comment cannot overwrite the current row's avatar.
                            if (commentItemViewHolder.itemView.getTag() != treeCommentVO)
                                return;
                            commentItemViewHolder.mCustomerImageView.setImageResource(R.drawable.ic_roundnowmember);
                        }
                    });
        } else
            commentItemViewHolder.mCustomerImageView.setImageResource(R.drawable.ic_roundnewmember);
        commentItemViewHolder.mCustomerNameTextView.setText(treeCommentVO.getOwnerName());
        commentItemViewHolder.mCommentContentTextView.setText(treeCommentVO.getContent());
        commentItemViewHolder.mCommentTimeTextView.setText(treeCommentVO.getCreatedString());
        // A null or empty count string hides the count view.
        if (!TextUtils.isEmpty(treeCommentVO.getChildCommentCountString())) {
            commentItemViewHolder.mSubCommentCountTextView.setVisibility(View.VISIBLE);
            commentItemViewHolder.mSubCommentCountTextView.setText(treeCommentVO.getChildCommentCountString());
        } else {
            commentItemViewHolder.mSubCommentCountTextView.setVisibility(View.GONE);
        }
    }

    static class CommentItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mCustomerImageView)
        CircleImageView mCustomerImageView;
        @BindView(R.id.mCustomerNameTextView)
        TextView mCustomerNameTextView;
        @BindView(R.id.mCommentTimeTextView)
        TextView mCommentTimeTextView;
        @BindView(R.id.mCommentContentTextView)
        TextView mCommentContentTextView;
        @BindView(R.id.mSubCommentCountTextView)
        TextView mSubCommentCountTextView;

        public CommentItemViewHolder(View itemView) {
            super(itemView);
            // Fills the five annotated fields from the inflated row; they can be used only after
            // this call.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list's size at call time.
        return comments.size();
    }
}
