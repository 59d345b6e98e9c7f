/*
 * Stores an OnAppStatusListener with onFront and onBack hooks and installs on the Application one
 * lifecycle-callback object constructed with a reference to this helper.
 */
package cc.calraria.ct.activity.Tts;

import android.app.Application;

public class AppFrontBackHelper {

    public OnAppStatusListener statusListener;

    public final ImgItemControllerListener lifecycleCallbacks = new ImgItemControllerListener(this);

    public void register(Application application, OnAppStatusListener listener) {
        this.statusListener = listener;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Removes the same final instance that register added; the stored listener stays set.
     */
    public void unRegister(Application application) {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }

}
