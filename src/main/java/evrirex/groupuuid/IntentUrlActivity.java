/*
 * Tries the numbered URL schemes in order, skipping the one equal to appKey. It opens the first
 * scheme that an installed activity can handle, using a wmappregister link that carries appKey,
 * with the caller's package name in the extras. Returns true once an activity is started, or false
 * if no scheme resolves.
 */
package evrirex.groupuuid;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

public class IntentUrlActivity {
    private final String TAG = this.getClass().getName();

    public boolean intent(Context context, String appKey) {
        //loop appScheme
        for (String appScheme : WMDevices.getAppUrlSchemes()) {
            // 如果是自家則continue
            if (appScheme.equals(appKey)) {
                continue;
            }
            // wmapp{03d}://wmappregister/{appKey}
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appScheme + "://wmappregister/" + appKey));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);

            // resolveActivity returns null when no installed activity handles the link, so the
            // loop moves on to the next scheme.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                Log.d(TAG, appScheme + " is installed");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle b = new Bundle();
                b.putString("packageName", context.getPackageName());
                intent.putExtras(b);
                context.startActivity(intent);
                return true;
            } else {
                continue;
            }
        }

        return false;

    }
}
