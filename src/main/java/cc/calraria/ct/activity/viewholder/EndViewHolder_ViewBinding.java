/*
 * Wires EndViewHolder's view fields to the views in an item layout, and later clears them. The
 * constructor looks up each required view by resource ID under the source view, casts it to its
 * declared type and stores it in the holder's package-visible field. unbind nulls those same
 * fields and forgets the holder. The constructor must run first, and unbind can run only once per
 * binding, because a second call finds no target and throws.
 */
package cc.calraria.ct.activity.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class EndViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. The constructor sets it and unbind nulls it, so null here means the
   * bindings have been cleared.
   */
  private EndViewHolder target;

  @UiThread
  public EndViewHolder_ViewBinding(EndViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the ID is absent under source, or the view is not of the named
    // class, Butter Knife's Utils throws, and the quoted field name in the message says which
    // field failed.
    target.mMostVoteOptionMasterLinearLayout = Utils.findRequiredViewAsType(source, R.id.mostOptionMasterLinearLayout, "field 'mMostVoteOptionMasterLinearLayout'", LinearLayout.class);
    target.mVoteImageSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.voteImageSimpleDraweeView, "field 'mVoteImageSimpleDraweeView'", SimpleDraweeView.class);
    target.mVoteTagTextView = Utils.findRequiredViewAsType(source, R.id.voteTagTextView, "field 'mVoteTagTextView'", TextView.class);
    target.mVoteTitleTextView = Utils.findRequiredViewAsType(source, R.id.voteTitleTextView, "field 'mVoteTitleTextView'", TextView.class);
    target.mVoteDurationTextView = Utils.findRequiredViewAsType(source, R.id.voteDurationTextView, "field 'mVoteDurationTextView'", TextView.class);
    target.mVoteWatchResultTextView = Utils.findRequiredViewAsType(source, R.id.voteWatchResultTextView, "field 'mVoteWatchResultTextView'", TextView.class);
    target.mMostVoteOptionTitleTextView = Utils.findRequiredViewAsType(source, R.id.mostOptionTitleTextView, "field 'mMostVoteOptionTitleTextView'", TextView.class);
    target.mMostVoteOptionPercentageTextView = Utils.findRequiredViewAsType(source, R.id.mostOptionPercentageTextView, "field 'mMostVoteOptionPercentageTextView'", TextView.class);
    target.mMostVoteOptionCountTextView = Utils.findRequiredViewAsType(source, R.id.mostOptionCountTextView, "field 'mMostVoteOptionCountTextView'", TextView.class);
    target.mMostVoteOptionPercentageProgressBar = Utils.findRequiredViewAsType(source, R.id.mostOptionPercentageProgressBar, "field 'mMostVoteOptionPercentageProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EndViewHolder target = this.target;
    // A null target means unbind has already run, so a double unbind fails loudly instead of
    // passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields are reset, so the binding stops referring to the holder
    // even if a later step fails.
    this.target = null;

    // Nulling each view field drops the holder's references to the item views, so the holder no
    // longer keeps them alive after unbinding.
    target.mMostVoteOptionMasterLinearLayout = null;
    target.mVoteImageSimpleDraweeView = null;
    target.mVoteTagTextView = null;
    target.mVoteTitleTextView = null;
    target.mVoteDurationTextView = null;
    target.mVoteWatchResultTextView = null;
    target.mMostVoteOptionTitleTextView = null;
    target.mMostVoteOptionPercentageTextView = null;
    target.mMostVoteOptionCountTextView = null;
    target.mMostVoteOptionPercentageProgressBar = null;
  }
}
