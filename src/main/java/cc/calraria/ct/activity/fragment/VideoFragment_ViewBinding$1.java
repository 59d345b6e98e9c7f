package cc.calraria.ct.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on the join-in-the-comment view to onClick. The base class drops rapid repeat
 * clicks.
 */
final class VideoFragment_ViewBinding$1 extends DebouncingOnClickListener {
  private VideoFragment fragment;

  VideoFragment_ViewBinding$1(VideoFragment_ViewBinding binding, VideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onClick(view);
  }
}
