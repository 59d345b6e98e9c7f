/*
 * Forwards only onError, with its reason unchanged, to the IYoutubePlayerStateChangeListener given
 * at construction; the five other callbacks are empty.
 */
package cc.calraria.ct.activity.listener;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Passes the YouTube player's errors on; the other player states are not passed.
 */
public class YoutubePlayerStateChangeListener implements YouTubePlayer.PlayerStateChangeListener {

    /**
     * Implemented by whatever must react to a player error, receiving YouTube's ErrorReason.
     */
    public interface IYoutubePlayerStateChangeListener {
        void onError(YouTubePlayer.ErrorReason errorReason);
    }

    /**
     * Must not be null, because onError calls it without a check.
     */
    private final IYoutubePlayerStateChangeListener listener;

    public YoutubePlayerStateChangeListener(IYoutubePlayerStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onLoaded(String videoId) {
    }

    @Override
    public void onAdStarted() {
    }

    @Override
    public void onVideoStarted() {
    }

    @Override
    public void onVideoEnded() {
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason errorReason) {
        listener.onError(errorReason);
    }
}
