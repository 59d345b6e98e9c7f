/*
 * Binds a vote to a row showing its category name, title, start time and a cover image cropped
 * around a fixed focus point. Below that sits a summary of the first entry in the vote's option
 * list, with its name, a percentage bar, the percentage text and the vote count. The summary block
 * is hidden when the options are null or empty. ButterKnife injects the views in the constructor,
 * and the vote object is stored as the row's tag.
 */
package cc.calraria.ct.activity.viewholder;

import android.graphics.PointF;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.Vote.VoteOptionVO;
import cc.calraria.ct.activity.VO2.Vote.VotesVO;

import com.facebook.drawee.view.SimpleDraweeView;

public class EndViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textview_ann_vote_vote_tag_text_view)
    TextView mVoteTagTextView;

    @BindView(R.id.textview_ann_vote_vote_title_text_view)
    TextView mVoteTitleTextView;

    @BindView(R.id.textview_ann_vote_vote_duration_text_view)
    TextView mVoteDurationTextView;

    @BindView(R.id.simpledraweeview_ann_vote_vote_image_simple_draweeview)
    SimpleDraweeView mVoteImageSimpleDraweeView;

    @BindView(R.id.textview_holder_finish_vote_watch_result_text_view)
    TextView mVoteWatchResultTextView;

    @BindView(R.id.linearlayout_ann_vote_most_vote_option_title_master)
    LinearLayout mMostVoteOptionMasterLinearLayout;

    @BindView(R.id.textview_ann_vote_most_vote_option_title_text_view)
    TextView mMostVoteOptionTitleTextView;

    @BindView(R.id.textview_ann_vote_most_vote_option_progressbar_text_view)
    TextView mMostVoteOptionPercentageTextView;

    @BindView(R.id.textview_ann_vote_most_vote_option_count_text_view)
    TextView mMostVoteOptionCountTextView;

    @BindView(R.id.progressbar_ann_vote_most_vote_option_percentage_progress_bar)
    ProgressBar mMostVoteOptionPercentageProgressBar;

    public EndViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void bindView(VotesVO votesVO) {
        // Storing the vote on the row lets code handling row events read it back from the view.
        itemView.setTag(votesVO);

        mVoteTagTextView.setText(votesVO.getVote().getCatName());
        mVoteTitleTextView.setText(votesVO.getTitle());
        mVoteDurationTextView.setText(votesVO.getVote().getVoteStartTimeString());
        // The coordinates are fractions of the image size: 15% from the left and 30% from the top.
        // They take effect when the image is scaled with focus crop.
        mVoteImageSimpleDraweeView.getHierarchy().setActualImageFocusPoint(new PointF(0.15f, 0.3f));
        mVoteImageSimpleDraweeView.setImageURI(votesVO.getOnlyFullTypeImgContentVOURL());

        // Null and empty option lists are handled the same way, and both hide the summary block.
        // Checking null first avoids calling size() on null.
        if (votesVO.getVote().getOptions() == null) {
            mMostVoteOptionMasterLinearLayout.setVisibility(View.GONE);
        } else if (votesVO.getVote().getOptions().size() == 0) {
            mMostVoteOptionMasterLinearLayout.setVisibility(View.GONE);
        } else {
            mMostVoteOptionMasterLinearLayout.setVisibility(View.VISIBLE);
            // The option shown is whichever comes first in the list; nothing here sorts the
            // options by count.
            VoteOptionVO mostVoteOption = votesVO.getVote().getOptions().get(0);

            mMostVoteOptionTitleTextView.setText(mostVoteOption.getName());
            // ProgressBar keeps the value within 0 and its max, so an out-of-range percentage only
            // fills the bar fully or leaves it empty.
            mMostVoteOptionPercentageProgressBar.setProgress(mostVoteOption.getIntPercentage());
            mMostVoteOptionPercentageTextView.setText(mostVoteOption.getFormatPercentage());
            mMostVoteOptionCountTextView.setText(mostVoteOption.getVoteCountString());
        }
    }
}
