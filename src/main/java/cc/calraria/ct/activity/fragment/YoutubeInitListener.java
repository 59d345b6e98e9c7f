/*
 * Connects the YouTube player to the fragment once the player API finishes initializing.
 */
package cc.calraria.ct.activity.fragment;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

final class YoutubeInitListener
  implements YouTubePlayer.OnInitializedListener
{
  private EvriRexVideoFragment fragment;

  YoutubeInitListener(EvriRexVideoFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result)
  {
    // A failed initialization still marks the player as initialized.
    fragment.setPlayerInitialized(true);
  }

  @Override
  public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored)
  {
    try
    {
      // Loads the fragment's current video id and passes on whether the player was restored.
      fragment.initYoutubePlayer(player, fragment.videoId, wasRestored);
    }
    catch (IllegalStateException e)
    {
      // If initYoutubePlayer throws IllegalStateException, the player is not marked initialized.
      return;
    }
    fragment.setPlayerInitialized(true);
  }
}
