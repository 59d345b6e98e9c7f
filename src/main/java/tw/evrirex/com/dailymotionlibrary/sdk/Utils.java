/*
 * Checks system feature flags to tell whether the device is a Fire TV or supports leanback.
 */
package tw.evrirex.com.dailymotionlibrary.sdk;

import android.content.Context;

public class Utils {

    public static boolean hasFireTV(Context context) {
        return context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv");
    }

    public static boolean hasLeanback(Context context) {
        return context.getPackageManager().hasSystemFeature("android.software.leanback");
    }
}
