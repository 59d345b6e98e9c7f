/*
 * Starts RegistrationIntentService when the screen turns on or the device is unlocked, but only if
 * Google Play services report SUCCESS; screen-off is received and ignored.
 */
package cc.calraria.ct.activity.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class ScreenActionReceiver extends BroadcastReceiver {

    public Context context;
    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        String action = intent.getAction();
        if (action.equals("android.intent.action.SCREEN_ON")
            || action.equals("android.intent.action.USER_PRESENT"))
        {
            // Any other availability result, such as services missing or needing an update, starts
            // nothing.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.context) == ConnectionResult.SUCCESS)
            {
                Intent notificationIntent = new Intent(this.context, RegistrationIntentService.class);
                this.context.startService(notificationIntent);
            }
        }
        else if (action.equals("android.intent.action.SCREEN_OFF")) {
            // nothing to do when the screen turns off
        }
    }
}
