package callbacks;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import cc.calraria.ct.activity.activity.ReadListActivity;

/**
 * Results of runtime permission requests, by index:
 * 24 ReadListActivity, POST_NOTIFICATIONS: a refusal is kept as "dontAsk" in the screen's
 * preferences and the user is told that the player controls will not show as a notification.
 * Raw, so that it serves both permission results (Boolean) and screen results (ActivityResult).
 */
public class PermissionResultCallback implements ActivityResultCallback {

    public final Object host;
    public final int type;

    public PermissionResultCallback(Object host, int type) {
        this.host = host;
        this.type = type;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (type) {
            case 24: {
                ReadListActivity activity = (ReadListActivity) host;
                boolean granted = (Boolean) result;
                activity.dontAskPermission = !granted;
                activity.preferences.edit().putBoolean("dontAsk", !granted).apply();
                if (!granted) {
                    Toast.makeText(activity, "未開啟通知，背景朗讀時將不顯示播放控制", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }
}
