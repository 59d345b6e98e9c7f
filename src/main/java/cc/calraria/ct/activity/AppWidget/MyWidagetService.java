/*
 * Declares intent action strings and Bundle key names, while the service itself only defers to the
 * base Service lifecycle. onBind returns null, and onStartCommand returns whatever the base
 * Service implementation gives.
 */
package cc.calraria.ct.activity.AppWidget;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import rx.subscriptions.CompositeSubscription;

public class MyWidagetService extends Service {

    /**
     * Widget action names for paging back, paging forward and opening a news item, all under the
     * android.appwidget.action prefix.
     */
    public static final String BUNDLE_STRING_APPWIDGET_BACK = "android.appwidget.action.APPWIDGET_BACK";
    public static final String BUNDLE_STRING_APPWIDGET_NEXT = "android.appwidget.action.APPWIDGET_NEXT";
    public static final String BUNDLE_STRING_APPWIDGET_GoNews = "android.appwidget.action.APPWIDGET_GoNews";

    static {
        new CompositeSubscription();
        new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Bundle keys; each value matches its constant name except BUNDLE_STRING_FROM, whose value is
     * BUNDLE_STRING_API_LOG_FROM.
     */
    public static final String BUNDLE_STRING_FROM = "BUNDLE_STRING_API_LOG_FROM";
    public static final String BUNDLE_STRING_CAT_LIST_CODE = "BUNDLE_STRING_CAT_LIST_CODE";
    public static final String BUNDLE_STRING_CAT_LIST_NAME = "BUNDLE_STRING_CAT_LIST_NAME";

    public static final String BUNDLE_STRING_NEWS_ID = "BUNDLE_STRING_NEWS_ID";
    public static final String BUNDLE_SERIALIZABLE_NEWS_LIST = "BUNDLE_SERIALIZABLE_NEWS_LIST";

    public static final String BUNDLE_INT_SELECT_POSITION = "BUNDLE_INT_SELECT_POSITION";
    public static final String BUNDLE_INT_COVER_AD_CONTENT_TYPE = "BUNDLE_INT_COVER_AD_CONTENT_TYPE";

    public static final String BUNDLE_STRING_COME_FORM = "BUNDLE_STRING_COME_FORM";
    /**
     * Returning null means bind requests receive no binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
