package cc.calraria.ct.activity.Utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Fetches the device's advertising id off the main thread and keeps it in DeviceManager.adid for
 * the analytics events; without Play services it stays as it was.
 */
public class AdIdFetchTask extends AsyncTask<Void, Void, String> {

    public final Context context;

    public AdIdFetchTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return info == null ? null : info.getId();
        } catch (Exception e) {
            Log.w("AdIdFetchTask", "no advertising id: " + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String id) {
        if (id != null) {
            DeviceManager.adid = id;
        }
    }
}
