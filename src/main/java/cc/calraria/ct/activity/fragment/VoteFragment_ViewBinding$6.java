package cc.calraria.ct.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the history-comment view to OnClick, dispatched by view id.
 */
final class VoteFragment_ViewBinding$6 extends DebouncingOnClickListener {
  private VoteFragment fragment;

  VoteFragment_ViewBinding$6(VoteFragment_ViewBinding binding, VoteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.OnClick(view);
  }
}
