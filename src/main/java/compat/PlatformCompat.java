package compat;

import android.app.NotificationChannel;
import android.app.job.JobInfo;

/**
 * API 26+ pieces of the push set-up (MyFirebaseMessagingService): the push channel vibrates with
 * the notifications' pattern and shows a badge; the registration job needs nothing beyond what its
 * caller sets.
 */
public final class PlatformCompat {

    private PlatformCompat() {
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.enableVibration(true);
        channel.setVibrationPattern(new long[]{0, 200, 200});
        channel.setShowBadge(true);
    }

    public static JobInfo.Builder configureJob(JobInfo.Builder builder) {
        return builder;
    }
}
