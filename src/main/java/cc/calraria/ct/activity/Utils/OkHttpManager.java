/*
 * Wraps one OkHttpClient with 10-second connect, write and read timeouts. GET calls are tagged
 * with their URL, so cancelCallWithTag(url) can later cancel them whether they are queued or
 * running. POST calls get no tag. The constructor is public, so each new OkHttpManager builds its
 * own client, and cancellation only reaches calls made through that instance.
 */
package cc.calraria.ct.activity.Utils;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpManager {
    private static OkHttpManager instance;
    private OkHttpClient client;
    private Request request;

    public OkHttpManager() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        client = builder.build();
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public Call getRequestCall(String url) {
        // Overwrites the shared request field on each call, so the field only ever holds the
        // latest GET request.
        request = new Request.Builder()
                .url(url)
                .tag(url)
                .build();

        return getOkHttpClient().newCall(request);
    }

    /**
     * @param url post url
     * @param requestBody post body
     * @return Call
     */
    public Call getRequestPostCall(String url, RequestBody requestBody) {
        return getOkHttpClient().newCall(new Request.Builder().url(url)
                .post(requestBody)
                .build());
    }

    /**
     * Checks queued calls and then running calls, because the dispatcher keeps a call in only one
     * of these two lists at a time.
     */
    public void cancelCallWithTag(String tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (call.request().tag().equals(tag))
                call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (call.request().tag().equals(tag))
                call.cancel();
        }
    }

    public static OkHttpManager getInstance() {
        if (instance == null) {
            instance = new OkHttpManager();
        }
        return instance;
    }
}
