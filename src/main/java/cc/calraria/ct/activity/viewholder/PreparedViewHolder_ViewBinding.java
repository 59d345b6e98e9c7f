/*
 * Binding for PreparedViewHolder. The constructor finds four required views under source, one
 * SimpleDraweeView and three TextViews, casts each to its declared type and assigns it to the
 * holder. unbind can run once; it nulls all four fields and forgets the holder.
 */
package cc.calraria.ct.activity.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.calraria.ct.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class PreparedViewHolder_ViewBinding implements Unbinder {
  private PreparedViewHolder target;

  @UiThread
  public PreparedViewHolder_ViewBinding(PreparedViewHolder target, View source) {
    this.target = target;

    // Utils throws, naming the field, if the ID is missing or the view has a different class.
    target.mVoteSmallImageSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.voteImageSimpleDraweeView, "field 'mVoteSmallImageSimpleDraweeView'", SimpleDraweeView.class);
    target.mVoteTagTextView = Utils.findRequiredViewAsType(source, R.id.voteTagTextView, "field 'mVoteTagTextView'", TextView.class);
    target.mVoteTitleTextView = Utils.findRequiredViewAsType(source, R.id.voteTitleTextView, "field 'mVoteTitleTextView'", TextView.class);
    // The start-time view ID fills the field named mVoteDurationTextView.
    target.mVoteDurationTextView = Utils.findRequiredViewAsType(source, R.id.voteStartTimeTextView, "field 'mVoteDurationTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreparedViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVoteSmallImageSimpleDraweeView = null;
    target.mVoteTagTextView = null;
    target.mVoteTitleTextView = null;
    target.mVoteDurationTextView = null;
  }
}
