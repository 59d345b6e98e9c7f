package cc.calraria.ct.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import cc.calraria.ct.activity.R;

import cc.calraria.ct.activity.Utils.GA4Manager;
import cc.calraria.ct.activity.Utils.GTManager;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.activity.PushCustomTabsActivity;
import cc.calraria.ct.start.AppDriver;
import cc.calraria.ct.start.StandInTest;

import com.google.android.gms.analytics.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * The app sets its analytics up at start (Firebase Analytics for the GA4 and tag
 * managers, the Google Analytics tracker), and a screen's event reaches the tracker as the screen
 * sends it: here the push click of a web push, and the screen view of a category list.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobTest extends StandInTest {

    @Test
    public void pushClickIsTracked() {
        assertNotNull(GA4Manager.mFirebaseAnalytics);
        assertNotNull(GTManager.mFirebaseAnalytics);
        Tracker.HITS.clear();
        // No browser with Custom Tabs is installed here: binding to its service fails.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushCustomTabsActivity.class)
                .putExtra(PushCustomTabsActivity.BUNDLE_STRING_PUSH_URL, "https://event.example/newyear")
                .putExtra(PushCustomTabsActivity.BUNDLE_STRING_PUSH_NEWSTYPE, "5")
                .putExtra(PushCustomTabsActivity.BUNDLE_STRING_PUSH_DATE, "2026-12-16")
                .putExtra(PushCustomTabsActivity.BUNDLE_STRING_PUSH_MESSAGE, "跨年活動開跑");
        new AppDriver().start(intent);

        assertEquals(1, Tracker.HITS.size());
        Map<String, String> hit = Tracker.HITS.get(0);
        assertEquals("event", hit.get("&t"));
        assertEquals("點擊推播通知", hit.get("&ec"));
        assertEquals("跨年活動開跑", hit.get("&ea"));
        assertEquals("推播通知_2026-12-16_跨年活動開跑_https://event.example/newyear", hit.get("&cd"));
    }

    /**
     * From the launcher, past the guide, a category tab of the main screen sends its list's screen
     * view (新聞列表_<category>_<tab>).
     */
    @Test
    public void categoryTabSendsScreenView() {
        AppDriver driver = new AppDriver();
        driver.start(AppDriver.launcherIntent());
        assertTrue(driver.click("ignoreTextView"));
        // PersonalizeManager outlives this test's app: later tests' starts show the guide again
        PersonalizeManager.getInstance().applyAppGuideStatus(false);
        Tracker.HITS.clear();
        ((TabLayout) driver.top().findViewById(R.id.tabs)).getTabAt(1).select();
        driver.settle();

        assertTrue(Tracker.HITS.toString(), Tracker.HITS.stream().anyMatch(hit -> "screenview".equals(hit.get("&t")) && "新聞列表_新聞_政治".equals(hit.get("&cd"))));
    }
}
