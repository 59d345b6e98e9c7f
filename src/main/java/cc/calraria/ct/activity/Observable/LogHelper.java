package cc.calraria.ct.activity.Observable;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import cc.calraria.ct.activity.Utils.GA4Manager;

/**
 * Helpers of the analytics code: copying a stored page name to its "previous page" key, filling a
 * GA4 bundle with the current and previous screen names, and logging errors.
 */
public class LogHelper {

    /**
     * Stores the value of fromKey (or def) under toKey through the given editor.
     */
    public static void copyString(SharedPreferences prefs, String fromKey, String def,
                                  SharedPreferences.Editor editor, String toKey) {
        editor.putString(toKey, prefs.getString(fromKey, def)).apply();
    }

    public static void copyPreference(SharedPreferences prefs, String fromKey, String def,
                                      SharedPreferences.Editor editor, String toKey) {
        copyString(prefs, fromKey, def, editor, toKey);
    }

    public static void saveTrackingValue(SharedPreferences prefs, String fromKey, String def,
                                         SharedPreferences.Editor editor, String toKey) {
        copyString(prefs, fromKey, def, editor, toKey);
    }

    /**
     * Puts the default GA4 parameters into bundle: screen as the current page and
     * ga4.getScreen_name(title, previousKey) as the previous one. Returns ga4 so the event call
     * can follow.
     */
    public static GA4Manager withPreviousScreen(String title, String previousKey, GA4Manager ga4,
                                                String screen, Bundle bundle) {
        ga4.SetDefaultEventParameters(screen, ga4.getScreen_name(title, previousKey), bundle);
        return ga4;
    }

    public static GA4Manager putPreviousScreen(String title, String previousKey, GA4Manager ga4,
                                               String screen, Bundle bundle) {
        return withPreviousScreen(title, previousKey, ga4, screen, bundle);
    }

    /**
     * Logs message followed by the error under tag.
     */
    public static void logError(Throwable error, CharSequence message, String tag, Throwable cause) {
        Log.e(tag, message + String.valueOf(error), cause);
    }
}
