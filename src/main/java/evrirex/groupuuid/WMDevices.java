/*
 * Static helpers for the group-UUID classes: scheme names, a package lookup, random key
 * generation, and reads and writes to one private preferences file named "Preference". All reads
 * and saves open that same file, so values saved by ConnectGroupService or UploadIPCIDTask can
 * later be read through getWMAppKEY.
 */
package evrirex.groupuuid;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

@Deprecated
public class WMDevices {
    private static  String TAG =WMDevices.class.getSimpleName();

    public static final String UPLOAD_SUCCESS = "upload success";
    private static int schemeCount = 30;


    public static ArrayList<String> getAppUrlSchemes() {
        ArrayList<String> result = new ArrayList<String>();
        // Zero-pads the counter to three digits, so i = 7 gives "wmapp007" and the last name is
        // "wmapp030".
        for (int i = 1; i <= schemeCount; i++) {
            result.add(String.format(Locale.getDefault(), "wmapp%03d", i));
        }
        return result;
    }

    /**
     * uri is a package name; getPackageInfo throws NameNotFoundException when that package is not
     * installed.
     */
    public static boolean appInstalledOrNot(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;

        }
        return app_installed;
    }

    public static String generateWMAppKEY() {
        UUID uuid = UUID.randomUUID();
        Log.d(TAG, uuid.toString());
        return uuid.toString();
    }

    public static String getWMAppKEY(Context ctx, String app_scheme) {
        SharedPreferences pref = ctx.getSharedPreferences("Preference", Context.MODE_PRIVATE);

        // Returns an empty string for a key that was never saved, which GroupUUIDService treats as
        // having no key.
        return pref.getString(app_scheme, "");
    }

    public static void saveWMAppKey(Context context, String key, String value) {
        SharedPreferences pref = context.getSharedPreferences("Preference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // apply updates memory at once and writes to disk in the background, without reporting a
        // result.
        editor.putString(key, value).apply();
    }

    public static void saveWMAppKey(Context context, String key, boolean value) {
        SharedPreferences pref = context.getSharedPreferences("Preference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value).apply();
    }
}
