/*
 * Builds chat-style log messages and sends JSON over HTTP with one shared OkHttpClient.
 * buildLogJson combines a title and message with the current time, app version,
 * DefaultApp.getUUID() and getNetworkType into a single text field, and sendErrInfoToGoogleChat
 * posts such an object asynchronously through postJsonAsync, closing the response and ignoring
 * failures. postJsonSync sends the same kind of request but blocks and hands the Response to the
 * caller.
 */
package cc.calraria.ct.activity.fragments.someClass;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.Observable.LogHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpUtils {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    // 全域共用的 OkHttpClient，只 new 一次
    public static final OkHttpClient client = new OkHttpClient.Builder().build();

    // 構建 log JSON 訊息
    public static JSONObject buildLogJson(String title, String message, Context context) {
        JSONObject json = new JSONObject();
        String nowEnv = "正式";
        // 日誌主體內容
        String logTime = "[" + nowEnv + "] [" + HttpUtils.getCurrentTime() + "] [" + title + "]";
        String detailedLog = "[" + message + "]";

        // 環境資訊
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = null;
            e.printStackTrace();
        }

        String versionCode = null;
        try {
            // Concatenating with "" turns the int versionCode into text; on failure it stays null.
            versionCode = "" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String uuid = DefaultApp.getUUID();
        String networkType = HttpUtils.getNetworkType(context);
        String envInfo = "[Android] [" + versionName + "(" + versionCode + ")] [" + uuid + "] [" + networkType + "]";

        // Three lines, shaped like "[正式] [time] [title]", "[message]" and "[Android]
        // [versionName(versionCode)] [uuid] [wifi]"; a failed package lookup shows as null(null).
        String fullMessage = logTime + "\n" + detailedLog + "\n" + envInfo;

        try {
            // The whole message goes under the single key text, the field a Google Chat message
            // body reads.
            json.put("text", fullMessage);
        } catch (Exception e) {
            LogHelper.logError(e, LogHelper.buildMessage("糟糕_JSON出事了 ", e), "HttpUtils", e);
        }

        return json;
    }

    // 非同步方式送出 JSON 請求（使用 enqueue）
    public static void postJsonAsync(String apiUrl, String json, @NonNull Callback callback) {
        RequestBody body = RequestBody.create(json, JSON);

        Request request = new Request.Builder()
                .url(apiUrl)
                .post(body)
                .addHeader("Content-Type", "application/json")
                .build();

        // enqueue returns at once; OkHttp calls the callback on its own worker thread, not the
        // Android main thread, so UI work there needs a hand-off.
        client.newCall(request).enqueue(callback);
    }

    // 同步方式送出 JSON 請求（使用 execute）
    public static Response postJsonSync(String apiUrl, String json) throws IOException {
        RequestBody body = RequestBody.create(json, JSON);
        Request request = new Request.Builder()
                .url(apiUrl)
                .post(body)
                .addHeader("Content-Type", "application/json")
                .build();

        // execute blocks until the response arrives and throws IOException on network failure; the
        // caller owns the Response and must close it, and on Android this cannot run on the main
        // thread.
        return client.newCall(request).execute();
    }

    /**
     * 非同步方式發送錯誤訊息到 Google Chat。
     */
    public static void sendErrInfoToGoogleChat(JSONObject json) {
        String googleApiUrl = "https://chat.googleapis.com/v1/spaces/SPACE_ID/messages?key=API_KEY&token=TOKEN";
        // A network failure is dropped silently, and a reply of any status is only closed to free
        // its connection.
        postJsonAsync(
                googleApiUrl,
                json.toString(),
                new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // 不處理回應內容，僅關閉資源
                response.close();
            }
        });
    }

    // 使用者錯誤訊息
    public static String getErrStr(String match) {
        // Example: getErrStr("E01") returns "代碼:E01".
        return "代碼:" + match;
    }

    /**
     * 取得目前網路類型：
     * 1.wifi
     * 2.cellular
     * 3.unavailable 無網路或無法判斷
     */
    public static String getNetworkType(Context context) {
        String result = "unavailable";

        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) return result;

            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) return result;

            NetworkCapabilities capabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork);
            if (capabilities == null) return result;

            // Wi-Fi is tested first, so a network with both transports reports wifi; any other
            // transport, such as Ethernet alone, keeps unavailable.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                result = "wifi";
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                result = "cellular";
            }
        } catch (Exception e) {
            LogHelper.logError(e, LogHelper.buildMessage("getNetworkType failed: ", e), "HttpUtils", e);
        }

        return result;
    }

    // 取得現在當前時間
    public static String getCurrentTime() {
        // A new formatter on each call because SimpleDateFormat is not thread-safe; the time is in
        // the device time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sdf.format(new Date());
    }
}
