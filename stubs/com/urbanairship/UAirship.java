// Stand-in for the Airship SDK (com.urbanairship.UAirship), which no registry here serves.
// Sends no push; keeps the application context that take-off gives it.
package com.urbanairship;

import android.content.Context;
import android.content.pm.PackageManager;

public class UAirship {

    static Context applicationContext;

    public static PackageManager getPackageManager() {
        if (applicationContext == null) {
            throw new IllegalStateException("TakeOff must be called first.");
        }
        return applicationContext.getPackageManager();
    }
}
