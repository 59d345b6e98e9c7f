/*
 * Copies each YouTube player fullscreen change into the fragment's fullscreen flag, so the
 * fragment can read the current mode.
 */
package cc.calraria.ct.activity.fragment;

import com.google.android.youtube.player.YouTubePlayer;

final class FullscreenListener
  implements YouTubePlayer.OnFullscreenListener
{
  private EvriRexVideoFragment fragment;

  FullscreenListener(EvriRexVideoFragment fragment)
  {
    this.fragment= fragment;
  }

  @Override
  public final void onFullscreen(boolean fullscreen)
  {
    fragment.fullscreen = fullscreen;
  }
}
