/*
 * Starts RegistrationIntentService whenever the instance ID token is refreshed, so the new token
 * gets registered again.
 */
package cc.calraria.ct.activity.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class MyInstanceIDListenerService extends InstanceIDListenerService {
    @Override
    public void onTokenRefresh() {
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
