// Stand-in for the Airship SDK (com.urbanairship.Autopilot), which no registry here serves.
// automaticTakeOff() is where the SDK starts (its own content provider calls it at app start);
// here it only keeps the application context for UAirship.
package com.urbanairship;

import android.content.Context;

public abstract class Autopilot {

    public static void automaticTakeOff(Context context) {
        UAirship.applicationContext = context.getApplicationContext();
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }

    public abstract void onAirshipReady(UAirship airship);
}
