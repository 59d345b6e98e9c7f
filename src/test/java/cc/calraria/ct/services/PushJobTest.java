package cc.calraria.ct.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.PersistableBundle;

import cc.calraria.ct.activity.activity.PushActivity;
import cc.calraria.ct.activity.activity.PushCustomTabsActivity;
import cc.calraria.ct.activity.epoxy.NewFragment;
import cc.calraria.ct.activity.fcm.MyFirebaseMessagingService;
import cc.calraria.ct.activity.gcm.RegistrationJobIntentService;
import cc.calraria.ct.start.AppDriver;
import cc.calraria.ct.start.StandInTest;
import cc.calraria.stub.ServicesApi;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Push messages as FCM hands them to the app's messaging service, the screens their
 * notifications open, and the registration of a new token with the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushJobTest extends StandInTest {

    static Intent notifiedIntent(RemoteMessage message) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(message);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        Notification notification = notifications.get(notifications.size() - 1);
        assertEquals(message.getData().get("title"), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /**
     * A message of type 1 with a news id posts a notification that opens the article in
     * PushActivity.
     */
    @Test
    public void articleMessageOpensPushActivity() {
        Intent intent = notifiedIntent(new RemoteMessage.Builder("sender@fcm.example")
                .addData("title", "即時新聞")
                .addData("message", "北市捷運新線通車 首日湧人潮")
                .addData("newsId", "20261216000038")
                .addData("type", "1")
                .addData("date", "2026-12-16")
                .build());
        assertEquals(PushActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("20261216000038", intent.getStringExtra(PushActivity.BUNDLE_STRING_NEWS_ID));

        AppDriver driver = new AppDriver();
        driver.start(intent);
        PushActivity activity = (PushActivity) driver.find(PushActivity.class.getName());
        assertNotNull(driver.log().toString(), activity);
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof NewFragment);
        assertTrue(AppDriver.texts(activity.getWindow().getDecorView()).toString(), AppDriver.texts(activity.getWindow().getDecorView()).contains("北市捷運新線通車 首日湧人潮"));
    }

    /**
     * A message with a web address and no article type opens the address in a Custom Tab through
     * PushCustomTabsActivity, which then closes.
     */
    @Test
    public void urlMessageOpensCustomTab() {
        Intent intent = notifiedIntent(new RemoteMessage.Builder("sender@fcm.example")
                .addData("title", "活動")
                .addData("message", "跨年活動開跑")
                .addData("url", "https://event.example/newyear")
                .addData("type", "5")
                .build());
        assertEquals(PushCustomTabsActivity.class.getName(), intent.getComponent().getClassName());

        // No browser with Custom Tabs is installed here: binding to its service fails.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        AppDriver driver = new AppDriver();
        driver.start(intent);
        assertTrue(driver.log().toString(), driver.log().contains("outside the app: android.intent.action.VIEW https://event.example/newyear"));
        assertTrue(driver.log().contains("finish PushCustomTabsActivity"));
    }

    /**
     * A message that carries a notification payload (as FCM hands it over while the app runs)
     * posts a notification that opens its web address.
     */
    @Test
    public void notificationMessageOpensItsUrl() {
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.example")
                .addData("gcm.n.e", "1")
                .addData("gcm.n.title", "活動")
                .addData("title", "活動")
                .addData("message", "跨年活動開跑")
                .addData("url", "https://event.example/newyear")
                .build();
        assertNotNull(message.getNotification());
        Intent intent = notifiedIntent(message);
        assertEquals(PushCustomTabsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://event.example/newyear", intent.getStringExtra("BUNDLE_STRING_PUSH_URL"));
    }

    /**
     * A new token schedules the registration job with it, and the job posts it to the stand-in.
     */
    @Test
    public void newTokenIsRegistered() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("token-fcm-0001");
        JobInfo job = ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().get(0);
        assertEquals(RegistrationJobIntentService.class.getName(), job.getService().getClassName());

        RegistrationJobIntentService jobService = Robolectric.buildService(RegistrationJobIntentService.class).create().get();
        // the upload goes on after onStartJob, so the job stays running until it ends
        assertTrue(jobService.onStartJob(parameters(job.getId(), job.getExtras())));
        for (int i = 0; i < 100 && !shadowOf(jobService).getIsJobFinished(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(jobService).getIsJobFinished());
        assertEquals("token-fcm-0001", ServicesApi.TOKENS.get(0).get("token").getAsString());
        assertEquals("fcm", ServicesApi.TOKENS.get(0).get("push").getAsString());
    }

    /**
     * The JobParameters the system would hand the job (its constructor is hidden).
     */
    static JobParameters parameters(int jobId, PersistableBundle extras) throws Exception {
        return JobParameters.class.getConstructor(IBinder.class, String.class, int.class, PersistableBundle.class, Bundle.class,
                        ClipData.class, int.class, boolean.class, boolean.class, boolean.class, Uri[].class, String[].class, Network.class)
                .newInstance(null, null, jobId, extras, new Bundle(), null, 0, false, false, false, null, null, null);
    }
}
