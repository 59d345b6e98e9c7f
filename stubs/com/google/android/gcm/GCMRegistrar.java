// Stand-in for the legacy GCM client library gcm.jar (com.google.android.gcm.GCMRegistrar), which no
// registry here serves. The device is never registered.
package com.google.android.gcm;

import android.content.Context;

public final class GCMRegistrar {

    private GCMRegistrar() {
    }

    public static boolean isRegisteredOnServer(Context context) {
        return false;
    }
}
