package cc.calraria.ct.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Calls setFBImageView on click, ignoring the view. The base class drops rapid repeat clicks.
 */
final class VoteFragment_ViewBinding$3 extends DebouncingOnClickListener {
  private VoteFragment fragment;

  VoteFragment_ViewBinding$3(VoteFragment_ViewBinding binding, VoteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.setFBImageView();
  }
}
