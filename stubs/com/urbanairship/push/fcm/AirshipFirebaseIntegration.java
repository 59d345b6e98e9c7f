// Stand-in for the Airship SDK (com.urbanairship.push.fcm.AirshipFirebaseIntegration), which no
// registry here serves. Airship registers no token here.
package com.urbanairship.push.fcm;

import android.content.Context;

public class AirshipFirebaseIntegration {

    public static void processNewToken(Context context, String token) {
    }
}
