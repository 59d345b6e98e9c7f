/*
 * Callback passed to the YouTube player fragment's initialize call in loadVideoFragment. Success
 * hands the player to the fragment, and both success and failure set youtubeReady, which lets
 * handleBackKey act on back presses for youtube videos.
 */
package cc.calraria.ct.activity.epoxy;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

final class EvriRexVideoPlayerInitListener implements YouTubePlayer.OnInitializedListener {
    private EvriRexVideoFragment fragment;

    EvriRexVideoPlayerInitListener(EvriRexVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        try {
            fragment.initYoutubePlayer(youTubePlayer, fragment.videoId, wasRestored);
        } catch (IllegalStateException ex) {
            // When the fragment cannot take the player, youtubeReady is left unchanged.
            return;
        }

        fragment.youtubeReady = true;
    }

    @Override
    public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        fragment.youtubeReady = true;
    }
}
