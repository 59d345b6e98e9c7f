/*
 * Looks up the device's advertising ID info off the main thread and hands it to a listener on the
 * UI thread. doInBackground catches any failure, logs it through Timber and returns null, so the
 * listener gets null instead of an exception.
 */
package tw.evrirex.com.dailymotionlibrary.sdk;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import timber.log.Timber;

public class AdIdTask extends AsyncTask<Void, Void, AdvertisingIdClient.Info> {

    public final Context context;
    public final AdIdTaskListener listener;

    public AdIdTask(Context context, AdIdTaskListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public AdvertisingIdClient.Info doInBackground(Void... voids) {
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Exception e) {
            Timber.e(e);
        }
        return adInfo;
    }

    @Override
    public void onPostExecute(AdvertisingIdClient.Info adInfo) {
        super.onPostExecute(adInfo);
        // adInfo is null when the lookup failed, so the listener must handle null.
        listener.onResult(adInfo);
    }

    public interface AdIdTaskListener {

        void onResult(AdvertisingIdClient.Info adInfo);
    }
}
