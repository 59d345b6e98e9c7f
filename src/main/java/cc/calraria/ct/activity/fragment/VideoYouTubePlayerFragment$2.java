package cc.calraria.ct.activity.fragment;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.listener.YoutubePlayerStateChangeListener.IYoutubePlayerStateChangeListener;

import com.google.android.youtube.player.YouTubePlayer.ErrorReason;

/**
 * On a playback error, unless the video itself cannot be played, requests a new player.
 * onInitializationSuccess then cues the stored video id again, at the stored time if one is set.
 */
final class VideoYouTubePlayerFragment$2 implements IYoutubePlayerStateChangeListener {
  private VideoYouTubePlayerFragment fragment;

  VideoYouTubePlayerFragment$2(VideoYouTubePlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onError(ErrorReason errorReason) {
    if (errorReason == ErrorReason.EMBEDDING_DISABLED
        || errorReason == ErrorReason.NOT_PLAYABLE
        || errorReason == ErrorReason.BLOCKED_FOR_APP
        || errorReason == ErrorReason.USER_DECLINED_RESTRICTED_CONTENT) {
      return;
    }
    // Restart the YouTube player
    fragment.initialize(fragment.getResources().getString(R.string.google_map_api_key), fragment);
  }
}
