/*
 * Wraps a private SharedPreferences file holding one boolean flag, which getTTShaveInitial reports
 * as false until it has been set.
 */
package cc.calraria.ct.activity.shared;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefEnvironmentConfig {
    public final SharedPreferences prefs;

    public SharedPrefEnvironmentConfig(Context context) {
        prefs = context.getSharedPreferences("app_environmentConfig", Context.MODE_PRIVATE);
    }

    public void setTTShaveInitial(boolean isTTSinitial) {
        // commit() writes to disk synchronously before returning, and its success result is not
        // checked.
        prefs.edit().putBoolean("isTTSinitial",isTTSinitial).commit();
    }
    public boolean getTTShaveInitial() {
        return prefs.getBoolean("isTTSinitial",false);
    }


}
