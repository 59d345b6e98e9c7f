package cc.calraria.ct.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the join-in-the-comment view to OnClick, dispatched by view id.
 */
final class VoteFragment_ViewBinding$5 extends DebouncingOnClickListener {
  private VoteFragment fragment;

  VoteFragment_ViewBinding$5(VoteFragment_ViewBinding binding, VoteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.OnClick(view);
  }
}
