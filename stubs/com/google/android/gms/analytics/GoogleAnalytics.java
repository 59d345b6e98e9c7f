// Stand-in for Google Analytics (com.google.android.gms.analytics.GoogleAnalytics, Universal
// Analytics of play-services-analytics). The only served version, 8.4.0, cannot run beside the
// play-services-basement the other Google libraries need (NoSuchMethodError in getInstance).
// Hands out trackers that keep their hits in memory and send nothing.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /**
     * configResId: the tracker's XML settings (not read here).
     */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }

    public void reportActivityStart(Activity activity) {
    }

    public void reportActivityStop(Activity activity) {
    }
}
