/*
 * Row for a vote given as a VotesVO. bindView stores the VotesVO as the item view's tag and fills
 * in the category name, the title, the vote's start-time string and an image loaded from a URL
 * taken from the VotesVO.
 */
package cc.calraria.ct.activity.viewholder;

import android.graphics.PointF;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.VO2.Vote.VotesVO;

import com.facebook.drawee.view.SimpleDraweeView;

public class PreparedViewHolder extends RecyclerView.ViewHolder {
	@BindView(R.id.voteImageSimpleDraweeView)
	SimpleDraweeView mVoteSmallImageSimpleDraweeView;
	@BindView(R.id.voteTagTextView)
	TextView mVoteTagTextView;
	@BindView(R.id.voteTitleTextView)
	TextView mVoteTitleTextView;
	/**
	 * Bound to voteStartTimeTextView, and bindView writes getVoteStartTimeString into it.
	 */
	@BindView(R.id.voteStartTimeTextView)
	TextView mVoteDurationTextView;

	public PreparedViewHolder(View v) {
		super(v);
		ButterKnife.bind(this, v);
	}

	public void bindView(VotesVO votesVO) {
		itemView.setTag(votesVO);

		mVoteTagTextView.setText(votesVO.getVote().getCatName());
		mVoteTitleTextView.setText(votesVO.getTitle());

		mVoteDurationTextView.setText(votesVO.getVote().getVoteStartTimeString());

		// The focus point is given as fractions of the image's width and height, here 15% across
		// and 30% down. The drawee keeps that point in view when it crops the image. It is set
		// before the image URI.
		mVoteSmallImageSimpleDraweeView.getHierarchy().setActualImageFocusPoint(new PointF(0.15f, 0.3f));
		mVoteSmallImageSimpleDraweeView.setImageURI(votesVO.getOnlyFullTypeImgContentVOURL());
	}
}
