/*
 * Handles a broadcast carrying Intent.EXTRA_CHOSEN_COMPONENT, the app picked in a share chooser.
 * It looks up that app's package and label and returns early when no label is found. The three
 * bundle key constants are public names that other code can use with this receiver.
 */
package cc.calraria.ct.activity.shared;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

public class ShareNewBroadcastReceiver extends BroadcastReceiver {

    public static final String BUNDLE_STRING_NEW_ID = "BUNDLE_STRING_NEW_ID";
    public static final String BUNDLE_STRING_NEW_SRC = "BUNDLE_STRING_NEW_SRC";
    public static final String BUNDLE_STRING_NEW_TITLE = "BUNDLE_STRING_NEW_TITLE";

    /**
     * Marked for API 22, the level at which the chooser's chosen-component extra was added.
     */
    @SuppressLint("LongLogTag")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    @Override
    public void onReceive(Context context, Intent intent) {
        PackageManager pm = context.getApplicationContext().getPackageManager();

        ApplicationInfo info = null;
        try {
            // NameNotFoundException is swallowed, so a package that is not installed leaves info
            // null and the label null.
            info = pm.getApplicationInfo(((ComponentName) intent.getExtras().get(Intent.EXTRA_CHOSEN_COMPONENT)).getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        String app_name = (String) (info != null ? pm.getApplicationLabel(info) : null);

        if (TextUtils.isEmpty(app_name)) {
            return;
        }
    }
}
