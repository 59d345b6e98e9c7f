// Stand-in for FirebaseInstanceIdService (com.google.firebase.iid), which the served firebase-iid no
// longer has. No token refresh is ever reported.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
