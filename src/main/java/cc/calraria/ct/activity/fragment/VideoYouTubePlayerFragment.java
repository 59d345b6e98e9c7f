/*
 * Wraps a YouTube player fragment that keeps a video id and an optional start time and cues them
 * whenever a player becomes ready. initialize is requested on create, on becoming visible again
 * without a player, after a cue throws, on reload and on most playback errors. Each success lands
 * in onInitializationSuccess, which stores the player, wires the fullscreen and error listeners,
 * and cues the stored video unless the player was restored. The player is released when the
 * fragment is hidden, destroyed or reloaded.
 */
package cc.calraria.ct.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.listener.YoutubePlayerStateChangeListener;
import cc.calraria.ct.activity.listener.YoutubePlayerStateChangeListener.IYoutubePlayerStateChangeListener;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer.ErrorReason;
import com.google.android.youtube.player.YouTubePlayer.OnFullscreenListener;
import com.google.android.youtube.player.YouTubePlayer.OnInitializedListener;
import com.google.android.youtube.player.YouTubePlayer.Provider;
import com.google.android.youtube.player.YouTubePlayerFragment;

public class VideoYouTubePlayerFragment extends YouTubePlayerFragment implements OnInitializedListener {

    private String videoId;
    /**
     * Start position in milliseconds for the cue made at the next initialization success; null
     * cues from the video's beginning.
     */
    private Integer currentTimeMillis;
    /**
     * Current player; null before the first successful initialization and after each release or
     * failed initialization.
     */
    YouTubePlayer player;
    private final static String TAG = VideoYouTubePlayerFragment.class.getName();

    public VideoYouTubePlayerFragment() {

    }

    public YouTubePlayer getYouTubePlayer(){
    	return player;
    }
    public static VideoYouTubePlayerFragment newInstance() {
        return new VideoYouTubePlayerFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Hiding frees the player, and showing again rebuilds it only when the fragment is
        // attached, since getResources needs an attached fragment.
        if (!isVisibleToUser) {
            if (player != null) {
                releaseYoutubePlayer();
            }
        } else if (player == null && isAdded()) {
            // The player released while hidden is built again; it cues the stored id once ready.
            initialize(getResources().getString(R.string.google_map_api_key), this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The player arrives asynchronously, in onInitializationSuccess or
        // onInitializationFailure.
        initialize(getResources().getString(R.string.google_map_api_key), this);
    }

    public void setVideoId(String pVideoId) {
        // Only a new non-null id does anything: the same id again, or null, keeps the current
        // state. Without a player the id is just stored for the next initialization success.
        if (pVideoId != null && !pVideoId.equals(videoId)) {
            this.videoId = pVideoId;
            if(player != null){
                // If cueing throws, a fresh player is requested, and its success callback cues the
                // id stored just above.
                try {
                    player.cueVideo(pVideoId);
                }catch (Exception e){
                    initialize(getResources().getString(R.string.google_map_api_key), this);
                }

            }
        }
    }

    /**
     * Stored only; it takes effect at the next initialization success and does not move a video
     * that is already cued.
     */
    public void setYoutubeCurrentTimeMillis(Integer currentTimeMillis){
        this.currentTimeMillis = currentTimeMillis;
    }

    /**
     * Unlike setVideoId, this always replaces both values, even with the same id, and rebuilds the
     * player so the time is applied. For example, reloadVideoId(id, 30000) releases the current
     * player, and the new one cues id at 30000 ms.
     */
    public void reloadVideoId(String pVideoId ,Integer mCurrentTimeMillis) {
        this.videoId = pVideoId;
        this.currentTimeMillis = mCurrentTimeMillis;
        if (player != null) {
            releaseYoutubePlayer();
        }
        initialize(getResources().getString(R.string.google_map_api_key), this);
    }

    /**
     * Same guard as setVideoId(String), but pMillis is used for this cue only and is not stored. A
     * player rebuilt after the catch therefore starts at currentTimeMillis, or at the beginning
     * when that is null.
     */
    public void setVideoId(String pVideoId, int pMillis) {
        if (pVideoId != null && !pVideoId.equals(videoId)) {
            this.videoId = pVideoId;
            if(player != null)
                try{
                    player.cueVideo(pVideoId, pMillis);
                }catch (Exception e){
                    initialize(getResources().getString(R.string.google_map_api_key), this);
                }
        }
    }

    @Override
    public void onInitializationSuccess(Provider provider, final YouTubePlayer player, boolean wasRestored) {
        this.player = player;

        this.player.addFullscreenControlFlag(8);
        this.player.setOnFullscreenListener(new PlayerFullscreenListener(this));
        this.player.setPlayerStateChangeListener(new YoutubePlayerStateChangeListener(new PlayerErrorListener(this)));
        // A restored player keeps its own video and position, so nothing is cued then; a null or
        // empty id also cues nothing.
        if (!wasRestored) {
            if (!TextUtils.isEmpty(videoId)) {
                if(currentTimeMillis != null){
                    this.player.cueVideo(videoId, currentTimeMillis);
                }else{
                    this.player.cueVideo(videoId);
                }
            }
        }
    }

    @Override
    public void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason) {
        // No retry here, but with player null the next time the fragment becomes visible triggers
        // another initialize.
        this.player = null;
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            releaseYoutubePlayer();
        }
        super.onDestroy();
    }

    /**
     * A second call does nothing, because player is null after the first. Until a new initialize,
     * setVideoId only stores ids.
     */
    public void releaseYoutubePlayer() {
        if(player != null) {
            player.release();
            player = null;
        }
    }

    private static final class PlayerFullscreenListener implements OnFullscreenListener {
      private VideoYouTubePlayerFragment fragment;

      PlayerFullscreenListener(VideoYouTubePlayerFragment fragment) {
        this.fragment = fragment;
      }

      @Override
      public final void onFullscreen(boolean fullscreen) {
        // The fullscreen state the player reports is applied back to the player itself.
        fragment.player.setFullscreen(fullscreen);
      }
    }

    /**
     * On a playback error, unless the video itself cannot be played, requests a new player.
     * onInitializationSuccess then cues the stored video id again, at the stored time if one is set.
     */
    private static final class PlayerErrorListener implements IYoutubePlayerStateChangeListener {
      private VideoYouTubePlayerFragment fragment;

      PlayerErrorListener(VideoYouTubePlayerFragment fragment) {
        this.fragment = fragment;
      }

      @Override
      public final void onError(ErrorReason errorReason) {
        // For these four reasons a rebuilt player would meet the same video and the same refusal,
        // so nothing is retried. Any other reason, such as a network error, requests a new player.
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
}
