/*
 * Drives the app from its launcher, through the drawer, to the Instagram feed screen with
 * AppDriver and the Steps helpers. It checks what the feed's list shows and what a tap on a post
 * sends outside the app. A second test makes the media request fail and checks that the screen
 * stays open with no adapter and with no RxJava error left unhandled. Each assertion uses the
 * driver's log as its failure message, so a failure shows which screens were started.
 */
package cc.calraria.ct.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;

import cc.calraria.ct.activity.activities.MelmeRioIGActivity;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.start.AppDriver;
import cc.calraria.ct.start.StandInTest;
import cc.calraria.stub.NewsApiServer;
import cc.calraria.stub.SearchVideoApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import io.reactivex.plugins.RxJavaPlugins;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The drawer's Instagram entry lists the media of the feed (the stand-in's instagram.json);
 * with Instagram installed, tapping a post opens its link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InstagramJobTest extends StandInTest {

    @Test
    public void drawerEntryShowsTheMediaList() {
        AppDriver driver = new AppDriver();
        Steps.openDrawerEntry(driver, "Instagram");
        Activity feed = driver.find(MelmeRioIGActivity.class.getName());
        assertNotNull(driver.log().toString(), feed);

        RecyclerView list = feed.findViewById(R.id.recycler_view_china_times_ig);
        // The adapter must report exactly two rows, one for each media item the feed route
        // returns.
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> texts = AppDriver.texts(list);
        assertTrue(texts.toString(), texts.contains("newsdaily_tw 清晨的河濱公園，跑者們迎著朝陽出發。"));
        assertTrue(texts.toString(), texts.contains("128個說讚"));
        assertTrue(texts.toString(), texts.contains("查看全部21則留言"));

        // Registering a package under Instagram's package name with Robolectric's package manager
        // shadow makes the app see Instagram as installed. The tap below then takes that path, and
        // the driver logs a VIEW intent for the post link.
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(instagram);
        Steps.tap(driver, list, "newsdaily_tw 清晨的河濱公園，跑者們迎著朝陽出發。");
        assertTrue(driver.log().toString(), driver.log().contains("outside the app: android.intent.action.VIEW https://www.instagram.com/p/stand-in-1/"));
    }

    @Test
    public void failedListRequestLeavesTheScreenOpen() {
        // The media endpoint answers 500 with a plain-text body, so the list request fails before
        // any adapter is set.
        NewsApiServer.route("/v1/users/self/media/recent", request ->
                new NewsApiServer.Response(500, "text/plain; charset=utf-8", "error".getBytes(StandardCharsets.UTF_8)));
        // An error no subscriber handles reaches RxJava's plugin handler, which crashes the app.
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            AppDriver driver = new AppDriver();
            Activity feed = driver.start(new Intent(RuntimeEnvironment.getApplication(), MelmeRioIGActivity.class));
            // An empty list shows that a subscriber handled the failure, since it never reached
            // the plugin handler.
            assertTrue(unhandled.toString(), unhandled.isEmpty());
            assertEquals(feed, driver.top());
            RecyclerView list = feed.findViewById(R.id.recycler_view_china_times_ig);
            // When the request fails no adapter is ever attached, so a null adapter is the
            // expected state here.
            assertNull(list.getAdapter());
        } finally {
            // These resets sit in finally so the replaced error handler and the error route do not
            // outlive this test, even when an assertion fails.
            RxJavaPlugins.setErrorHandler(null);
            SearchVideoApi.register();
        }
    }
}
