/*
 * Keeps a static list of added activities and a weakly held current activity, whose reference is
 * swapped and read under lock. addActivity and getTaskTop need an instance while the rest is
 * static, and all of it shares the same static state.
 */
package cc.calraria.ct.activity.Tts;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TtsBackGroundActivityManager {
    public static List<Activity> allActivities = new ArrayList<>();

    public void addActivity(Activity acti) {
        if (null != acti) {
            allActivities.add(acti);
        }
    }

    /**
     * Clears the current-activity reference whichever activity is removed, and throws
     * NullPointerException if setCurrentActivity has never run.
     */
    public static void removeActivity(Activity acti) {
        if (null != acti) {
            allActivities.remove(acti);
            currentActivityRef.clear();
        }
    }

    public Activity getTaskTop() {//返回最顶层activity
        // An empty list makes this throw IndexOutOfBoundsException.
        return allActivities.get(allActivities.size() - 1);
    }

    /**
     * Removes only the given activity, with the same steps as removeActivity.
     */
    public static void removeAllActivity(Activity acti) {
        if (null != acti) {
            allActivities.remove(acti);
            currentActivityRef.clear();
        }
    }

    public static void finishAll() {
        // Calls finish on each listed activity but leaves the list itself unchanged.
        for (Activity act : allActivities) {
            act.finish();
        }
    }

    public static final Object lock = new Object();
    public static WeakReference currentActivityRef;


    /**
     * set current activity
     */
    public static void setCurrentActivity(Activity activity){
        synchronized(lock){
            currentActivityRef = new WeakReference(activity);
        }
    }

    /**
     * get current activity
     */
    public static Activity getCurrentActivity() {
        synchronized (lock) {
            return currentActivityRef != null ? (Activity) currentActivityRef.get() : null;
        }
    }
}
