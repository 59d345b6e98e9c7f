/*
 * Fills one vote card. It shows the vote's category name, title and end-time text, and a large
 * image that is either static with a fixed focus point or an auto-playing gif. A summary block
 * shows the first option's name, its percentage as a progress bar and as text, and its count. The
 * summary block is hidden when the vote has no options. ButterKnife.bind in the constructor must
 * fill the view fields before bindView is called.
 */
package cc.calraria.ct.activity.viewholder;

import android.graphics.PointF;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.VO2.Vote.ImgContentVO;
import cc.calraria.ct.activity.VO2.Vote.VoteOptionVO;
import cc.calraria.ct.activity.VO2.Vote.VotesVO;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

public class StartViewHolder extends RecyclerView.ViewHolder {
    public StartViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Bound as a ConstraintLayout. It wraps every view of the leading-option summary and is shown
     * or hidden as one unit.
     */
    @BindView(R.id.recycler_item_public_vote_mostVoteOptionMasterLinearLayout)
    ConstraintLayout mMostVoteOptionMasterLinearLayout;

    @BindView(R.id.recycler_item_public_vote_voteBigImageSimpleDraweeView)
    SimpleDraweeView mVoteBigImageSimpleDraweeView;

    @BindView(R.id.recycler_item_public_vote_voteTagTextView)
    TextView mVoteTagTextView;

    @BindView(R.id.recycler_item_public_vote_voteTitleTextView)
    TextView mVoteTitleTextView;

    @BindView(R.id.recycler_item_public_vote_mostVoteOptionTitleTextView)
    TextView mMostVoteOptionTitleTextView;

    @BindView(R.id.recycler_item_public_vote_mostVoteOptionPercentageTextView)
    TextView mMostVoteOptionPercentageTextView;

    @BindView(R.id.recycler_item_public_vote_mostVoteOptionCountTextView)
    TextView mMostVoteOptionCountTextView;

    @BindView(R.id.recycler_item_public_vote_voteDurationTextView)
    TextView mVoteDurationTextView;

    /**
     * Bound here, but bindView never writes to it.
     */
    @BindView(R.id.recycler_item_public_vote_voteWatchResultTextView)
    TextView mVoteWatchResultTextView;

    @BindView(R.id.recycler_item_public_vote_mostVoteOptionPercentageProgressBar)
    ProgressBar mMostVoteOptionPercentageProgressBar;

    public void bindView(VotesVO votesVO){
        // Lets code holding only the item view get back the bound VotesVO.
        itemView.setTag(votesVO);

        // getVote() is called repeatedly below without a null check, so the vote object must be
        // present.
        mVoteTagTextView.setText(votesVO.getVote().getCatName());
        mVoteTitleTextView.setText(votesVO.getTitle());
        mVoteDurationTextView.setText(votesVO.getVote().getVoteEndTimeString());

        //處理图片 或者 gif
        ImgContentVO pContentVO = votesVO.getOnlyFullTypeImgContentVO();
        // The large image is loaded only when the full-type content exists and has a non-empty
        // URL.
        if(pContentVO != null && !TextUtils.isEmpty(pContentVO.getUrl())) {

            if(!pContentVO.getType().equals("gif")){
                // The focus point is given as fractions of the image's width and height: 0.15
                // across and 0.3 down. It takes effect under Fresco's focus-crop scale type.
                mVoteBigImageSimpleDraweeView.getHierarchy().setActualImageFocusPoint(new PointF(0.15F, 0.3F));
                mVoteBigImageSimpleDraweeView.setImageURI(pContentVO.getUrl());
            }else{
                // The gif controller takes its URL from getOnlyFullTypeImgContentVOURL, not from
                // pContentVO.getUrl(). Auto-play starts the animation once it loads.
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse(votesVO.getOnlyFullTypeImgContentVOURL()))
                        .setAutoPlayAnimations(true)
                        .build();
                mVoteBigImageSimpleDraweeView.setController(controller);
            }
        }else{
            mVoteBigImageSimpleDraweeView.setImageURI("");
        }

        //處理最熱選項
        if(votesVO.getVote().getOptions() == null || votesVO.getVote().getOptions().size() == 0){
            // Null or empty options hide the whole option block.
            mMostVoteOptionMasterLinearLayout.setVisibility(View.GONE);
        }else{
            // The option at index 0 is shown as the most voted.
            mMostVoteOptionMasterLinearLayout.setVisibility(View.VISIBLE);
            VoteOptionVO mostVoteOptionVO = votesVO.getVote().getOptions().get(0);

            mMostVoteOptionTitleTextView.setText(mostVoteOptionVO.getName());

            // The bar takes an integer percentage. For example, if getIntPercentage returns 42 and
            // the bar's max is 100, it fills 42 of 100.
            mMostVoteOptionPercentageProgressBar.setProgress(mostVoteOptionVO.getIntPercentage());

            // The percentage text and count text come from their own formatting methods, separate
            // from the bar value.
            mMostVoteOptionPercentageTextView.setText(mostVoteOptionVO.getFormatPercentage());
            mMostVoteOptionCountTextView.setText(mostVoteOptionVO.getCountString());
        }
    }
}
