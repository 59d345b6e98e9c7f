/*
 * Turns incoming Firebase messages into notifications that open a screen when tapped, and handles
 * token refreshes. onMessageReceived reads title, message, url, newsId, type and date from the
 * data map and hands them to sendNotification. sendNotification drops incomplete messages, settles
 * the news type and id, picks the activity to open, builds the notification and posts it through
 * notifyNotificationManagerO. onNewToken passes the token to Airship and then schedules
 * registration, as a job on Android O and later or as a started service on older versions.
 */
package cc.calraria.ct.activity.fcm;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.activity.PushActivity;
import cc.calraria.ct.activity.activity.PushCustomTabsActivity;
import cc.calraria.ct.activity.gcm.RegistrationIntentService;
import cc.calraria.ct.activity.gcm.RegistrationJobIntentService;
import cc.calraria.melmerio.activity.R;

import com.anupcowkur.reservoir.Reservoir;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.push.fcm.AirshipFirebaseIntegration;

import compat.PlatformCompat;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * A fixed job id, so scheduling again with the same id replaces a registration job that is
     * still pending instead of adding another.
     */
    private static int REGISTRATION_JOB_INTENT_SERVICE_ID = 20231214;

    private String Tag = "MyFirebaseMessagingService";

    private Context mContext;

    /**
     * Static, so every instance shares it. It is the request code in getPushPendingIntent, and in
     * notifyNotificationManager it is the notification id that is then incremented.
     */
    private static int count = 0;

    /**
     * Used both on the builder and when creating the channel. On Android O and later, changing
     * this id starts a new channel without the settings users chose for the old one.
     */
    private static final String CHANNEL_ID="晨光新聞";

    private NotificationChannel notificationChannel;

    // 顯示通知在此
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage){
        super.onMessageReceived(remoteMessage);
        mContext = this;

        Log.e("onMessageReceived", "onMessageReceived = " + remoteMessage.getMessageId());

        Log.e("onMessageReceived", "onMessageReceived = " + remoteMessage.getMessageId());

        Log.e("onMessageReceived", "onMessageReceived = " + remoteMessage.getMessageId());

        // When the user has turned notifications off, the message is dropped here, before the
        // preference flag below is written.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            Log.e("onMessageReceived", "通知權限關閉，不顯示推播");
            return;
        }

        // title
        String title = remoteMessage.getData().get("title");

        // message
        String message = remoteMessage.getData().get("message");

        // url
        String url = remoteMessage.getData().get("url");

        // newsId
        String newsId = remoteMessage.getData().get("newsId");

        // type
        String type = remoteMessage.getData().get("type");

        // date
        String date = remoteMessage.getData().get("date");

        SharedPreferences.Editor sharedPreferencesEditor = PreferenceManager
                .getDefaultSharedPreferences(this).edit();

        // Set for every message that gets past the permission check, even if sendNotification
        // later rejects it. apply writes the value in the background.
        sharedPreferencesEditor.putBoolean("haveSendNotification", true).apply();

        // 帶有notification的訊息一律以type 5處理
        if (remoteMessage.getNotification() != null) {
            // Only the data-map title, message and url are kept here. With type 5 and no newsId, a
            // url on the news site can still be turned into type 1 in sendNotification.
            sendNotification(title, message, url, null,"5", null, null);
            return;
        }

        Map<String,String> params = remoteMessage.getData();
        // A message without a notification block is shown only if its data map is non-empty. A
        // missing title or message still stops it in sendNotification.
        if (params != null && !params.isEmpty()) {
            sendNotification(title, message, url, newsId, type, date, null);
        }
    }

    private boolean isAppRunning() {
        ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> appProcess = (mActivityManager.getRunningTasks(1));

        if (appProcess.size() > 0) {
            String packageName = appProcess.get(0).topActivity.getPackageName();
            return packageName.equals(getApplication().getPackageName());
        }

        return false;
    }


    /**
     * The preconditions are checked at runtime despite the annotations, and a null or empty title,
     * message or type returns without posting. The type and newsId may be rewritten below before
     * the activity is chosen, and nothing is shown unless a PendingIntent results.
     */
    private void sendNotification(@NonNull String title,
                                  @NonNull String message,
                                  @Nullable String pushUrl,
                                  @Nullable String pushNewsId,
                                  @NonNull String pushNewsType,
                                  @Nullable String News_Date,
                                  @Nullable String imgUrl) {

        if(TextUtils.isEmpty(title) || TextUtils.isEmpty(message) || TextUtils.isEmpty(pushNewsType)){
            return;
        }

        // 如果是type = 1 又沒有newsId一律變成網頁
        if (pushNewsType.equals("1") && (pushNewsId == null || pushNewsId.length() == 0)) {
            pushNewsType = "5";
        }

        if (pushUrl != null) {
            // Runs only for news-site URLs that are not album or voting pages, and only when no id
            // of 21 or more characters came with the message. It can override any incoming type.
            // For example, a last path segment of 25 characters gives an id made of its first 21
            // characters and type 1, while a segment of 10 characters gives type 5.
            try {
                // 從網址最後一段取出新聞ID，長度不足則改以網頁開啟
                if (!pushUrl.isEmpty() && pushUrl.contains("www.newsdaily.example") && !pushUrl.contains("album") && !pushUrl.contains("https://ivoting.newsdaily.example") && (pushNewsId == null || pushNewsId.isEmpty() || pushNewsId.length() < 21) ) {
                    // split drops trailing empty strings, so a URL ending in a slash uses the
                    // segment before it. If any exception is thrown, it is only printed, and type
                    // and id keep whatever they held at that point.
                    String[] newStr = pushUrl.split("/");
                    String newsIdStr = newStr[newStr.length-1];
                    if (newsIdStr.length() >= 21) {
                        pushNewsId = newsIdStr.substring(0, 21);
                        pushNewsType = "1";
                    } else {
                        pushNewsType = "5";
                    }
                }}
            catch (NullPointerException nullex) {nullex.printStackTrace();}
            catch (StringIndexOutOfBoundsException strIOObex) {strIOObex.printStackTrace();}
            catch (Exception ex) {ex.printStackTrace();}
        }

        Intent intent = null;   // 用於跳轉進入app內的特定頁

        PendingIntent pendingIntent = null;

        // Types 1 and 2 open PushActivity with the news id. Any other type needs a non-empty url
        // to open PushCustomTabsActivity, so type 3 without a url, for example, leaves
        // pendingIntent null and nothing is posted.
        switch (pushNewsType) {
            case "1":
            case "2":
                intent = new Intent(this, PushActivity.class);
                intent.putExtra("BUNDLE_STRING_NEWS_ID", pushNewsId);
                intent.putExtra("BUNDLE_STRING_NEWS_TYPE", pushNewsType);
                intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "PUSH");
                intent.putExtra("BUNDLE_STRING_PUSH_DATE", News_Date);
                intent.putExtra("BUNDLE_STRING_PUSH_MESSAGE", message);
                // A unique action per intent keeps each one distinct for PendingIntent matching,
                // which ignores extras. Without it, FLAG_UPDATE_CURRENT would overwrite the extras
                // of an earlier notification that used the same request code.
                intent.setAction(Long.toString(System.currentTimeMillis()));
                pendingIntent = getPushPendingIntent(intent);

                break;
            default:
                if (!TextUtils.isEmpty(pushUrl)) {
                    intent = new Intent(this, PushCustomTabsActivity.class);
                    intent.putExtra("BUNDLE_STRING_PUSH_DATE", News_Date);
                    intent.putExtra("BUNDLE_STRING_PUSH_MESSAGE", message);
                    intent.putExtra("BUNDLE_STRING_PUSH_URL", pushUrl);
                    intent.putExtra("BUNDLE_STRING_PUSH_NEWSID", pushNewsId);
                    // The custom-tabs screen is always told type 5, whatever type reached this
                    // branch.
                    intent.putExtra("BUNDLE_STRING_PUSH_NEWSTYPE", "5");
                    intent.setAction(Long.toString(System.currentTimeMillis()));
                    pendingIntent = getPushPendingIntent(intent);
                }
                break;
        }

        if(pendingIntent == null){return;}

        //Status bar的小圖示
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.drawable.ic_stat_ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)//通知被點擊後自動消失
                .setVibrate(new long[]{0 /*delay*/, 200 /*震動時間*/ , 200 /*delay*/ });

        // The sound setting is applied by playing the default notification ringtone directly, and
        // the builder itself gets no sound.
        boolean setNotificationsSound = PersonalizeManager.getInstance().getSetNotificationsSound();
        try {
            // Stores false under notification_send in the Reservoir cache for every notification
            // that reaches this point. Any failure is only logged.
            Reservoir.put("notification_send",false);
        } catch (IOException e) {
            e.printStackTrace();
        }catch (Exception ex) {ex.printStackTrace();}
        if (setNotificationsSound) {
            try {
                Uri defSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), defSoundUri);
                r.play();
            }
            catch (Exception ex) {ex.printStackTrace();}
        }

        // PRIORITY_MAX only matters before Android O. From O on, the channel's IMPORTANCE_DEFAULT
        // governs how the notification is shown.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);//通知優先權

        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setContentIntent(pendingIntent);

        // With an image URL, the image is fetched with Fresco and the builder is handed to
        // ImageNotificationSubscriber instead of being posted here. CallerThreadExecutor runs the
        // callbacks on whichever thread delivers the result.
        if(!TextUtils.isEmpty(imgUrl) && imgUrl != null){
            //下載圖片 使用fresco
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);
            dataSource.subscribe(new ImageNotificationSubscriber(this, notificationBuilder), CallerThreadExecutor.getInstance());
        }else {
            notifyNotificationManagerO(notificationBuilder);
        }
    }

    /**
     * A blocking network download, so it must be called off the main thread. It returns null on
     * any exception or on data that BitmapFactory cannot decode, and the stream is closed before
     * the connection is disconnected in finally.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                return bitmap;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Android 12 (S) and later requires an explicit mutability flag, so FLAG_IMMUTABLE is added
     * there. FLAG_UPDATE_CURRENT refreshes the extras when an equal intent with the same request
     * code already exists.
     */
    private PendingIntent getPushPendingIntent(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getActivity(this, count /* Request code */, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getActivity(this, count /* Request code */, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * Lets other classes that hold the service instance post a prepared builder through the
     * private path that sets up the channel.
     */
    public static void notifyWithBuilder(MyFirebaseMessagingService messagingService, NotificationCompat.Builder builder) {
        messagingService.notifyNotificationManagerO(builder);
    }

    @Deprecated
    private void notifyNotificationManager(NotificationCompat.Builder notificationBuilder) {
        // Posts nothing without the POST_NOTIFICATIONS grant. Otherwise count serves as the id and
        // is incremented, so the next notification does not replace this one.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        notificationManagerCompat.notify(count, notificationBuilder.build());
        count++;
    }

    private void notifyNotificationManagerO(NotificationCompat.Builder notificationBuilder) {
        Log.d("FCM-Notify", "發出通知");
        // add channel for notification
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String name = getString(R.string.notification_channel_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel's id is the one the notifications are built with (CHANNEL_ID).
            notificationChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
            PlatformCompat.configureChannel(notificationChannel);
            // Creating a channel that already exists does not reset the importance the user set,
            // so this runs before every post.
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // A random id per post means a new notification normally sits beside earlier ones. Only a
        // repeated random value replaces one.
        notificationManager.notify(new Random().nextInt(), notificationBuilder.build());
    }

    @Override
    public void onNewToken(String token) {
        Log.e("NEW_TOKEN", "onNewToken");
        AirshipFirebaseIntegration.processNewToken(getApplicationContext(), token);
        // From Android O, background services cannot be started freely, so the token goes through
        // JobScheduler. Older versions start RegistrationIntentService directly with the token as
        // the FcmToken extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
            ComponentName componentName = new ComponentName(this, RegistrationJobIntentService.class);
            PersistableBundle bundle = new PersistableBundle();
            bundle.putString("FcmToken", token);
            // The job runs on any network, is not persisted across reboot, and reuses the fixed id
            // above; the token goes with it as the "FcmToken" extra.
            JobInfo jobInfo = PlatformCompat.configureJob(new JobInfo.Builder(REGISTRATION_JOB_INTENT_SERVICE_ID, componentName)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setRequiresCharging(false)
                    .setPersisted(false)
                    .setExtras(bundle)).build();
            jobScheduler.schedule(jobInfo);
        } else {
            Intent intent = new Intent(this, RegistrationIntentService.class);
            Bundle bundle = new Bundle();
            bundle.putString("FcmToken", token);
            intent.putExtras(bundle);
            startService(intent);
        }
    }

}
