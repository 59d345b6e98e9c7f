/*
 * Opens URLs in a Custom Tab through one process-wide instance that binds to the device's Custom
 * Tabs provider once and reuses the session held in its session field. open calls init to start
 * the binding. If a session already exists it launches at once; otherwise it records the url and
 * activity and posts pendingRunnable 120 ms later to retry. launch drops repeat calls within 500
 * ms unless forceOpen is set. clearMinimizedAndThenRun reopens the last url given to open, with no
 * history entry and no animation, and then runs a callback.
 */
package cc.calraria.ct.activity.Utils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import java.lang.ref.WeakReference;

public class DisqusCustomTabsManager {

    /**
     * volatile is what makes the double-checked locking in getInstance work: another thread cannot
     * see a non-null instance before its constructor has finished.
     */
    public static volatile DisqusCustomTabsManager instance;
    public Context appContext;
    public String url;
    public String providerPackage;
    public CustomTabsClient client;
    public CustomTabsSession session;
    public CustomTabsServiceConnection connection;
    /**
     * Holds the elapsedRealtime value of the last accepted launch. Starting at 0 lets the first
     * launch pass the 500 ms debounce.
     */
    public long lastLaunchTime = 0;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public String pendingUrl = null;
    public WeakReference<Activity> pendingActivity = null;
    public int pendingRetries = 0;
    public final PendingOpenRunnable pendingRunnable = new PendingOpenRunnable(this, 0);

    public static DisqusCustomTabsManager getInstance() {
        if (instance == null) {
            synchronized (DisqusCustomTabsManager.class) {
                if (instance == null) instance = new DisqusCustomTabsManager();
            }
        }
        return instance;
    }

    /**
     * 取得 CustomTabs 提供者並綁定服務（若尚未綁定）。
     */
    public synchronized void init(Context context) {
        if (context == null) {
            return;
        }
        appContext = context.getApplicationContext();

        if (TextUtils.isEmpty(providerPackage)) {
            // A null package list asks the library for the default provider, so this result is
            // empty when no Custom Tabs browser is installed.
            providerPackage = CustomTabsClient.getPackageName(appContext, null);
        }
        if (TextUtils.isEmpty(providerPackage)) {
            Log.w("DisqusCCT", "No CustomTabs provider");
            return;
        }

        // 如果已經有 client/session，就不用重新綁定
        if (client != null && session != null) return;
        // 如果 connection 已存在，也不需要重複綁定
        if (connection != null) return;
        // connection is assigned before binding starts, so a second init that arrives while the
        // bind is still pending returns at the check above instead of binding twice.
        connection = new CustomTabsConnection(this, 0);
        CustomTabsClient.bindCustomTabsService(appContext, providerPackage, connection);
    }


    public void prefetch(String url) {
        if (session != null && !TextUtils.isEmpty(url)) {
            try {
                session.mayLaunchUrl(Uri.parse(url), null, null);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * 傳 activity + url 打開
     */
    public void open(Activity activity, String url) {
        // Rejects a finishing activity or an empty url before anything is stored, so url always
        // keeps the last valid request.
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(url)) return;
        this.url = url;
        // (1) init（若尚未）會觸發綁定
        init(activity.getApplicationContext());

        // (2) 若 session 已就緒，直接 launch；否則排程延時嘗試
        if (session != null) {
            launch(activity, url, false);
        } else {
            // init 可能還在綁定中，排程等待 120ms，再由 pendingRunnable 重試
            pendingUrl = url;
            // A weak reference lets the delayed retry skip an activity that has been destroyed in
            // the meantime, rather than keeping it alive.
            pendingActivity = new WeakReference<>(activity);
            pendingRetries = 0;
            // Cancelling first means rapid repeated opens leave only one pending retry, and that
            // retry targets the newest url and activity.
            handler.removeCallbacks(pendingRunnable);
            handler.postDelayed(pendingRunnable, 120);
        }
    }

    /**
     * 主 launch：debounce + forceOpen 支援
     */
    public final void launch(Activity activity, String url, boolean forceOpen) {
        if (activity == null || activity.isFinishing()) return;
        if (TextUtils.isEmpty(url)) return;

        long now = SystemClock.elapsedRealtime();
        // For example, if one launch happens at 10000 ms, a second at 10300 ms is dropped, while
        // one at 10600 ms goes through and becomes the new reference time.
        if (!forceOpen && (now - lastLaunchTime < 500)) {
            // 防抖：避免短時間重複打開，除非 forceOpen
            return;
        }
        lastLaunchTime = now;

        Uri uri = Uri.parse(url);
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(session);
        builder.setShowTitle(false);
        CustomTabsIntent intent = builder.build();

        // Pinning the intent to the bound provider keeps the tab in the browser whose session was
        // warmed up, instead of whatever handles the link.
        if (!TextUtils.isEmpty(providerPackage)) intent.intent.setPackage(providerPackage);
        // 直接在 Activity context 上 launch
        intent.launchUrl(activity, uri);
    }

    public void clearMinimizedAndThenRun(Activity activity, Runnable afterRun) {
        if (activity == null || activity.isFinishing()) return;

        // When there is no session or no earlier url there is nothing to reopen, so the callback
        // runs immediately and synchronously.
        if (session == null || TextUtils.isEmpty(url)) {
            if (afterRun != null) afterRun.run();
            return;
        }

        // Reuses the url stored by the last open call, not pendingUrl, so it reopens the page the
        // user last requested.
        android.net.Uri uri = android.net.Uri.parse(url);
        CustomTabsIntent intent = new CustomTabsIntent.Builder(session)
                .setShowTitle(false)
                .build();

        // 不留在歷史紀錄中
        intent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // 不要過場動畫
        intent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        if (!TextUtils.isEmpty(providerPackage)) {
            intent.intent.setPackage(providerPackage);
        }
        // The data is set on the raw intent because this path calls startActivity itself instead
        // of launchUrl.
        intent.intent.setData(uri);

        // 不要過場動畫
        ActivityOptions opts = ActivityOptions.makeCustomAnimation(activity, 0, 0);
        Bundle optsBundle = opts.toBundle();
        activity.startActivity(intent.intent, optsBundle);
        activity.overridePendingTransition(0, 0); // 明確避免「開啟動畫」再閃一次

        // 稍微延遲後再執行後續動作
        activity.getWindow().getDecorView().postDelayed(() -> {
            // The callback runs on the activity's decor view after 120 ms, and any exception it
            // throws is swallowed.
            try { if (afterRun != null) afterRun.run(); } catch (Throwable ignore) {}
        }, 120);
    }

}
