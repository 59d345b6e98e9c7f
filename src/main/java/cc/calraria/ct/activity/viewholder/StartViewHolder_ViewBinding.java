/*
 * Connects a StartViewHolder to its vote-card item view. The constructor resolves the ten views
 * the holder uses by id, each required and checked against its class. No colours are read here.
 * unbind clears every reference and can be called only once per binding.
 */
package cc.calraria.ct.activity.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class StartViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. Null means the bindings are already cleared.
     */
    private StartViewHolder target;

    @UiThread
    public StartViewHolder_ViewBinding(StartViewHolder target, View source) {
        // Stored first so that unbind can later reach the same holder.
        this.target = target;

        // Looked up as a ConstraintLayout. A view of any other class under this id makes the
        // lookup throw.
        target.mMostVoteOptionMasterLinearLayout = Utils.findRequiredViewAsType(source, R.id.recycler_item_public_vote_mostVoteOptionMasterLinearLayout, "field 'mMostVoteOptionMasterLinearLayout'", ConstraintLayout.class);
        // Each lookup throws if its id is missing from the item layout. The quoted field name
        // identifies the failing field in the message.
        target.mVoteBigImageSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.recycler_item_public_vote_voteBigImageSimpleDraweeView, "field 'mVoteBigImageSimpleDraweeView'", SimpleDraweeView.class);
        target.mVoteTagTextView = Utils.findRequiredViewAsType(source, R.id.recycler_item_public_vote_voteTagTextView, "field 'mVoteTagTextView'", TextView.class);
        target.mVoteTitleTextView = Utils.findRequiredViewAsType(source, R.id.recycler_item_public_vote_voteTitleTextView, "field 'mVoteTitleTextView'", TextView.class);
        target.mMostVoteOptionTitleTextView = Utils.findRequiredViewAsType(source, R.id.recycler_item_public_vote_mostVoteOptionTitleTextView, "field 'mMostVoteOptionTitleTextView'", TextView.class);
        target.mMostVoteOptionPercentageTextView = Utils.findRequiredViewAsType(source, R.id.recycler_item_public_vote_mostVoteOptionPercentageTextView, "field 'mMostVoteOptionPercentageTextView'", TextView.class);
        target.mMostVoteOptionCountTextView = Utils.findRequiredViewAsType(source, R.id.recycler_item_public_vote_mostVoteOptionCountTextView, "field 'mMostVoteOptionCountTextView'", TextView.class);
        target.mVoteDurationTextView = Utils.findRequiredViewAsType(source, R.id.recycler_item_public_vote_voteDurationTextView, "field 'mVoteDurationTextView'", TextView.class);
        target.mVoteWatchResultTextView = Utils.findRequiredViewAsType(source, R.id.recycler_item_public_vote_voteWatchResultTextView, "field 'mVoteWatchResultTextView'", TextView.class);
        // The progress bar is the only ProgressBar among the lookups. The rest are layouts, text
        // views and the image view.
        target.mMostVoteOptionPercentageProgressBar = Utils.findRequiredViewAsType(source, R.id.recycler_item_public_vote_mostVoteOptionPercentageProgressBar, "field 'mMostVoteOptionPercentageProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StartViewHolder target = this.target;
        // A second unbind reaches this check with a null target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the one-shot check holds even if a field reset fails.
        this.target = null;

        target.mMostVoteOptionMasterLinearLayout = null;
        target.mVoteBigImageSimpleDraweeView = null;
        target.mVoteTagTextView = null;
        target.mVoteTitleTextView = null;
        target.mMostVoteOptionTitleTextView = null;
        target.mMostVoteOptionPercentageTextView = null;
        target.mMostVoteOptionCountTextView = null;
        target.mVoteDurationTextView = null;
        target.mVoteWatchResultTextView = null;
        // All ten view references are reset, matching the ten lookups in the constructor.
        target.mMostVoteOptionPercentageProgressBar = null;
    }
}
