package cc.calraria.melmerio.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

import cc.calraria.ct.activity.GreenDAO.ServiceFactory;
import cc.calraria.ct.activity.Utils.ContextFactory;

import com.anupcowkur.reservoir.Reservoir;

import evrirex.groupuuid.UploadIPCIDTask;
import rx.subscriptions.CompositeSubscription;

/**
 * The Application named in the manifest. MyApp holds the app-wide state; this class adds the
 * start-up work and the network and store helpers.
 */
public class DefaultApp extends MyApp {

    /**
     * Size limit of the Reservoir cache in bytes (2 MB).
     */
    private static final long RESERVOIR_SIZE = 2048 * 1024;

    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onCreate() {
        super.onCreate();
        ContextFactory.setContext(getApplicationContext());
        ServiceFactory.getDBService().init(getApplicationContext());
        try {
            Reservoir.init(this, RESERVOIR_SIZE);
        } catch (Exception e) {
            Log.e("DefaultApp", "Reservoir init failed: " + e.getMessage());
        }
        initAnalytics();
        initAuthApp();
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Opens this app's page in the store app, or in the browser when no store app is installed.
     */
    public static void goGooglePlayStoreDownload() {
        Context context = getAppContext();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Drops the subscriptions held by the app and starts a new, empty set.
     */
    void resetSubscriptions() {
        subscriptions.unsubscribe();
        subscriptions = new CompositeSubscription();
    }

    /**
     * Unsubscribes the held subscriptions; the set stays usable.
     */
    void clearSubscriptions() {
        subscriptions.clear();
    }

    /**
     * Sends this device's UUID to the group service again.
     */
    void retryUpload() {
        new UploadIPCIDTask().execute(getApplicationContext(), getUUID(), APPURL_SCHEME_MYAPP);
    }

    /**
     * The analytics helpers send nothing (or fail) until their tracker is set: the Google
     * Analytics trackers of GoogleAnalyticsManager and GAManager, Firebase Analytics of GA4Manager
     * and GTManager, and the advertising id their events carry.
     */
    void initAnalytics() {
        cc.calraria.ct.activity.Utils.GoogleAnalyticsManager.getInstance().initGoogleAnalytics(this);
        cc.calraria.ct.activity.Utils.GAManager.getInstance().initGA(this);
        cc.calraria.ct.activity.Utils.GA4Manager.getInstance().initGA4(this);
        cc.calraria.ct.activity.Utils.GTManager.getInstance().initGTM(this);
        cc.calraria.ct.activity.Utils.DeviceManager.getInstance().init(this);
    }

    /**
     * The Firebase app named "auth" that the article pages and the member screens ask for
     * (FirebaseApp.getInstance("auth")); sign-in itself is a stand-in, so nobody is signed in.
     */
    void initAuthApp() {
        for (com.google.firebase.FirebaseApp app : com.google.firebase.FirebaseApp.getApps(this)) {
            if (app.getName().equals("auth")) {
                return;
            }
        }
        com.google.firebase.FirebaseApp.initializeApp(this, new com.google.firebase.FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0")
                .setApiKey("stand-in")
                .setProjectId("newsapp-example")
                .build(), "auth");
    }
}
