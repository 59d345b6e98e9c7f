package support;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

/**
 * Pieces of TtsBackGroundService's set-up (API 26 and up): its notification channel, a quiet
 * channel for the media controls (low importance, no sound, no badge, no light), and the audio
 * focus request for speech (AUDIOFOCUS_GAIN).
 */
public final class ChannelHelper {

    private ChannelHelper() {
    }

    public static NotificationChannel newChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    public static void adjustChannel(NotificationChannel channel) {
        channel.enableVibration(false);
        channel.enableLights(false);
    }

    public static void finishChannel(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static AudioFocusRequest.Builder newFocusRequestBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }

    public static AudioFocusRequest.Builder prepareFocusRequest(AudioFocusRequest.Builder builder) {
        return builder;
    }
}
