package listener;

import android.app.job.JobParameters;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cc.calraria.ct.activity.gcm.RegistrationJobIntentService;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The FCM token that RegistrationJobIntentService asked Firebase for: it is sent to the app's
 * server unless the same token was already sent for this app version; what was sent is kept.
 */
public class TokenSuccessListener implements OnSuccessListener<String> {

    public final RegistrationJobIntentService service;
    public final JobParameters job;
    public final String sentTokenKEY;
    public final int savedAppVer;
    public final SharedPreferences sharedPreferences;

    public TokenSuccessListener(RegistrationJobIntentService service, JobParameters job, String sentTokenKEY,
                                int savedAppVer, SharedPreferences sharedPreferences) {
        this.service = service;
        this.job = job;
        this.sentTokenKEY = sentTokenKEY;
        this.savedAppVer = savedAppVer;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void onSuccess(String token) {
        service.token = token;
        if (TextUtils.isEmpty(token)) {
            return;
        }
        if (token.equals(sentTokenKEY) && savedAppVer == service.appVer && service.isHaveSendNotification) {
            return;
        }
        service.sendTokenToServer(token, job);
        sharedPreferences.edit()
                .putBoolean("sentTokenToServer", true)
                .putString("sentTokenKEY", token)
                .putInt("savedAppVer", service.appVer)
                .apply();
    }
}
