package cc.calraria.ct.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.News.BundleNewsVO;
import cc.calraria.ct.activity.activity.ExtendReadActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.activity.ZoomDraweeViewActivity;
import cc.calraria.ct.start.AppDriver;
import cc.calraria.ct.start.StandInTest;
import cc.calraria.melmerio.activity.R;

import com.facebook.internal.NativeProtocol;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The article pager that the lists open (NewsPagerActivity, NewFragment pages), against
 * the news API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArticleJobTest extends StandInTest {

    static final String BUDGET = "20261216000039";
    static final String METRO = "20261216000038";

    @Before
    public void onWifi() {
        ArticleHosts.wifi();
    }

    static Intent pager(String... ids) {
        ArrayList<BundleNewsVO> list = new ArrayList<>();
        for (String id : ids) {
            list.add(new BundleNewsVO(id, "1"));
        }
        return new Intent(RuntimeEnvironment.getApplication(), NewsPagerActivity.class)
                .putExtra(NewsPagerActivity.BUNDLE_SERIALIZABLE_NEWS_LIST, list)
                .putExtra(NewsPagerActivity.BUNDLE_INT_SELECT_POSITION, 0)
                .putExtra(NewsPagerActivity.BUNDLE_STRING_COME_FORM, "從新聞總覽頁的新聞熱推")
                .putExtra(NewsPagerActivity.BUNDLE_STRING_FROM, "LIST");
    }

    /**
     * The pager shows the stand-in's article (title, paragraphs, photo caption); a swipe shows the
     * next one; a photo opens the zoom screen on it; a related read opens extended reading.
     */
    @Test
    public void pagerShowsArticlesPhotoZoomAndRelatedRead() {
        // the ad config puts a related-list ad at 5, past the article's 3 related reads
        PersonalizeManager.getInstance().applyAdConfigJson("{\"AdOfList\":[{\"AdType\":\"vpon\",\"status\":1,\"position\":[{\"type\":\"extend\",\"position\":[5]}]}]}");
        AppDriver driver = new AppDriver();
        NewsPagerActivity pager = (NewsPagerActivity) driver.start(pager(BUDGET, METRO));
        Set<String> texts = ArticleHosts.rowTexts(ArticleHosts.currentPage(pager), R.id.recyclerView);
        assertTrue(texts.toString(), texts.contains("立法院三讀通過明年度總預算案"));
        assertTrue(texts.toString(), texts.contains("本次預算審查歷時三個月，朝野針對國防、社福與基礎建設支出多次協商。"));
        assertTrue(texts.toString(), texts.contains("立法院議場。") && texts.contains("推薦閱讀"));

        RecyclerView list = ArticleHosts.currentPage(pager).findViewById(R.id.recyclerView);
        assertTrue(ArticleHosts.clickText(list, "行政院會通過長照服務擴大方案"));
        driver.settle();
        ExtendReadActivity extend = (ExtendReadActivity) driver.find(ExtendReadActivity.class.getName());
        assertNotNull(driver.log().toString(), extend);
        assertTrue(AppDriver.texts(extend.getWindow().getDecorView()).contains("行政院會通過長照服務擴大方案"));
        extend.finish();
        driver.settle();

        list.scrollToPosition(2);
        driver.settle();
        View photo = ArticleHosts.withTag(list, ArticleHosts.base() + "/files/photo.png");
        assertNotNull(AppDriver.tree(pager.getWindow().getDecorView()), photo);
        photo.performClick();
        driver.settle();
        ZoomDraweeViewActivity zoom = (ZoomDraweeViewActivity) driver.find(ZoomDraweeViewActivity.class.getName());
        assertNotNull(driver.log().toString(), zoom);
        ArrayList<?> photos = (ArrayList<?>) zoom.getIntent().getSerializableExtra(ZoomDraweeViewActivity.IMAGE_ARRLIST);
        assertEquals(1, photos.size());
        assertEquals("立法院議場。", ((BaseContentVO) photos.get(0)).getTitle());
        zoom.finish();
        driver.settle();

        ((ViewPager) pager.findViewById(R.id.news_viewPager)).setCurrentItem(1, false);
        driver.settle();
        assertTrue(AppDriver.texts(ArticleHosts.currentPage(pager)).contains("北市捷運新線通車 首日湧人潮"));
    }

    /**
     * An item of a type the pager has no page for (an outside link, type 6) beside an article gets
     * an empty page: the article shows and the pager swipes on to the item.
     */
    @Test
    public void itemOfTypeWithoutPageGetsEmptyPage() {
        ArrayList<BundleNewsVO> list = new ArrayList<>();
        list.add(new BundleNewsVO(BUDGET, "1"));
        list.add(new BundleNewsVO(METRO, "6"));
        AppDriver driver = new AppDriver();
        NewsPagerActivity pager = (NewsPagerActivity) driver.start(pager(BUDGET)
                .putExtra(NewsPagerActivity.BUNDLE_SERIALIZABLE_NEWS_LIST, list));
        assertTrue(AppDriver.texts(ArticleHosts.currentPage(pager)).contains("立法院三讀通過明年度總預算案"));
        ViewPager pages = pager.findViewById(R.id.news_viewPager);
        pages.setCurrentItem(1, false);
        driver.settle();
        assertEquals(1, pages.getCurrentItem());
    }

    /**
     * The top bar's share button offers the system chooser with the title and the link; with the
     * Facebook app installed, the page's Facebook button opens Facebook's share dialog on the link.
     */
    @Test
    public void shareOffersChooser() {
        AppDriver driver = new AppDriver();
        Activity pager = driver.start(pager(METRO));
        View share = pager.findViewById(R.id.action_share);
        assertTrue(share.isEnabled());
        share.performClick();
        Intent chooser = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String link = ArticleHosts.base() + "/news/" + METRO + "-100102";
        assertEquals("北市捷運新線通車 首日湧人潮\n" + link, send.getStringExtra(Intent.EXTRA_TEXT));

        // a phone grants the manifest's INTERNET permission at install (Robolectric grants none)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(pager.getPackageManager()).installPackage(facebook);
        ArticleHosts.currentPage((FragmentActivity) pager).findViewById(R.id.mFBImageView).performClick();
        driver.settle();
        Activity dialog = driver.find("com.facebook.FacebookActivity");
        assertNotNull(driver.log().toString(), dialog);
        assertEquals(link, dialog.getIntent().getBundleExtra(NativeProtocol.EXTRA_PROTOCOL_METHOD_ARGS).getBundle("params").getString("link"));
    }

    /**
     * An id the API does not know gives an empty answer, and the page shows the code's retry
     * dialog.
     */
    @Test
    public void unknownArticleShowsRetryDialog() {
        AppDriver driver = new AppDriver();
        driver.start(pager("20261216999999"));
        List<Dialog> dialogs = AppDriver.shownDialogs();
        assertEquals(1, dialogs.size());
        TextView retry = dialogs.get(0).findViewById(android.R.id.button2);
        assertEquals("重試", retry.getText().toString());
    }
}
