package cc.calraria.ct.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import cc.calraria.ct.activity.ChinaTTSManager;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Tts.TtsBackGroundService;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.activity.ReadListActivity;
import cc.calraria.ct.activity.epoxy.ReadNewsListFragment;
import cc.calraria.ct.activity.vo.news_v1.BundleListContentVO;
import cc.calraria.ct.start.AppDriver;
import cc.calraria.ct.start.StandInTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Supplier;

/**
 * Reading news aloud, with Robolectric's TextToSpeech (which here also tells while it is
 * speaking) as the engine and the news API stand-in serving the articles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SpeakingTextToSpeech.class)
public class ReadAloudJobTest extends StandInTest {

    /**
     * Each test starts as a new process does, with no reading engine left by an earlier one.
     */
    @Before
    public void noEngineYet() {
        ChinaTTSManager.instance = null;
    }

    /**
     * The background service, started with a list of two articles, reads the first one and shows
     * the player notification; its next, pause and close actions act on the reading.
     */
    @Test
    public void serviceReadsTheListWithNotificationControls() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<BundleListContentVO> list = new ArrayList<>();
        list.add(new BundleListContentVO("20261216000038", "1", "100102", "北市捷運新線通車 首日湧人潮"));
        list.add(new BundleListContentVO("20261216000033", "1", "100102", "寒流來襲 各地氣溫驟降"));
        Intent intent = new Intent(context, TtsBackGroundService.class)
                .putExtra("Position", 0)
                .putExtra("ArticleLiVo", new ArrayList<>())
                .putExtra("BundleListVo", list);
        TtsBackGroundService service = Robolectric.buildService(TtsBackGroundService.class, intent).create().startCommand(0, 1).get();

        assertTrue(waitForSpeech("北市捷運新線通車 首日湧人潮"));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("北市捷運新線通車 首日湧人潮", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(4, notification.actions.length);

        notification.actions[2].actionIntent.send();
        assertTrue(waitForSpeech("寒流來襲 各地氣溫驟降"));
        assertEquals("20261216000033", context.getSharedPreferences("TtsBackGround", 0).getString("ID", ""));

        notification.actions[1].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TtsBackGroundService.IsNotificationPause);
        assertEquals(R.drawable.ic_tts_play, shadowOf(manager).getAllNotifications().get(0).actions[1].getIcon().getResId());

        notification.actions[3].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /**
     * Started again while it reads (another list, or the same one again), the service still moves
     * one article on for each next action.
     */
    @Test
    public void serviceStartedTwiceSkipsOneArticleOnNext() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<BundleListContentVO> list = new ArrayList<>();
        list.add(new BundleListContentVO("20261216000038", "1", "100102", "北市捷運新線通車 首日湧人潮"));
        list.add(new BundleListContentVO("20261216000033", "1", "100102", "寒流來襲 各地氣溫驟降"));
        list.add(new BundleListContentVO("20261216000030", "1", "100102", "影音／跨年晚會彩排搶先看"));
        Intent intent = new Intent(context, TtsBackGroundService.class)
                .putExtra("Position", 0)
                .putExtra("ArticleLiVo", new ArrayList<>())
                .putExtra("BundleListVo", list);
        ServiceController<TtsBackGroundService> controller = Robolectric.buildService(TtsBackGroundService.class, intent).create().startCommand(0, 1);
        assertTrue(waitForSpeech("北市捷運新線通車 首日湧人潮"));
        TextToSpeech first = ((ChinaTTSManager) TtsBackGroundService.whyTTS).tts;
        controller.startCommand(0, 2);
        assertTrue(waitForSpeech("北市捷運新線通車 首日湧人潮"));
        // the second start reads on the same engine, leaving none behind that is never shut down
        assertSame(first, ((ChinaTTSManager) TtsBackGroundService.whyTTS).tts);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).getAllNotifications().get(0).actions[2].actionIntent.send();
        assertTrue(waitForSpeech("寒流來襲 各地氣溫驟降"));
        assertEquals("20261216000033", context.getSharedPreferences("TtsBackGround", 0).getString("ID", ""));
    }

    /**
     * The read-aloud screen lists a category's articles from the stand-in under its play controls,
     * with a named tab for each category; its play control reads the first article. Left while
     * reading, the service reads on; back on the screen, play reads the article the service reached.
     * A set-up flag left stored by an earlier process does not keep the list from setting up.
     */
    @Test
    public void readListShowsCategoryWithPlayControls() throws Exception {
        ArrayList<SubCategoryVO> cats = new ArrayList<>();
        SubCategoryVO society = new SubCategoryVO();
        society.setId("100102");
        society.setCode("society");
        society.setName("社會");
        cats.add(society);
        SubCategoryVO politics = new SubCategoryVO();
        politics.setId("100103");
        politics.setCode("politics");
        politics.setName("政治");
        cats.add(politics);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadListActivity.class)
                .putExtra(ReadListActivity.BUNDLE_STRING_CAT_CODE, "news")
                .putExtra(ReadListActivity.BUNDLE_STRING_CAT_LIST_NAME, "新聞")
                .putExtra(ReadListActivity.BUNDLE_STRING_CATS, cats);
        // as a process killed in the background leaves it, without onDestroyView clearing it
        RuntimeEnvironment.getApplication().getSharedPreferences("TtsBackGround", 0).edit().putBoolean("checkServiceReBack", true).apply();
        AppDriver driver = new AppDriver();
        ReadListActivity activity = (ReadListActivity) driver.start(intent);

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertNotNull(list.getAdapter());
        assertTrue(list.getAdapter().getItemCount() > 1);
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).toString().contains("北市捷運新線通車 首日湧人潮"));
        assertNotNull(activity.findViewById(R.id.controlForward));
        // every tab shows its category's name, the unselected one too
        assertTrue(AppDriver.texts(activity.findViewById(R.id.tabLayout)).toString(),
                AppDriver.texts(activity.findViewById(R.id.tabLayout)).containsAll(Arrays.asList("社會", "政治")));

        assertTrue(driver.click("controlPlay"));
        assertTrue(waitForSpeech("北市捷運新線通車 首日湧人潮"));

        // left while reading: the service reads on to the next article; play on return reads that one
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(activity);
        host.callActivityOnStop(activity);
        // the read-aloud service's start, not another one (the ad-id lookup may start one first)
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(i -> i.getComponent() != null
                        && TtsBackGroundService.class.getName().equals(i.getComponent().getClassName()))
                .reduce((first, last) -> last).get();
        ServiceController<TtsBackGroundService> service = Robolectric.buildService(TtsBackGroundService.class, started).create().startCommand(0, 1);
        assertTrue(waitForSpeech("北市捷運新線通車 首日湧人潮"));
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).getAllNotifications().get(0).actions[2].actionIntent.send();
        String next = ReadNewsListFragment.mBundleListContentVOs.get(1).getTitle();
        assertTrue(waitForSpeech(next));
        host.callActivityOnRestart(activity);
        host.callActivityOnStart(activity);
        host.callActivityOnResume(activity);
        // the return stops the service, which Robolectric only records; what it read is cleared
        service.destroy();
        ((ShadowTextToSpeech) Shadow.extract(((ChinaTTSManager) ReadNewsListFragment.whyTTS).tts)).clearLastSpokenText();
        assertTrue(driver.click("controlPlay"));
        assertTrue(waitForSpeech(next, () -> ((ChinaTTSManager) ReadNewsListFragment.whyTTS).tts));
    }

    /**
     * Lets the main looper and the request threads run until the engine's last text holds want.
     */
    static boolean waitForSpeech(String want) throws InterruptedException {
        return waitForSpeech(want, ShadowTextToSpeech::getLastTextToSpeechInstance);
    }

    /**
     * Lets the main looper and the request threads run until the given engine's last text holds
     * want.
     */
    static boolean waitForSpeech(String want, Supplier<TextToSpeech> engine) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TextToSpeech tts = engine.get();
            if (tts != null) {
                String spoken = ((ShadowTextToSpeech) Shadow.extract(tts)).getLastSpokenText();
                if (spoken != null && spoken.contains(want)) {
                    return true;
                }
            }
            Thread.sleep(50);
        }
        return false;
    }
}
