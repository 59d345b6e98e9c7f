/*
 * Keeps pending purchases as one JSON object in the default SharedPreferences, mapping purchase
 * token to PendingIap. Every method re-reads and parses the whole map with Gson; upsert and remove
 * then write it back with apply(), which updates the in-memory preferences at once and the disk
 * later. Nothing is cached between calls, so each call sees the last value written under the key.
 */
package cc.calraria.ct.activity.iap;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PendingStore {
    private static final String KEY = "iap_pending_map";

    public static void upsert(Activity activity, PendingIap p) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
        Gson gson = new Gson();
        HashMap<String, PendingIap> map = gson.fromJson(sp.getString(KEY, "{}"),
                new TypeToken<HashMap<String, PendingIap>>(){}.getType());
        if (map == null) map = new HashMap<>();
        // A second upsert with the same token replaces the earlier entry.
        map.put(p.purchaseToken, p);
        sp.edit().putString(KEY, gson.toJson(map)).apply();
    }

    public static void remove(Activity activity, String purchaseToken) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
        Gson gson = new Gson();
        HashMap<String, PendingIap> map = gson.fromJson(sp.getString(KEY, "{}"),
                new TypeToken<HashMap<String, PendingIap>>(){}.getType());
        // Gson returns null for an empty or "null" stored string, in which case there is nothing
        // to remove.
        if (map == null) return;
        map.remove(purchaseToken);
        sp.edit().putString(KEY, gson.toJson(map)).apply();
    }

    public static List<PendingIap> getPendinIpaList(Activity activity) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
        Gson gson = new Gson();
        HashMap<String, PendingIap> map = gson.fromJson(sp.getString(KEY, "{}"),
                new TypeToken<HashMap<String, PendingIap>>(){}.getType());

        if (map == null) return new ArrayList<>();
        // Returns a new list whose order follows HashMap iteration, so it is unspecified.
        return new ArrayList<>(map.values());
    }
}
