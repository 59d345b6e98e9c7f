/*
 * Runs push registration on the IntentService worker thread. It fetches an instance ID token and
 * posts it to the app's push update endpoint with the device uuid, and the member id when logged
 * in. It then subscribes the token to each topic and stores a sent flag with the token in default
 * shared preferences. Any exception in these steps sets the flag to false. In both cases a local
 * REGISTRATION_COMPLETE broadcast is sent afterwards.
 */
package cc.calraria.ct.activity.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.Utils.LoginManager;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

import okhttp3.FormBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";
    /**
     * Each entry becomes a "/topics/" subscription in subscribeTopics.
     */
    private static final String[] topics = new String[]{"global"};

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            String token = instanceID.getToken("YOUR_GCM_SENDER_ID", GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
            Log.d(TAG, "GCM - RegistrationIntentService : Registration Token received");
            // The server post runs asynchronously on the io scheduler, so this call returns before
            // the request finishes. Errors from the post are only logged and never reach the catch
            // below.
            sendRegistrationToServer(token, TAG);
            // Subscribe to topic channels
            subscribeTopics(token);
            // Remember that the token was sent, and the token itself.
            sharedPreferences.edit().putBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, true).apply();
            sharedPreferences.edit().putString(QuickstartPreferences.SENT_TOKEN_KEY, token).apply();
        } catch (Exception e) {
            Log.e(TAG, "GCM - RegistrationIntentService : Failed to complete token refresh", e);
            // The stored token key is not cleared on failure, so it may still hold the token from
            // an earlier success.
            sharedPreferences.edit().putBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, false).apply();
        }
        // Broadcast that registration has completed.
        Intent registrationComplete = new Intent(QuickstartPreferences.REGISTRATION_COMPLETE);
        // The broadcast goes out on both the success and the failure path; listeners must read the
        // preference flag to tell which one happened.
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    /**
     * Subscribe to the GCM topics listed in topics.
     *
     * @param token GCM token
     * @throws IOException if subscribing fails
     */
    private void subscribeTopics(String token) throws IOException {
        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        // A failed subscription throws IOException, which skips the preference writes and lands in
        // the failure branch.
        for (String topic : topics) {
            pubSub.subscribe(token, "/topics/" + topic, null);
        }
    }

    private void sendRegistrationToServer(String token, final String TAG) {
        String uuid = MyApp.getUUID();
        Log.d(TAG, "uuid : " + uuid);
        // Without a uuid no request is sent at all, yet the caller still goes on to subscribe and
        // mark the token as sent.
        if (!TextUtils.isEmpty(uuid)) {
            FormBody.Builder formBuilder = new FormBody.Builder();
            formBuilder.add("uuid", uuid);
            // The member id is added only when the user is logged in and the id is non-empty.
            if (LoginManager.getInstance().isLogin() && !TextUtils.isEmpty(LoginManager.getInstance().getMemberId())) {
                formBuilder.add("memberId", LoginManager.getInstance().getMemberId());
            }
            formBuilder.add("token", token);
            formBuilder.add("type", "android");
            GetInfoObservable.defer((short) 1, AppConfig.postPushUpdateURL(), formBuilder.build())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {

                        // Keeps only the latest emitted response, which onCompleted logs once the
                        // stream ends.
                        private String lastResult;

                        @Override
                        public void onCompleted() {
                            Log.d(TAG, "POST_update_api_result:" + lastResult);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d(TAG, "POST_update_api_result:" + e.getMessage());
                        }

                        @Override
                        public void onNext(String s) {
                            lastResult = s;
                        }

                    });
        }
    }
}
