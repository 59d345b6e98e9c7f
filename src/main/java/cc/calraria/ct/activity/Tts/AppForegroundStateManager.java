package cc.calraria.ct.activity.Tts;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

import cc.calraria.ct.activity.epoxy.ReadNewsListFragment;
import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.MyApp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Knows whether the read-aloud screen is in the foreground: the screen reports when it becomes
 * visible (onStart) and when it stops being visible (onStop). When it leaves the foreground while
 * a list is being read, the reading goes on in TtsBackGroundService (with its media notification)
 * from the article being read; when the screen comes back, the service stops and the list goes on
 * from the article the service had reached.
 */
public class AppForegroundStateManager {

    public static final String TAG = "AppForegroundState";

    public static AppForegroundStateManager instance;

    public WeakReference<Activity> foregroundActivityRef = new WeakReference<>(null);

    public static synchronized AppForegroundStateManager getInstance() {
        if (instance == null) {
            instance = new AppForegroundStateManager();
        }
        return instance;
    }

    public void onActivityVisible(Activity activity) {
        foregroundActivityRef = new WeakReference<>(activity);
        Log.d(TAG, "前景: " + activity.getLocalClassName());
        if (MyApp.serviceIntent != null) {
            activity.stopService(MyApp.serviceIntent);
            MyApp.serviceIntent = null;
            ReadNewsListFragment.position = activity.getSharedPreferences("TtsBackGround", 0).getInt("postion", ReadNewsListFragment.position);
            ReadNewsListFragment.whyTTS.setPauseVariable(false);
        }
    }

    /**
     * Only the activity that was reported visible last clears the state; a late onStop of an older
     * screen leaves the newer one in place.
     */
    public void onActivityNotVisible(Activity activity) {
        if (foregroundActivityRef.get() == activity) {
            foregroundActivityRef.clear();
            Log.d(TAG, "背景: " + activity.getLocalClassName());
            if (AppConfig.bool_ishaveGCM && MyApp.TTSSpeakState && !activity.isFinishing()
                    && ReadNewsListFragment.mBundleListContentVOs != null && !ReadNewsListFragment.mBundleListContentVOs.isEmpty()) {
                Intent intent = new Intent(activity, TtsBackGroundService.class);
                intent.putExtra("Position", ReadNewsListFragment.position);
                intent.putExtra("ArticleLiVo", new ArrayList<>(ReadNewsListFragment.mArticleListContentVOs));
                intent.putExtra("BundleListVo", new ArrayList<>(ReadNewsListFragment.mBundleListContentVOs));
                MyApp.serviceIntent = intent;
                ContextCompat.startForegroundService(activity, intent);
            }
        }
    }

    public boolean isAppInForeground() {
        return foregroundActivityRef.get() != null;
    }
}
