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
}
