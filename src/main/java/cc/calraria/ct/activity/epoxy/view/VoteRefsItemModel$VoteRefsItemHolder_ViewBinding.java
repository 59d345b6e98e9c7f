/*
 * Fills the five views of a vote reference holder from a source view and clears them in unbind:
 * the clickable card, the title, tag and status text views, and the small image. It implements
 * ButterKnife's Unbinder.
 */
package cc.calraria.ct.activity.epoxy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

public class VoteRefsItemModel$VoteRefsItemHolder_ViewBinding implements Unbinder {
  private VoteRefsItemModel.VoteRefsItemHolder target;

  @UiThread
  public VoteRefsItemModel$VoteRefsItemHolder_ViewBinding(VoteRefsItemModel.VoteRefsItemHolder target,
      View source) {
    this.target = target;

    // The card is looked up as a plain View with no type check, while the other four fields are
    // checked against their widget types.
    target.itemView = Utils.findRequiredView(source, R.id.itemmodel_vote_refs_item_cardview, "field 'itemView'");
    // Each required lookup fails with an error naming the field if its id is not in the layout.
    target.mVoteTitleTextView = Utils.findRequiredViewAsType(source, R.id.itemmodel_vote_refs_title_textview, "field 'mVoteTitleTextView'", TextView.class);
    target.mVoteTagTextView = Utils.findRequiredViewAsType(source, R.id.itemmodel_vote_refs_tag_textview, "field 'mVoteTagTextView'", TextView.class);
    target.mVoteSmallImageImageView = Utils.findRequiredViewAsType(source, R.id.itemmodel_vote_refs_small_image_imageview, "field 'mVoteSmallImageImageView'", ImageView.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.itemmodel_vote_refs_status_textview, "field 'mStatusTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteRefsItemModel.VoteRefsItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.itemView = null;
    target.mVoteTitleTextView = null;
    target.mVoteTagTextView = null;
    target.mVoteSmallImageImageView = null;
    target.mStatusTextView = null;
  }
}
