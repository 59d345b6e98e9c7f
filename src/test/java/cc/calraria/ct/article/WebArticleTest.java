/*
 * Robolectric tests that start the app's web-view activities through AppDriver against the news
 * API, with Wi-Fi active before each test. One builds a list item from the API's article JSON,
 * opens it in WebViewCatShowIdsActivity, and checks that the web view loaded the item's link and
 * that Check now records its id as read. One taps a paragraph link on the newer article page and
 * checks that WebViewActivity loads the album's site address. One opens a PDF address and checks
 * that the PDF view shows instead of the web view.
 */
package cc.calraria.ct.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.activities.WebViewActivity;
import cc.calraria.ct.activity.activities.WebViewCatShowIdsActivity;
import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;
import cc.calraria.ct.start.AppDriver;
import cc.calraria.ct.start.StandInTest;
import cc.calraria.stub.ListsApi;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Web and PDF articles in the app (from a list item or an article's paragraph link), with
 * the read mark, against the news API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebArticleTest extends StandInTest {

    @Before
    public void onWifi() {
        // The connectivity manager reports an active Wi-Fi network, so each test starts online.
        ArticleHosts.wifi();
    }

    /**
     * A web item of a list opens in the app on its link and is marked as read.
     */
    @Test
    public void webItemOpensInAppAndIsMarkedRead() throws Exception {
        // The list item's JSON comes from the article's JSON, then gets the site's article address
        // as its link and a copy of publishDatetime as publishDatetimeGMT before Gson parses it.
        JsonObject vo = ListsApi.listContentVO(ListsApi.article(ArticleJobTest.METRO));
        vo.addProperty("hyperLink", ArticleHosts.base() + "/news/" + ArticleJobTest.METRO + "-100102");
        vo.addProperty("publishDatetimeGMT", vo.get("publishDatetime").getAsLong());
        ArticleListContentVO item = new Gson().fromJson(vo, ArticleListContentVO.class);
        // The id must start out unread, so that the later check proves that opening the page
        // marked it.
        assertFalse(Check.hasSameNews(item.getId()));
        AppDriver driver = new AppDriver();
        WebViewCatShowIdsActivity page = (WebViewCatShowIdsActivity) driver.start(
                new Intent(RuntimeEnvironment.getApplication(), WebViewCatShowIdsActivity.class)
                        .putExtra(WebViewCatShowIdsActivity.BUNDLE_SERIALIZABLE_ARTICLE_LIST_CONTENT_VO, item));
        // The web view's last loaded URL must be exactly the item's hyperlink.
        assertEquals(item.getHyperLink(), shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(Check.hasSameNews(item.getId()));
    }

    /**
     * A paragraph's link to a site album opens in the app's web view.
     */
    @Test
    public void paragraphAlbumLinkOpensInApp() {
        AppDriver driver = new AppDriver();
        Activity page = driver.start(ArticlePageTest.album("20261216000036", "100103"));
        TextView paragraph = ArticleHosts.withText(page.findViewById(R.id.rl), "相簿：年末旅遊");
        // A down and then an up at the same point (10, 10) make a tap that reaches the paragraph's
        // link through its touch handling.
        paragraph.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        paragraph.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        // The tap starts WebViewActivity; settle runs the main looper, so find can return that
        // activity.
        driver.settle();
        WebViewActivity web = (WebViewActivity) driver.find(WebViewActivity.class.getName());
        assertNotNull(driver.log().toString(), web);
        // The album link loads the site's album address for the article id, not an address on the
        // API host.
        assertEquals("https://www.news-site.example/album/20261216000036", shadowOf(web.mWebView).getLastLoadedUrl());
    }

    /**
     * A PDF link opens in the PDF view, not the web view, with the file from the stand-in.
     */
    @Test
    public void pdfLinkShowsPdf() {
        AppDriver driver = new AppDriver();
        WebViewActivity page = (WebViewActivity) driver.start(
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                        .putExtra(WebViewActivity.BUNDLE_SERIALIZABLE_PUSHACTIVITY, ArticleHosts.base() + "/files/report.pdf"));
        // A PDF address shows pdfView and hides mWebView.
        assertEquals(View.VISIBLE, page.pdfView.getVisibility());
        assertEquals(View.GONE, page.mWebView.getVisibility());
        // The PDF task has finished by the end of start, and no toast reported a failure.
        assertEquals(AsyncTask.Status.FINISHED, page.pdfTask.getStatus());
        assertNull(ShadowToast.getLatestToast());
    }
}
