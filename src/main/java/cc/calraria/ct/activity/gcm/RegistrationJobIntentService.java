/*
 * Uploads the device's push token to the app's server and records what was sent, so the same token
 * is not uploaded twice for one app version. onStartJob takes the token from the job extras, or
 * asks FirebaseMessaging for one and hands the job and stored values to TokenSuccessListener. With
 * a token in hand, it compares it with the stored sentTokenKEY, haveSendNotification and
 * savedAppVer before calling sendTokenToServer. That method posts a JSON body on an IO thread, and
 * SendTokenSubscriber gets the result and the job on the main thread. Unless the token was already
 * sent, a local "registrationComplete" broadcast goes out.
 */
package cc.calraria.ct.activity.gcm;

import listener.TokenSuccessListener;

import android.annotation.SuppressLint;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.Utils.LoginManager;
import cc.calraria.ct.activity.fcm.fcmfunction;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import subscriber.SendTokenSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("SpecifyJobSchedulerIdRange")
public class RegistrationJobIntentService extends JobService {
    /**
     * Filled from the "PushUrl" extra; an upload is attempted only when this is empty.
     */
    public String pushUrl;
    public String token;
    public int appVer = 0;
    public boolean isHaveSendNotification = false;

    @Override
    public boolean onStartJob(JobParameters job) {
        // 讀取 extras 和 SharedPreferences
        BaseBundle bundle = job.getExtras();
        // A missing key leaves the field as it was rather than clearing it.
        if (bundle.getString("PushUrl") != null) {
            pushUrl = bundle.getString("PushUrl");
        }
        // The token that MyFirebaseMessagingService.onNewToken schedules the job with.
        if (bundle.getString("FcmToken") != null) {
            token = bundle.getString("FcmToken");
        }
        appVer = DefaultApp.getAppVersionCode();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean alreadySent = false;
        // True once the token upload is under way: its SendTokenSubscriber calls jobFinished.
        boolean uploading = false;
        try {
            String sentTokenKEY = sharedPreferences.getString("sentTokenKEY", null);
            isHaveSendNotification = sharedPreferences.getBoolean("haveSendNotification", false);
            int savedAppVer = sharedPreferences.getInt("savedAppVer", 0);

            // 檢查應用版本是否更新
            if (appVer > savedAppVer) {
                sharedPreferences.edit().putString("sentTokenKEY", "").apply();
                sharedPreferences.edit().putInt("savedAppVer", 0).apply();
                sharedPreferences.edit().putBoolean("haveSendNotification", false).apply();
            }

            // 獲取 FCM token
            if (TextUtils.isEmpty(token)) {
                // The token arrives asynchronously, so onStartJob returns false on this path and
                // the listener is handed the job and the values read above.
                FirebaseMessaging.getInstance().getToken()
                        .addOnSuccessListener(new TokenSuccessListener(this, job, sentTokenKEY, savedAppVer,
                                sharedPreferences));
            } else if (isHaveSendNotification && !TextUtils.isEmpty(sentTokenKEY) && sentTokenKEY.equals(token) && savedAppVer == appVer) {
                // 已送出過相同 token，不用做事，也不發出 registrationComplete 廣播
                alreadySent = true;
            } else {
                // 發送 token 到伺服器
                if (TextUtils.isEmpty(pushUrl) && !TextUtils.isEmpty(token)) {
                    // These markers are written as soon as the request is subscribed, before the
                    // server has answered.
                    uploading = sendTokenToServer(token, job);
                    sharedPreferences.edit().putBoolean("sentTokenToServer", true).apply();
                    sharedPreferences.edit().putString("sentTokenKEY", token).apply();
                    sharedPreferences.edit().putInt("savedAppVer", appVer).apply();
                }
            }
        } catch (Exception e) {
            // Any exception from reading preferences or starting the upload lands here; the
            // broadcast and topic subscription below still run.
            Log.e("RegistrationJobIntentService", "GCM - RegistrationIntentService : Failed to complete token refresh", e);
            sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply();
        }

        // Also sent on the fetch and upload paths, before either has finished.
        if (!alreadySent) {
            Intent registrationComplete = new Intent("registrationComplete");
            LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
        }

        if (AppConfig.bool_ishaveGCM) {
            // 訂閱主題
            fcmfunction.sendFirebaseTopic(this, false);
        }

        // True keeps the job running until the upload's subscriber calls jobFinished; false tells
        // the scheduler no work is pending. A token fetch carries on after this return.
        return uploading;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // False asks the scheduler not to reschedule a job that was stopped.
        return false; // 系統終止工作後不重試
    }

    public static final MediaType FORM_CONTENT_TYPE
            = MediaType.parse("application/json; charset=utf-8");

    /**
     * Returns true only once the request has been subscribed, which onStartJob passes back to keep
     * the job alive. A missing UUID or an empty update URL returns false before anything is sent.
     */
    public final boolean sendTokenToServer(String result, JobParameters job) {
        String uuid = DefaultApp.getUUID();
        Log.d("RegistrationJobIntentService", "uuid : " + uuid);
        if (TextUtils.isEmpty(uuid)) return false;
        JsonObject object = new JsonObject();
        object.addProperty("uuid", uuid);
        // memberId is added only for a logged-in user with a non-empty id.
        if (LoginManager.getInstance().isLogin() && !TextUtils.isEmpty(LoginManager.getInstance().getMemberId()))
        {
            object.addProperty("memberId", LoginManager.getInstance().getMemberId());
        }
        object.addProperty("token", result);
        object.addProperty("type", "android");      // 客戶端類型
        // The same token value is sent under both "token" and "device_token".
        object.addProperty("device_token", result); // 設備代碼
        object.addProperty("push", "fcm");
        if (TextUtils.isEmpty(AppConfig.postPushUpdateURL(this))) return false;
        RequestBody body = RequestBody.create(FORM_CONTENT_TYPE, object.toString());
        //send params
        GetInfoObservable
                .defer((short) 1, AppConfig.postPushUpdateURL(this), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SendTokenSubscriber(this, job));
        return true;
    }
}
