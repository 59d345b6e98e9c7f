// Stand-in for the Airship SDK (com.urbanairship.Autopilot), which no registry here serves.
// automaticTakeOff() is where the SDK starts (its own content provider, UrbanAirshipProvider, calls
// it at app start): it keeps the application context for UAirship and, as the SDK does, builds the
// app's autopilot named by the manifest meta-data "com.urbanairship.autopilot", asks it for its
// config options and tells it that Airship is ready. Nothing is sent anywhere.
package com.urbanairship;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public abstract class Autopilot {

    public static final String AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot";

    public static void automaticTakeOff(Context context) {
        UAirship.applicationContext = context.getApplicationContext();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String className = metaData == null ? null : metaData.getString(AUTOPILOT_MANIFEST_KEY);
            if (className == null) {
                return;
            }
            Autopilot autopilot = (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
            autopilot.createAirshipConfigOptions(context);
            autopilot.onAirshipReady(new UAirship());
        } catch (Exception e) {
            Log.e("Autopilot", "no autopilot: " + e);
        }
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }

    public abstract void onAirshipReady(UAirship airship);
}
