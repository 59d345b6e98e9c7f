/*
 * Turns each incoming push message into a tappable system notification. Title, message and type
 * must be present. Types 1, 2 and 4 open a news screen. Every other type opens a custom tab, but
 * only when the message carries a URL. When the app's activity is on top, the notification targets
 * the push screen directly; otherwise it targets MainActivity, with extras that tell it where to
 * go next. A static counter serves both as the PendingIntent request code and as the notification
 * id, so createPendingIntent must run before showNotification for each message.
 */
package cc.calraria.ct.activity.gcm;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.activity.MainActivity;
import cc.calraria.ct.activity.activity.PushActivity;
import cc.calraria.ct.activity.activity.PushCustomTabsActivity;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.gms.gcm.GcmListenerService;

import java.util.List;

public class MyGcmListenerService extends GcmListenerService {
    /**
     * The counter is static, so it is shared across instances of the service, and it is advanced
     * only after a notification is posted.
     */
    private static int notificationId = 0;

    @Override
    public void onMessageReceived(String from, Bundle data) {
        Intent intent = null;
        String title = data.getString("title");
        String message = data.getString("message");
        String url = data.getString("url");
        String newsId = data.getString("newsId");
        String type = data.getString("type");
        // When no date is sent, a null extra is passed on.
        String date = data.getString("date", null);
        // A message that lacks a title, a message or a type produces no notification at all.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message) || TextUtils.isEmpty(type)) {
            return;
        }
        PendingIntent pendingIntent = null;
        switch (type) {
            case "1":
            case "2":
            case "4":
                // A foreground app goes straight to PushActivity. Otherwise MainActivity is
                // started with the same data under its own keys, and the boolean flag set to true.
                if (isAppInForeground()) {
                    // App 開啟中進入PushActivity
                    intent = new Intent(this, PushActivity.class);
                    intent.putExtra("BUNDLE_STRING_NEWS_ID", newsId);
                    intent.putExtra("BUNDLE_STRING_NEWS_TYPE", type);
                    intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "PUSH");
                    intent.putExtra("BUNDLE_STRING_PUSH_DATE", date);
                    intent.putExtra("BUNDLE_STRING_PUSH_MESSAGE", message);
                } else {
                    // App 關閉或背景時進入 MainActivity
                    intent = new Intent(this, MainActivity.class);
                    intent.putExtra("BUNDLE_PUSH_BOOLEN_IS_GO_TO_PUSH_ACTIVITY", true);
                    intent.putExtra("BUNDLE_PUSH_STRING_NEWS_ID", newsId);
                    intent.putExtra("BUNDLE_PUSH_STRING_NEWS_TYPE", type);
                    intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "PUSH");
                    intent.putExtra("BUNDLE_STRING_PUSH_DATE", date);
                    intent.putExtra("BUNDLE_STRING_PUSH_MESSAGE", message);
                }
                pendingIntent = createPendingIntent(intent);
                break;
            // Type 5 and any unknown type share this branch. Without a URL, pendingIntent stays
            // null and nothing is shown.
            case "5":// type=5 開啟 Chrome Custom Tabs 功能
            default:
                if (!TextUtils.isEmpty(url)) {
                    if (isAppInForeground()) {
                        // App 開啟中進入Chrome Custom Tabs功能
                        intent = new Intent(this, PushCustomTabsActivity.class);
                        intent.putExtra("BUNDLE_STRING_PUSH_DATE", date);
                        intent.putExtra("BUNDLE_STRING_PUSH_MESSAGE", message);
                        intent.putExtra("BUNDLE_STRING_PUSH_URL", url);
                        intent.putExtra("BUNDLE_STRING_PUSH_NEWSID", newsId);
                        intent.putExtra("BUNDLE_STRING_PUSH_NEWSTYPE", type);
                    } else {
                        // App 關閉或背景時進入 MainActivity
                        intent = new Intent(this, MainActivity.class);
                        // A false flag here separates URL pushes from the news case above, which
                        // sets it to true.
                        intent.putExtra("BUNDLE_PUSH_BOOLEN_IS_GO_TO_PUSH_ACTIVITY", false);
                        intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "PUSH");
                        intent.putExtra("BUNDLE_STRING_PUSH_DATE", date);
                        intent.putExtra("BUNDLE_STRING_PUSH_MESSAGE", message);
                        intent.putExtra("BUNDLE_STRING_PUSH_URL", url);
                        intent.putExtra("BUNDLE_PUSH_STRING_NEWS_TYPE", type);
                    }
                    pendingIntent = createPendingIntent(intent);
                }
                break;
        }

        // The only way to reach this point without a PendingIntent is a URL-branch message with an
        // empty url.
        if (pendingIntent != null) {
            final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
            // From API 21 the small icon is the dedicated notification drawable and the launcher
            // bitmap becomes the large icon. Older versions use the launcher icon as the small
            // icon.
            if (Build.VERSION.SDK_INT >= 21) {
                notificationBuilder.setSmallIcon(R.drawable.ic_stat_ic_notification);
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
            } else {
                notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
            }
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(message);
            notificationBuilder.setAutoCancel(true);
            // The pattern means no delay, then 200 ms of vibration, then a 200 ms pause.
            notificationBuilder.setVibrate(new long[]{0, 200, 200});
            notificationBuilder.setContentIntent(pendingIntent);
            if (!TextUtils.isEmpty(null)) {
                Uri imageRequest = Uri.parse(null);
                ImageRequest request =
                        ImageRequestBuilder.newBuilderWithSource(imageRequest)
                                .setProgressiveRenderingEnabled(true)
                                .build();
                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(request, this);
                // Success and failure both post the notification, so a failed image load never
                // drops the message.
                dataSource.subscribe(new BaseBitmapDataSubscriber() {

                    @Override
                    protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                        showNotification(notificationBuilder);
                    }

                    @Override
                    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                        showNotification(notificationBuilder);
                    }

                }, CallerThreadExecutor.getInstance());
            } else {
                showNotification(notificationBuilder);
            }
        }
    }

    /**
     * 秀出通知
     */
    private void showNotification(NotificationCompat.Builder notificationBuilder) {
        final NotificationManagerCompat managerCompat = NotificationManagerCompat.from(this);
        // Because the id changes after each post, each notification gets its own slot instead of
        // replacing the previous one. For example, the first message uses id 0 and the second uses
        // id 1.
        managerCompat.notify(notificationId, notificationBuilder.build());
        notificationId++;
    }

    /**
     * 產生通知的 PendingIntent
     */
    private PendingIntent createPendingIntent(Intent intent) {
        // The request code equals the id the notification is about to be posted with.
        // FLAG_UPDATE_CURRENT would otherwise overwrite the extras of an earlier pending intent
        // that had the same request code.
        return PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 檢查目前App是否在前景
     *
     * @return true,App在前景中；false,App不在前景中
     */
    private boolean isAppInForeground() {
        boolean isAppInForeground = false;
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) { // 如果找不到ActivityManager
            isAppInForeground = false;
        } else {
            // Only the single top task is asked for. The app counts as being in the foreground
            // when that task's top activity belongs to this package.
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (tasks.size() > 0) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (topActivity.getPackageName().equals(getApplication().getPackageName())) { // App已經在前景中
                    isAppInForeground = true;
                }
            }
        }
        return isAppInForeground;
    }

}
