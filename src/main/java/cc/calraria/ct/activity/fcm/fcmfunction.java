package cc.calraria.ct.activity.fcm;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The FCM topics of the app's push: every device takes the "global" topic (the same topic the
 * older GCM registration used). remove true leaves it. Without a set-up Firebase (no Firebase
 * project in this build) nothing is subscribed.
 */
public class fcmfunction {

    public static final String TOPIC = "global";

    public static void sendFirebaseTopic(Context context, boolean remove) {
        FirebaseMessaging messaging;
        try {
            messaging = FirebaseMessaging.getInstance();
        } catch (IllegalStateException e) {
            Log.w("fcmfunction", "Firebase 未設定，不訂閱主題: " + e.getMessage());
            return;
        }
        if (remove) {
            messaging.unsubscribeFromTopic(TOPIC);
        } else {
            messaging.subscribeToTopic(TOPIC);
        }
    }
}
