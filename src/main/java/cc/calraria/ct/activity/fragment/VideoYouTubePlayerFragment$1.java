package cc.calraria.ct.activity.fragment;

import com.google.android.youtube.player.YouTubePlayer.OnFullscreenListener;

/**
 * Applies the fullscreen state the user chose to the player. The player is read from the fragment
 * at callback time, not captured.
 */
final class VideoYouTubePlayerFragment$1 implements OnFullscreenListener {
  private VideoYouTubePlayerFragment fragment;

  VideoYouTubePlayerFragment$1(VideoYouTubePlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFullscreen(boolean fullscreen) {
    fragment.player.setFullscreen(fullscreen);
  }
}
