// Stand-in for the YouTube Android Player API (com.google.android.youtube.player.YouTubePlayer),
// which no registry here serves. The stand-in fragments never hand out a player; these are the
// members the app calls on one and the listener types it implements.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface OnFullscreenListener {
        void onFullscreen(boolean fullscreen);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    enum ErrorReason {
        EMBEDDING_DISABLED, NOT_PLAYABLE, BLOCKED_FOR_APP, USER_DECLINED_RESTRICTED_CONTENT, UNKNOWN
    }

    void cueVideo(String videoId);

    void cueVideo(String videoId, int timeMillis);

    void pause();

    int getCurrentTimeMillis();

    void release();

    void setFullscreen(boolean fullscreen);

    void addFullscreenControlFlag(int flag);

    void setOnFullscreenListener(OnFullscreenListener listener);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);
}
