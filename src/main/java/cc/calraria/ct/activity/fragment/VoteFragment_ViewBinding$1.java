package cc.calraria.ct.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the result view to OnClick. The base class drops rapid repeat clicks.
 */
final class VoteFragment_ViewBinding$1 extends DebouncingOnClickListener {
  private VoteFragment fragment;

  VoteFragment_ViewBinding$1(VoteFragment_ViewBinding binding, VoteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.OnClick(view);
  }
}
