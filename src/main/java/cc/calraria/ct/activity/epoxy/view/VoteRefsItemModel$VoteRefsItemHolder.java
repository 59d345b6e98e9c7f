package cc.calraria.ct.activity.epoxy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;

class VoteRefsItemModel$VoteRefsItemHolder extends EpoxyHolder {
  /**
   * This is the card view found by its own ID, not the root passed to bindView. The click listener
   * and tag go on this card.
   */
  @BindView(2131362295)
  View itemView = null;
  @BindView(2131362908)
  TextView mVoteTitleTextView = null;
  @BindView(2131362907)
  TextView mVoteTagTextView = null;
  @BindView(2131362903)
  ImageView mVoteSmallImageImageView = null;
  @BindView(2131362901)
  TextView mStatusTextView = null;

  @Override
  protected void bindView(View itemView) {
    ButterKnife.bind(this, itemView);
  }
}
