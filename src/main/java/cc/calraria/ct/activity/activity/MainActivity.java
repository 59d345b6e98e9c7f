/*
 * Splash-style entry activity that loads the app's remote info, optionally prompts for an update,
 * then routes the user onward. onCreate reads push extras from the launching Intent, fetches ad
 * config, starts the GCM registration service when Play services are available, and calls
 * loadAppInfo. loadAppInfo stores the downloaded AppInfoDataVO in appInfo, persists categories and
 * launch entries, and either calls openContent directly or first shows an update dialog with a
 * 5-second countdown. openContent picks one of four destinations: PushActivity, a cover ad after
 * its image downloads, a Custom Tab for pushUrl, or ITMainActivity. When a child activity returns,
 * onActivityResult falls through to openMainScreen, which finishes this activity and the
 * activities below it in the task.
 */
package cc.calraria.ct.activity.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.GreenDAO.Operation;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Observable.ADConfigObservable;
import cc.calraria.ct.activity.Observable.AppInfoObservable;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.AppInfo.AppInfoCatgVO;
import cc.calraria.ct.activity.VO2.AppInfo.AppInfoDataVO;
import cc.calraria.ct.activity.VO2.AppInfo.InitCoverVO;
import cc.calraria.ct.activity.activities.ITMainActivity;
import cc.calraria.ct.activity.gcm.RegistrationIntentService;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.task.DownloadFileTask;

import com.comscore.Analytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MainActivity extends AppCompatActivity implements DialogInterface.OnClickListener {

    public static final String BUNDLE_STRING_FROM = "BUNDLE_STRING_API_LOG_FROM";
    public static final String BUNDLE_PUSH_BOOLEN_IS_GO_TO_PUSH_ACTIVITY = "BUNDLE_PUSH_BOOLEN_IS_GO_TO_PUSH_ACTIVITY";
    public static final String BUNDLE_PUSH_STRING_NEWS_ID = "BUNDLE_PUSH_STRING_NEWS_ID";
    public static final String BUNDLE_PUSH_STRING_NEWS_TYPE = "BUNDLE_PUSH_STRING_NEWS_TYPE";
    public static final String BUNDLE_STRING_PUSH_URL = "BUNDLE_STRING_PUSH_URL";
    public static final String BUNDLE_STRING_PUSH_DATE = "BUNDLE_STRING_PUSH_DATE";
    public static final String BUNDLE_STRING_PUSH_MESSAGE = "BUNDLE_STRING_PUSH_MESSAGE";
    public static final String BUNDLE_SERIALIZABLE_STORED_APPINFODATAVO = "BUNDLE_SERIALIZABLE_STORED_APPINFODATAVO";
    /**
     * Set from the launching Intent in onCreate; when true, openContent skips cover ads and push
     * URLs and goes straight to PushActivity.
     */
    private boolean goToPushActivity;
    private String newsType;
    private String newsId;
    private String pushUrl;
    private String pushDate;
    private String pushMessage;
    private String apiLogFrom;
    /**
     * Stays false until the first onPause, so the onResume that follows onCreate does nothing and
     * loadAppInfo from onCreate alone drives startup.
     */
    private boolean wasPaused = false;
    /**
     * Last whole-second value written to the countdown label; onTick compares against it so the
     * TextView is only rewritten when the rounded second changes.
     */
    int countdownSeconds = 0;
    /**
     * Holds the ad-config and app-info subscriptions so onDestroy can clear them and no callback
     * reaches a destroyed activity.
     */
    private CompositeSubscription subscriptions = null;
    /**
     * Set only in the loadAppInfo success callback or by state restore; openContent reads it
     * without a null check, so it must be loaded before any path reaches openContent.
     */
    private AppInfoDataVO appInfo = null;
    private Dialog dialog = null;
    private CountDownTimer countDownTimer = null;
    private Handler handler = null;
    private DownloadFileTask downloadTask = null;
    TextView countdownText = null;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the loaded app info across recreation so onResume can call openContent instead of
        // fetching again.
        outState.putSerializable(BUNDLE_SERIALIZABLE_STORED_APPINFODATAVO, this.appInfo);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.appInfo = (AppInfoDataVO) savedInstanceState.getSerializable(BUNDLE_SERIALIZABLE_STORED_APPINFODATAVO);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscriptions = new CompositeSubscription();
        goToPushActivity = getIntent().getBooleanExtra(BUNDLE_PUSH_BOOLEN_IS_GO_TO_PUSH_ACTIVITY, false);
        newsId = getIntent().getStringExtra(BUNDLE_PUSH_STRING_NEWS_ID);
        newsType = getIntent().getStringExtra(BUNDLE_PUSH_STRING_NEWS_TYPE);
        apiLogFrom = getIntent().getStringExtra(BUNDLE_STRING_FROM);
        pushUrl = getIntent().getStringExtra(BUNDLE_STRING_PUSH_URL);
        pushDate = getIntent().getStringExtra(BUNDLE_STRING_PUSH_DATE);
        pushMessage = getIntent().getStringExtra(BUNDLE_STRING_PUSH_MESSAGE);
        if (DefaultApp.isNetworkAvailable()) {
            // Runs on the IO scheduler and delivers on the main thread, so PersonalizeManager
            // receives the ad config JSON on the UI thread; skipped entirely when offline.
            subscriptions.add(ADConfigObservable.getInstance().defer()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(json -> PersonalizeManager.getInstance().applyAdConfigJson(json), (throwable) -> {
                        // The error is cast to AppException; codes 115, 500 and 503 are logged and
                        // every other code is dropped silently, so ad-config failures never block
                        // startup.
                        int code = ((AppException) throwable).getCode();
                        switch (code) {
                            case 115:
                            case 500:
                            case 503:
                                Log.e("MainActivity", ((AppException) throwable).getAppMessage());
                                break;
                        }
                    }, EmptyAction.INSTANCE));
        }
        setContentView(R.layout.main_layout);

        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        final int ok = googleAPI.isGooglePlayServicesAvailable(this);
        boolean isOK = ok == ConnectionResult.SUCCESS;
        // With Play services present, push registration starts at once; otherwise a dialog appears
        // only if the user can resolve the error, and startup continues either way.
        if (isOK) {
            // Start IntentService to register this application with GCM.
            Intent intent = new Intent(this, RegistrationIntentService.class);
            startService(intent);
        } else {
            // Check type of error
            if (googleAPI.isUserResolvableError(ok)) {
                // Opens the error dialog where the user can resolve the issue.
                googleAPI.getErrorDialog(this, ok, 9000).show();
            }
        }
        loadAppInfo();
        Operation.ReduceHalf();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.notifyEnterForeground();
        // After a pause, re-enters the flow: fetch again if nothing was loaded, otherwise route
        // again with the info already held.
        if (wasPaused) {
            if (appInfo == null) {
                loadAppInfo();
            }
            else {
                openContent();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.notifyExitForeground();
        wasPaused = true;
    }

    @Override
    protected void onDestroy() {
        // Dismissing here avoids leaking the update or error dialog window when the activity goes
        // away while it is showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cancels a still-running cover image download so its callback does not start
        // CovAdActivity after destruction.
        if (downloadTask != null && downloadTask.getStatus() == AsyncTask.Status.RUNNING) {
            downloadTask.cancel(true);
        }
        if (handler != null) {
            // Removes the delayed cover-ad launch posted by openContent, which would otherwise
            // still fire one second after download success.
            handler.removeCallbacksAndMessages(null);
        }
        subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Stopping the timer first prevents onFinish from calling openContent after the activity
        // has already been told to finish.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Closes this activity and the activities below it with the same affinity, so backing out
        // does not return to an earlier screen.
        ActivityCompat.finishAffinity(this);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Clears the window background so the splash does not show through while the next screen
        // opens.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // 3951 is the cover ad, 14023 is PushActivity and 3 is the Custom Tab, all started in
        // openContent; returning from any of them lands on the main screen.
        switch (requestCode) {
            case 3951:
            case 14023:
                openMainScreen();
                break;
            case 3:
                openMainScreen();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Listener for the offline dialog from loadAppInfo: the positive button closes the app and
        // the negative button retries loadAppInfo.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                finish();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                this.loadAppInfo();
                break;
        }
    }

    /**
     * Used when the user picks the later option in the update dialog; it cancels the countdown
     * before routing so onFinish cannot call openContent a second time.
     */
    final void continueAfterDialog() {
        // Stop the countdown so it does not open the content a second time
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        openContent();
        dialog.dismiss();
    }

    /**
     * Used when the user picks updating now: the timer is stopped so it cannot route in the
     * background, the store page opens, and the app closes.
     */
    final void goToGooglePlay() {
        countDownTimer.cancel();
        countDownTimer = null;
        DefaultApp.goGooglePlayStoreDownload();
        dialog.dismiss();
        finish();
    }

    /**
     * Precondition: appInfo is non-null. A cover ad is tried only when the cover has an image URL
     * and the network is up; otherwise pushUrl, if set, opens in a Custom Tab, and if not the main
     * screen opens.
     */
    final void openContent() {
        if (!goToPushActivity) {
            final InitCoverVO initCover = appInfo.getInitCover();
            if (initCover == null || initCover.getImgContent() == null || TextUtils.isEmpty(initCover.getImgContent().getUrl()) || !DefaultApp.isNetworkAvailable()) {
                if (TextUtils.isEmpty(pushUrl)) {
                    openMainScreen();
                }
                else {
                    try {
                        // Builds a Custom Tab themed with the primary color and fade animations;
                        // request code 3 makes onActivityResult continue to the main screen when
                        // the tab closes.
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                                .setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary))
                                .setShowTitle(true)
                                .setStartAnimations(this, android.R.anim.fade_in, android.R.anim.fade_out)
                                .setExitAnimations(this, 0, android.R.anim.fade_out)
                                .build();
                        customTabsIntent.intent.setData(Uri.parse(pushUrl));
                        startActivityForResult(customTabsIntent.intent, 3);
                    } catch (ActivityNotFoundException e) {
                        // 判断是否开启通知 did allow app to display notifications
                        boolean isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
                        // With no browser to handle the tab, the message is shown as a Toast when
                        // notifications are allowed and as a Snackbar otherwise, then startup
                        // continues to the main screen.
                        View contentView = findViewById(R.id.scrollable);
                        if (isEnabled) {
                            Toast.makeText(this,"您未安裝任何瀏覽器,無法開啟內容",Toast.LENGTH_SHORT).show();
                        }
                        else {
                            Snackbar.make(contentView, "您未安裝任何瀏覽器,無法開啟內容", Snackbar.LENGTH_SHORT).show();
                        }
                        openMainScreen();
                    }
                }
            }
            else {
                // Kept in a field so onDestroy can remove the delayed launch posted from the
                // download callback.
                handler = new Handler();
                // DownloadFileTask fetches the cover image URL and reports back through this
                // Handler on the thread that created it.
                downloadTask = new DownloadFileTask(getApplicationContext(), new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        // 200 shows the cover ad, with msg.obj holding the downloaded file path. Any
                        // other value opens the main screen, as when no cover ad is set.
                        switch (msg.what) {
                            case 200:
                                Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(MainActivity.this, CovAdActivity.class);
                                        // msg.obj is expected to hold the downloaded file path;
                                        // the cover's type, target, ad id and pushUrl travel with
                                        // it so CovAdActivity can act on a tap.
                                        intent.putExtra("BUNDLE_STRING_FILE_PATH", msg.obj.toString());
                                        intent.putExtra("BUNDLE_STRING_IMGCONTENT_TYPE", initCover.getImgContent().getType());
                                        intent.putExtra("BUNDLE_STRING_TARGET", initCover.getTarget());
                                        intent.putExtra("BUNDLE_STRING_ADID", initCover.getAdid());
                                        intent.putExtra(MainActivity.BUNDLE_STRING_PUSH_URL, pushUrl);
                                        startActivityForResult(intent, 3951);
                                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                    }
                                };
                                // The one-second delay holds the splash briefly before the ad
                                // appears.
                                handler.postDelayed(runnable, 1000);
                                break;
                            default:
                                openMainScreen();
                        }
                        return false;
                    }
                }), initCover.getImgContent().getUrl());
                downloadTask.execute();
            }
        }
        else {
            // CLEAR_TOP with request code 14023 lets onActivityResult open the main screen once
            // the pushed news item is closed.
            Intent myIntent = new Intent(MainActivity.this, PushActivity.class);
            myIntent.putExtra("BUNDLE_STRING_NEWS_ID", newsId);
            myIntent.putExtra("BUNDLE_STRING_NEWS_TYPE", newsType);
            myIntent.putExtra(BUNDLE_STRING_FROM, apiLogFrom);
            myIntent.putExtra(BUNDLE_STRING_PUSH_MESSAGE, pushMessage);
            myIntent.putExtra(BUNDLE_STRING_PUSH_DATE, pushDate);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(myIntent, 14023);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    private void openMainScreen() {
        Intent intent = new Intent(MainActivity.this, ITMainActivity.class);
        // Hands the loaded info to the main screen so it does not have to fetch it again.
        intent.putExtra("BUNDLE_SERIALIZABLE_APPINFODATA", appInfo);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // finish also cancels any countdown and closes the task's affinity stack, so this splash
        // cannot be returned to.
        finish();
    }

    private void loadAppInfo() {
        // Offline, no request is made; the dialog uses this activity for both button listeners, so
        // onClick decides between closing and retrying.
        if (!DefaultApp.isNetworkAvailable()) {
            DialogUtils.popInfoDialog(this,null,getResources().getString(R.string.app_name),getResources().getString(R.string.net_conn_error_msg),this,getResources().getString(R.string.close_btn_text),this,false).show();
        }
        else {
            subscriptions.add(AppInfoObservable.defer(AppConfig.getAppInfo12URL())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((appInfoDataVO) -> {
                        // appInfo is assigned before any other step so later routing, state saving
                        // and onResume all see the fresh data.
                        MainActivity.this.appInfo = appInfoDataVO;
                        if (this.appInfo.getCategoryList().size() > 0) {
                            for (AppInfoCatgVO catgDAOData : this.appInfo.getCategoryList()) {
                                MyAppDAO.getInstance().saveAppInfoCatg(catgDAOData);
                            }
                        }
                        if (this.appInfo.getLaunchList().size() > 0) {
                            // The whole launch list is stored as one Gson JSON string rather than
                            // one entry per item.
                            String json = new Gson().toJson(this.appInfo.getLaunchList());
                            MyAppDAO.getInstance().insertAppLaunch(json);
                        }
                        String ver = this.appInfo.getVer();
                        // A missing server version skips the update check and routes immediately.
                        if (TextUtils.isEmpty(ver)) {
                            openContent();
                        }
                        else {
                            // Versions are compared as integers with the dots removed, e.g. local
                            // "1.2.3" becomes 123 and server "1.2.4" becomes 124, so 123 < 124
                            // shows the update dialog.
                            int currentVersion = Integer.valueOf(MyApp.getAppVersionName().replace(".", "")).intValue();
                            int serverVersion = Integer.valueOf(ver.replace(".", "")).intValue();
                            if (currentVersion >= serverVersion) {
                                openContent();
                            }
                            else {
                                final View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.update_version_layout, null);
                                countdownText = (TextView) view.findViewById(R.id.textView_countdown);

                                // The two buttons lead to continueAfterDialog and goToGooglePlay
                                // through listener classes that hold this activity.
                                view.findViewById(R.id.beforeTime).setOnClickListener(new MainFirstClickListener(this));
                                view.findViewById(R.id.updateNow).setOnClickListener(new MainSecondClickListener(this));

                                dialog = new AlertDialog.Builder(MainActivity.this)
                                        .setTitle(getString(R.string.version_dialog_title))
                                        .setView(view)
                                        .setCancelable(false)
                                        .create();
                                dialog.show();
                                // Ticks every 100 ms for 5 s; e.g. 4400 ms remaining gives 4.4 s,
                                // which rounds to 4, and the label changes only when that rounded
                                // value changes.
                                countDownTimer = new CountDownTimer(5000L, 100L) {
                                    @Override
                                    public final void onTick(long millisUntilFinished) {
                                        float seconds = millisUntilFinished / 1000f;
                                        if (Math.round(seconds) != countdownSeconds) {
                                            countdownSeconds = Math.round(seconds);
                                            if (countdownSeconds == 0) {
                                                countdownText.setText(" (" + countdownSeconds + ")");
                                            }
                                            else {
                                                countdownText.setText(" (" + countdownSeconds + ")");
                                            }
                                        }
                                    }

                                    @Override
                                    public final void onFinish() {
                                        // When no button is pressed within 5 s, the flow continues
                                        // as if the user chose to update later.
                                        openContent();
                                    }
                                };
                                countDownTimer.start();
                            }
                        }
                    }, new AppErrorHandler(this), EmptyCallbackAction.INSTANCE));
        }
    }
}
