// Stand-in for the legacy play-services-iid (com.google.android.gms.iid.InstanceIDListenerService),
// which no registry here serves. No token refresh is ever reported.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
