package cc.calraria.melmerio.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import cc.calraria.ct.activity.fragments.helper.EncryptStorageHelper;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.rebound.SpringConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import evrirex.groupuuid.WMDevices;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * App-wide state and helpers. The running Application is a DefaultApp, which extends this class,
 * so getInstance() is the app itself.
 */
public class MyApp extends Application {

    /**
     * The applink scheme of this app; the group UUID is stored under it in the "Preference" file.
     */
    public static final String APPURL_SCHEME_MYAPP = "wmapp007";

    /**
     * Fresco's focus point for cropping images toward their top edge.
     */
    public static final PointF sfocusTopPoint = new PointF(0.5f, 0f);
    public static final SpringConfig sSpringConfig = SpringConfig.fromOrigamiTensionAndFriction(40, 7);

    /**
     * Cached text colours; 0 means not loaded yet, so screens that reset them to 0 make the next
     * getter read the resource again.
     */
    public static int sAppTextColor = 0;
    public static int sAppTextLightColor = 0;

    public static boolean TTSSpeakState = false;
    public static boolean checkServiceReBack = false;
    public static Intent serviceIntent = null;

    /**
     * Activities that are created and not yet destroyed, oldest first.
     */
    public static List<Activity> array_activitytask = new ArrayList<>();
    public static boolean bool_isfinishallactivity = false;
    public static boolean bool_isfacebookvideo = false;
    public static View mCustomView = null;
    /**
     * The activity that was created or resumed last.
     */
    public static Activity mActivity = null;

    public static EncryptStorageHelper encryptStorageHelper = null;
    public static List<String> billingID = new ArrayList<>();

    private static MyApp instance = null;
    private static String uuid = null;

    public static MyApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        encryptStorageHelper = EncryptStorageHelper.getInstance(this);
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(this)
                .setBaseDirectoryPathSupplier(new CacheDirSupplier(this))
                .build();
        // Encoded images are kept in Java buffers, which need no native library.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMainDiskCacheConfig(diskCacheConfig)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .build());
        registerActivityLifecycleCallbacks(new ActivityTaskCallbacks());
    }

    public static SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(instance);
    }

    /**
     * The group UUID of this install: kept under APPURL_SCHEME_MYAPP, made once on first use.
     */
    public static String getUUID() {
        if (uuid == null) {
            String key = WMDevices.getWMAppKEY(instance, APPURL_SCHEME_MYAPP);
            if (key.equals("")) {
                key = UUID.randomUUID().toString();
                WMDevices.saveWMAppKey(instance, APPURL_SCHEME_MYAPP, key);
            }
            uuid = key;
        }
        return uuid;
    }

    public static String getAppVersionName() {
        PackageInfo packageInfo = getPackageInfo();
        return packageInfo == null || packageInfo.versionName == null ? "" : packageInfo.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo packageInfo = getPackageInfo();
        return packageInfo == null ? 0 : packageInfo.versionCode;
    }

    private static PackageInfo getPackageInfo() {
        try {
            return instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * With portrait true the width of the portrait screen (the shorter side) is returned, else the
     * width in the present orientation.
     */
    public static int getScreenWidth(boolean portrait) {
        DisplayMetrics metrics = instance.getResources().getDisplayMetrics();
        return portrait ? Math.min(metrics.widthPixels, metrics.heightPixels) : metrics.widthPixels;
    }

    /**
     * With portrait true the height of the portrait screen (the longer side) is returned, else the
     * height in the present orientation.
     */
    public static int getScreenHeight(boolean portrait) {
        DisplayMetrics metrics = instance.getResources().getDisplayMetrics();
        return portrait ? Math.max(metrics.widthPixels, metrics.heightPixels) : metrics.heightPixels;
    }

    /**
     * The folder for downloaded cover ads; created when missing.
     */
    public static String getCovAdFoldlerPath() {
        File folder = new File(instance.getFilesDir(), "covad");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    public static String getCreatedFormatString(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    public static String getGAFormatString(Date date) {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date);
    }

    public static Call getOkHttpClientWithRequest(String url) {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build());
    }

    /**
     * Adds the app and its version to the web view's user agent; from is the calling screen.
     */
    public static void setUserAgent(WebView webView, String from) {
        String userAgent = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(userAgent + " APP_ANDROID/" + getAppVersionName());
    }

    /**
     * True when the device has a text-to-speech engine.
     */
    public static boolean isTTShaveinitial(Context context) {
        Intent intent = new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE);
        return !context.getPackageManager().queryIntentServices(intent, 0).isEmpty();
    }

    /**
     * Tells the user that reading aloud is not available when ishaveGCM is false.
     */
    public static void isshowGCMDialog(boolean ishaveGCM, Context context) {
        if (!ishaveGCM) {
            Toast.makeText(context, "此版本不提供語音朗讀功能", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * True while the main screen is among the open activities.
     */
    public static boolean is_havehomepage() {
        for (Activity activity : array_activitytask) {
            if (activity.getClass().getSimpleName().equals("ITMainActivity")) {
                return true;
            }
        }
        return false;
    }

    public static boolean isExistApp(Context context, String packageName) {
        return WMDevices.appInstalledOrNot(context, packageName);
    }

    public static int getAppTextColor(Context context) {
        if (sAppTextColor == 0) {
            sAppTextColor = ContextCompat.getColor(context, R.color.app_text);
        }
        return sAppTextColor;
    }

    public static int getAppTextLightColor(Context context) {
        if (sAppTextLightColor == 0) {
            sAppTextLightColor = ContextCompat.getColor(context, R.color.app_text_light);
        }
        return sAppTextLightColor;
    }

    public static int getAppReadTextColor(Context context) {
        return ContextCompat.getColor(context, R.color.app_text);
    }

    public static int getAppReadTextLightColor(Context context) {
        return ContextCompat.getColor(context, R.color.app_text_light);
    }

    /**
     * Keeps array_activitytask and mActivity up to date.
     */
    static final class ActivityTaskCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            array_activitytask.add(activity);
            mActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            array_activitytask.remove(activity);
            if (mActivity == activity) {
                mActivity = null;
            }
        }
    }

    /**
     * The app's one purchase helper (donations), shared by the article pages.
     */
    public static cc.calraria.ct.activity.Utils.InAppPurchase inAppPurchase = cc.calraria.ct.activity.Utils.InAppPurchase.getInstance();
}
