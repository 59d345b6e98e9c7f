/*
 * Handles a notification click by opening an activity when the device is not locked. If the
 * current activity's class name contains "ReadListActivity", that class is started again;
 * otherwise MainActivity starts with the "isshouldbanner" extra set true, which also covers a null
 * current activity.
 */
package cc.calraria.ct.activity.Tts;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cc.calraria.ct.activity.activity.MainActivity;

public class TtsBackGroundNotificationClickReceiver extends BroadcastReceiver {
    public static final String TAG = "MusicNotificationClickReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("MusicNotification", "通知點擊欄");
        // Runs before the lock check, so even a click on a locked screen resets this flag.
        TtsBackGroundService.dontSendBroadcast=false;
        // 鎖屏狀態勿動。
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // True while the keyguard restricts input, and then nothing is started.
        if (km.inKeyguardRestrictedInputMode()) {
            return;
        }
        Activity activity=TtsBackGroundActivityManager.getCurrentActivity();
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // getLocalClassName is relative to the package and the test is a substring match, so any
        // class whose name contains the text qualifies.
        if(activity!=null&&activity.getLocalClassName().contains("ReadListActivity")){
            launcherIntent.setClass(context, activity.getClass());
            Log.e("MusicNotification", "跳轉語音列表");
        }else{
            launcherIntent.setClass(context, MainActivity.class);
            launcherIntent.putExtra("isshouldbanner",true);
            Log.e("MusicNotification", "跳轉luncher");
        }
        // NEW_TASK is needed because a receiver's Context is not an Activity and cannot start one
        // into an existing task.
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(launcherIntent);

    }
}
