/*
 * Binds a VoteFragment's views. The constructor fills eighteen view fields by id, attaches six
 * debounced click listeners and loads a section decoration drawable, and unbind clears the view
 * fields and listeners again. Four of the clicked views call the fragment's OnClick with the view,
 * while the Facebook and Line icons call their own no-argument methods. The layout must already be
 * inflated, because every lookup is required and throws when an id is missing. unbind works once:
 * afterwards target is null and a second call throws IllegalStateException.
 */
package cc.calraria.ct.activity.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.view.JustifyTextView;

public class VoteFragment_ViewBinding implements Unbinder {
  private VoteFragment target;

  /**
   * The six clicked views are kept here so unbind can detach their listeners. Four of them are
   * also fragment fields, which unbind clears separately.
   */
  private View resultView;

  private View confirmView;

  private View facebookView;

  private View lineView;

  private View joinInTheCommentView;

  private View historyCommentView;

  @UiThread
  public VoteFragment_ViewBinding(final VoteFragment target, View source) {
    this.target = target;

    View view;
    target.mVoteSectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.voteSectionRecyclerView, "field 'mVoteSectionRecyclerView'", RecyclerView.class);
    target.mVoteOptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.voteOptionsRecyclerView, "field 'mVoteOptionsRecyclerView'", RecyclerView.class);
    target.votensView = Utils.findRequiredViewAsType(source, R.id.votensView, "field 'votensView'", NestedScrollView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.tvCatShowIds = Utils.findRequiredViewAsType(source, R.id.tvCatShowIds, "field 'tvCatShowIds'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", JustifyTextView.class);
    target.tvCreated = Utils.findRequiredViewAsType(source, R.id.tvCreateddate, "field 'tvCreated'", TextView.class);
    target.llstatend = Utils.findRequiredViewAsType(source, R.id.ll_stat_end, "field 'llstatend'", LinearLayout.class);
    target.tvStartEndTitle = Utils.findRequiredViewAsType(source, R.id.tvStartEndTitle, "field 'tvStartEndTitle'", TextView.class);
    target.tvStartEndTime = Utils.findRequiredViewAsType(source, R.id.tvStartEndTime, "field 'tvStartEndTime'", TextView.class);
    target.llOptionContainer = Utils.findRequiredViewAsType(source, R.id.ll_option_container, "field 'llOptionContainer'", LinearLayout.class);
    // tvResult is both a field and a click target: the view is found once, cast for the field and
    // kept for unbinding, so one instance serves all three uses.
    view = Utils.findRequiredView(source, R.id.tvResult, "field 'tvResult' and method 'OnClick'");
    target.tvResult = Utils.castView(view, R.id.tvResult, "field 'tvResult'", TextView.class);
    resultView = view;
    view.setOnClickListener(new ResultClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'OnClick'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
    target.rlBtnGroup = Utils.findRequiredViewAsType(source, R.id.rl_btn_group, "field 'rlBtnGroup'", RelativeLayout.class);
    target.tvTotalVoteCount = Utils.findRequiredViewAsType(source, R.id.tvTotalVoteCount, "field 'tvTotalVoteCount'", TextView.class);
    target.linearListComment = Utils.findRequiredViewAsType(source, R.id.linearListComment, "field 'linearListComment'", LinearLayout.class);
    // The Facebook icon is bound the same way, but its click goes to setFBImageView, which takes
    // no view.
    view = Utils.findRequiredView(source, R.id.ivSocialFacebook, "field 'mFBImageView' and method 'setFBImageView'");
    target.mFBImageView = Utils.castView(view, R.id.ivSocialFacebook, "field 'mFBImageView'", ImageView.class);
    facebookView = view;
    view.setOnClickListener(new FacebookClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivSocialLine, "field 'mLineImageView' and method 'setLineImageView'");
    target.mLineImageView = Utils.castView(view, R.id.ivSocialLine, "field 'mLineImageView'", ImageView.class);
    lineView = view;
    view.setOnClickListener(new LineClickListener(this, target));
    // The two comment views are not stored in the fragment; only this binding holds them, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.joinInTheComment, "method 'OnClick'");
    joinInTheCommentView = view;
    view.setOnClickListener(new JoinInTheCommentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.historyComment, "method 'OnClick'");
    historyCommentView = view;
    view.setOnClickListener(new HistoryCommentClickListener(this, target));
    // The drawable is resolved with the source view's Context and its theme. unbind does not clear
    // it, so the fragment keeps it afterwards.
    Context context = source.getContext();
    target.mSectionDecorationDrawable = ContextCompat.getDrawable(context, R.drawable.ic_drop_support);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteFragment target = this.target;
    // A null target is the only sign that bindings were cleared, so a second unbind throws before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so any fragment code that reads them after
    // unbind gets null.
    target.mVoteSectionRecyclerView = null;
    target.mVoteOptionsRecyclerView = null;
    target.votensView = null;
    target.imgCover = null;
    target.tvCatShowIds = null;
    target.tvTitle = null;
    target.tvCreated = null;
    target.llstatend = null;
    target.tvStartEndTitle = null;
    target.tvStartEndTime = null;
    target.llOptionContainer = null;
    target.tvResult = null;
    target.tvConfirm = null;
    target.rlBtnGroup = null;
    target.tvTotalVoteCount = null;
    target.linearListComment = null;
    target.mFBImageView = null;
    target.mLineImageView = null;

    // Each listener holds the fragment, so removing it stops the views from calling into a
    // fragment that has been unbound.
    resultView.setOnClickListener(null);
    resultView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    lineView.setOnClickListener(null);
    lineView = null;
    joinInTheCommentView.setOnClickListener(null);
    joinInTheCommentView = null;
    historyCommentView.setOnClickListener(null);
    historyCommentView = null;
  }

  /**
   * DebouncingOnClickListener drops clicks that arrive before the previous debounced click's
   * re-enable has run on the main thread. A rapid double tap on any of these views therefore
   * reaches doClick once.
   */
  private static final class ResultClickListener extends DebouncingOnClickListener {
    private VoteFragment fragment;

    ResultClickListener(VoteFragment_ViewBinding binding, VoteFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
      // The view is passed on so that OnClick can tell tvResult apart from the three other views
      // that share it.
      fragment.OnClick(view);
    }
  }

  private static final class ConfirmClickListener extends DebouncingOnClickListener {
    private VoteFragment fragment;

    ConfirmClickListener(VoteFragment_ViewBinding binding, VoteFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
      // Confirm shares OnClick with result and both comment views, and the view identifies which
      // was tapped.
      fragment.OnClick(view);
    }
  }

  private static final class FacebookClickListener extends DebouncingOnClickListener {
    private VoteFragment fragment;

    FacebookClickListener(VoteFragment_ViewBinding binding, VoteFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
      // The Facebook icon has its own handler, so no view is passed.
      fragment.setFBImageView();
    }
  }

  private static final class LineClickListener extends DebouncingOnClickListener {
    private VoteFragment fragment;

    LineClickListener(VoteFragment_ViewBinding binding, VoteFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
      // The Line icon likewise has its own handler and gets no view.
      fragment.setLineImageView();
    }
  }

  private static final class JoinInTheCommentClickListener extends DebouncingOnClickListener {
    private VoteFragment fragment;

    JoinInTheCommentClickListener(VoteFragment_ViewBinding binding, VoteFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
      // Shared OnClick again; the joinInTheComment view passed in identifies the source.
      fragment.OnClick(view);
    }
  }

  private static final class HistoryCommentClickListener extends DebouncingOnClickListener {
    private VoteFragment fragment;

    HistoryCommentClickListener(VoteFragment_ViewBinding binding, VoteFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
      // Shared OnClick again; the historyComment view passed in identifies the source.
      fragment.OnClick(view);
    }
  }
}
