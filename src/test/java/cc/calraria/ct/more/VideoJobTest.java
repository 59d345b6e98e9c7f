package cc.calraria.ct.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.RequestBody.InfoBody;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.activity.ExtendReadActivity;
import cc.calraria.ct.activity.activity.NewsListActivity;
import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.start.AppDriver;
import cc.calraria.ct.start.StandInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A video in an article's further reading opens the video page, whose web player gets the
 * video of the stand-in's videos.json; a related read of the page opens the next page; the page's
 * keyword opens the keyword's news list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoJobTest extends StandInTest {

    @Test
    public void videoPagePlaysTheVideoAndItsKeywordOpensTheKeywordList() {
        Steps.wifi();
        AppDriver driver = new AppDriver();
        driver.start(AppDriver.launcherIntent());
        driver.click("ignoreTextView");
        // the ad config puts a related-list ad at 5, past the video's 3 related reads
        PersonalizeManager.getInstance().applyAdConfigJson("{\"AdOfList\":[{\"AdType\":\"vpon\",\"status\":1,\"position\":[{\"type\":\"extend\",\"position\":[5]}]}]}");
        View main = driver.top().getWindow().getDecorView();
        Steps.tapDescribed(driver, main, "社會");
        Steps.tap(driver, main, "寒流來襲 各地氣溫驟降");
        Steps.tap(driver, driver.top().getWindow().getDecorView(), "影音／跨年晚會彩排搶先看");

        Activity video = driver.find(ExtendReadActivity.class.getName());
        assertNotNull(driver.log().toString(), video);
        WebView player = video.findViewById(R.id.wendu_webView);
        assertNotNull(AppDriver.tree(video.getWindow().getDecorView()), player);
        assertTrue(shadowOf(player).getLastLoadData().data, shadowOf(player).getLastLoadData().data.contains("1029384756"));

        Steps.tap(driver, video.getWindow().getDecorView(), "北市捷運新線通車 首日湧人潮");
        Activity next = driver.top();
        assertNotSame(video, next);
        assertTrue(AppDriver.texts(next.getWindow().getDecorView()).contains("北市捷運新線通車 首日湧人潮"));
        next.finish();
        driver.settle();

        Steps.tap(driver, video.getWindow().getDecorView(), "跨年");
        Activity keyword = driver.find(NewsListActivity.class.getName());
        assertNotNull(driver.log().toString(), keyword);
        List<String> texts = AppDriver.texts(keyword.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("跨年") && texts.contains("影音／跨年晚會彩排搶先看"));
    }

    /**
     * The app started from the launcher, past the first-run guide, then the video page of a news id.
     */
    private static Activity openPastTheGuide(AppDriver driver, String id) {
        driver.start(AppDriver.launcherIntent());
        driver.click("ignoreTextView");
        return driver.start(new Intent(RuntimeEnvironment.getApplication(), ExtendReadActivity.class)
                .putExtra(ExtendReadActivity.BUNDLE_STRING_NEWS_ID, id)
                .putExtra(ExtendReadActivity.BUNDLE_STRING_NEWS_TYPE, "2"));
    }

    /**
     * A video article whose news carries no comment info (comments turned off) still shows its
     * page.
     */
    @Test
    public void videoPageWithoutCommentInfoShowsTheVideo() {
        Steps.wifi();
        AppDriver driver = new AppDriver();
        Activity video = driver.start(new Intent(RuntimeEnvironment.getApplication(), ExtendReadActivity.class)
                .putExtra(ExtendReadActivity.BUNDLE_STRING_NEWS_ID, "20261216000002")
                .putExtra(ExtendReadActivity.BUNDLE_STRING_NEWS_TYPE, "2"));
        List<String> texts = AppDriver.texts(video.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("影音／冬季暖身操跟著做"));
    }

    /**
     * A video page whose comments fill more than one page: a scroll to the end while offline only
     * says so, and the same scroll back online brings the next page.
     */
    @Test
    public void videoCommentsLoadTheNextPageAfterAnOfflineScroll() {
        Steps.wifi();
        for (int i = 1; i <= 31; i++) {
            GetInfoObservable.defer((short) 1, AppConfig.postTreeCommentURL(),
                    InfoBody.getVistorSendCommentRequestBody("20261216000023", "小明", "留言" + i)).toBlocking().last();
        }
        AppDriver driver = new AppDriver();
        Activity video = openPastTheGuide(driver, "20261216000023");
        RecyclerView list = video.findViewById(R.id.recycler_view);

        AppDriver.goOffline();
        list.fling(0, 20000);
        driver.settle();
        assertEquals(video.getString(R.string.INFO_NEWS_LOAD_FAIL), ShadowToast.getTextOfLatestToast());

        Steps.wifi();
        list.fling(0, -20000);
        driver.settle();
        list.fling(0, 20000);
        driver.settle();
        List<String> texts = AppDriver.texts(list);
        assertTrue(texts.toString(), texts.contains("留言1"));
    }

    /**
     * An Akamai video page whose player page fails to load one of its images keeps the player:
     * no blank page, no error dialog.
     */
    @Test
    public void akamaiPlayerKeepsItsPageWhenAnImageFails() {
        Steps.wifi();
        AppDriver driver = new AppDriver();
        Activity video = openPastTheGuide(driver, "20261216000002");
        WebView player = video.findViewById(R.id.webView);
        assertNotNull(AppDriver.tree(video.getWindow().getDecorView()), player);
        String page = shadowOf(player).getLastLoadedUrl();
        assertTrue(page, page.contains("live2.m3u8"));
        int dialogs = AppDriver.shownDialogs().size();

        shadowOf(player).getWebViewClient().onReceivedError(player, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://player.example/poster.png"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, null);
        driver.settle();
        assertEquals(page, shadowOf(player).getLastLoadedUrl());
        assertEquals(dialogs, AppDriver.shownDialogs().size());
    }
}
