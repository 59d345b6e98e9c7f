// Stand-in for the Airship SDK (com.urbanairship.UAirship), which no registry here serves.
// Sends no push; keeps the application context that take-off gives it. Airship takes off at app
// start through its provider (UrbanAirshipProvider); where the host creates providers only when
// they are first used (as Robolectric does), it takes off at the first call instead.
package com.urbanairship;

import android.content.Context;
import android.content.pm.PackageManager;

public class UAirship {

    static Context applicationContext;

    public static PackageManager getPackageManager() {
        if (applicationContext == null) {
            Context application = currentApplication();
            if (application != null) {
                Autopilot.automaticTakeOff(application);
            }
        }
        if (applicationContext == null) {
            throw new IllegalStateException("TakeOff must be called first.");
        }
        return applicationContext.getPackageManager();
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
