package cc.calraria.ct.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.viewpager2.widget.ViewPager2;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.TextSize;
import cc.calraria.ct.activity.activity.ExtendReadActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity_Album;
import cc.calraria.ct.activity.activity.SettingTextSizeActivity;
import cc.calraria.ct.activity.vo.news_v1.BundleListContentVO;
import cc.calraria.ct.start.AppDriver;
import cc.calraria.ct.start.StandInTest;
import cc.calraria.melmerio.activity.MyApp;

import com.warkiz.widget.IndicatorSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Set;

/**
 * The newer article page (NewsPagerActivity_Album, NewsArticleFragment) with the text
 * size setting, and the album's list page in that pager, against the news API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArticlePageTest extends StandInTest {

    static final String ALBUM = "專題：明年度總預算攻防";

    @Before
    public void onWifi() {
        ArticleHosts.wifi();
    }

    /**
     * The newer list's items (an article id of 14 characters, a category id of 6).
     */
    static Intent album(String articleId, String categoryId) {
        ArrayList<BundleListContentVO> list = new ArrayList<>();
        list.add(new BundleListContentVO(articleId, "1", categoryId));
        return new Intent(RuntimeEnvironment.getApplication(), NewsPagerActivity_Album.class)
                .putExtra(NewsPagerActivity_Album.BUNDLE_SERIALIZABLE_NEWS_LIST, list)
                .putExtra(NewsPagerActivity_Album.BUNDLE_INT_SELECT_POSITION, 0)
                .putExtra(NewsPagerActivity_Album.BUNDLE_STRING_FROM, "LIST");
    }

    static Set<String> rows(Activity activity) {
        return ArticleHosts.rowTexts(activity.findViewById(R.id.rl), R.id.recycler_view);
    }

    /**
     * The page shows the article's title, subtitle, authors, paragraphs, photo caption, quote and
     * related reads; the text-size button opens the setting, the slider's end is extra large, and
     * back on the page its paragraphs are in that size.
     */
    @Test
    public void pageShowsArticleAndTakesTextSize() {
        ActivityController<NewsPagerActivity_Album> albumController = Robolectric.buildActivity(NewsPagerActivity_Album.class,
                album(ArticleJobTest.BUDGET, "100101")).setup();
        NewsPagerActivity_Album album = albumController.get();
        new AppDriver().settle();
        Set<String> texts = rows(album);
        assertTrue(texts.toString(), texts.contains("立法院三讀通過明年度總預算案"));
        assertTrue(texts.toString(), texts.contains("總預算規模創新高 社福與國防支出增加"));
        assertTrue(texts.toString(), texts.contains("財政部表示，明年度歲入預估持平，將以舉債支應部分特別預算。"));
        assertTrue(texts.toString(), texts.contains("立法院議場。"));
        assertTrue(texts.toString(), texts.contains("預算是國家施政的藍圖。"));
        assertTrue(texts.toString(), texts.contains("行政院會通過長照服務擴大方案"));

        album.findViewById(R.id.img_textsize).performClick();
        Intent next = shadowOf(album).getNextStartedActivity();
        assertEquals(SettingTextSizeActivity.class.getName(), next.getComponent().getClassName());
        albumController.pause().stop();
        SettingTextSizeActivity setting = Robolectric.buildActivity(SettingTextSizeActivity.class, next).setup().get();
        ((IndicatorSeekBar) setting.findViewById(R.id.seek_bar)).setProgress(100);
        assertEquals(TextSize.TEXT_SIZE_EXTRA_LARGE.getCode(), PersonalizeManager.getInstance().getPersonalizeTextSize(), 0f);
        setting.onBackPressed();
        assertEquals("特大", shadowOf(setting).getResultIntent().getStringExtra("textSizeString"));

        albumController.start().resume();
        new AppDriver().settle();
        rows(album);
        TextView paragraph = ArticleHosts.withText(album.findViewById(R.id.rl), "財政部表示，明年度歲入預估持平，將以舉債支應部分特別預算。");
        assertNotNull(paragraph);
        float expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24f, album.getResources().getDisplayMetrics());
        assertEquals(expected, paragraph.getTextSize(), 0.5f);

        // Leaving the page saves its source in the app's store: the encrypted one or, with no key
        // store (as here), none; never a plain preferences file.
        albumController.pause().stop().destroy();
        SharedPreferences store = MyApp.encryptStorageHelper.prefs;
        assertTrue(String.valueOf(store), store == null || store instanceof EncryptedSharedPreferences);
    }

    /**
     * An article with a Dailymotion video shows the video's player in its body.
     */
    @Test
    public void pageShowsDailymotionVideo() {
        AppDriver driver = new AppDriver();
        Activity page = driver.start(album("20261216000032", "100101"));
        RecyclerView list = page.findViewById(R.id.rl).findViewById(R.id.recycler_view);
        assertNotNull(AppDriver.tree(page.getWindow().getDecorView()), list.getAdapter());
        String loaded = "";
        for (int i = 0; i < list.getAdapter().getItemCount() && !loaded.contains("x8stand2"); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            WebView player = list.findViewById(R.id.webView);
            if (player != null && shadowOf(player).getLastLoadDataWithBaseURL() != null) {
                loaded = shadowOf(player).getLastLoadDataWithBaseURL().data;
            }
        }
        assertTrue(AppDriver.tree(page.getWindow().getDecorView()), loaded.contains("x8stand2"));
    }

    /**
     * A paragraph's link to a site article opens that article in the app's extended reading.
     */
    @Test
    public void paragraphLinkOpensSiteArticleInApp() {
        AppDriver driver = new AppDriver();
        Activity page = driver.start(album("20261216000036", "100103"));
        TextView paragraph = ArticleHosts.withText(page.findViewById(R.id.rl), "延伸閱讀：立法院三讀通過明年度總預算案");
        assertNotNull(AppDriver.tree(page.getWindow().getDecorView()), paragraph);
        paragraph.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        paragraph.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        driver.settle();
        Activity extend = driver.find(ExtendReadActivity.class.getName());
        assertNotNull(driver.log().toString(), extend);
        assertTrue(AppDriver.texts(extend.getWindow().getDecorView()).contains("立法院三讀通過明年度總預算案"));
    }

    /**
     * An article with a YouTube video (its embed address) shows its page: the title and the
     * paragraph around the video's row.
     */
    @Test
    public void pageWithYouTubeVideoShowsArticle() {
        AppDriver driver = new AppDriver();
        Activity page = driver.start(album("20261216000030", "100102"));
        Set<String> texts = rows(page);
        assertTrue(texts.toString(), texts.contains("影音／跨年晚會彩排搶先看"));
        assertTrue(texts.toString(), texts.contains("跨年晚會進入最後彩排，主辦單位公布交通管制措施。"));
    }

    /**
     * An article id that is not 14 characters long gets the code's error dialog, not a request.
     */
    @Test
    public void badArticleIdShowsErrorDialog() {
        AppDriver driver = new AppDriver();
        driver.start(album("12345", "100101"));
        assertEquals(1, AppDriver.shownDialogs().size());
        Dialog dialog = AppDriver.shownDialogs().get(0);
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.endsWith(RuntimeEnvironment.getApplication().getString(R.string.dialog_content_default_thiscontent)));
    }

    /**
     * An album's page lists the album's articles without the article bar; a swipe shows the next
     * item's article with the bar; in the album's list the album (its link an album's) opens the
     * album pager on the list.
     */
    @Test
    public void albumPageSwipesToArticleAndOpensAlbumPager() {
        ArrayList<BundleListContentVO> list = new ArrayList<>();
        list.add(new BundleListContentVO("20261216000035", "7", "100301", ALBUM));
        list.add(new BundleListContentVO(ArticleJobTest.BUDGET, "1", "100101"));
        AppDriver driver = new AppDriver();
        Activity pager = driver.start(new Intent(RuntimeEnvironment.getApplication(), NewsPagerActivity_Album.class)
                .putExtra(NewsPagerActivity_Album.BUNDLE_SERIALIZABLE_NEWS_LIST, list)
                .putExtra(NewsPagerActivity_Album.BUNDLE_INT_SELECT_POSITION, 0)
                .putExtra(NewsPagerActivity_Album.BUNDLE_STRING_FROM, "LIST"));
        View albumList = pager.findViewById(R.id.news_article_list);
        assertTrue(AppDriver.texts(albumList).toString(), AppDriver.texts(albumList).contains("朝野協商破局 延長會期再議\n"));
        assertEquals(View.GONE, pager.findViewById(R.id.downbar_album).getVisibility());

        ViewPager2 pages = pager.findViewById(R.id.news_viewpager);
        pages.setCurrentItem(1, false);
        driver.settle();
        // ViewPager2 tags each page's fragment with "f" and its item id
        View page = ((FragmentActivity) pager).getSupportFragmentManager().findFragmentByTag("f1").getView();
        Set<String> texts = ArticleHosts.rowTexts(page, R.id.recycler_view);
        assertTrue(texts.toString(), texts.contains("本次預算審查歷時三個月，朝野針對國防、社福與基礎建設支出多次協商。"));
        assertEquals(View.VISIBLE, pager.findViewById(R.id.downbar_album).getVisibility());

        pages.setCurrentItem(0, false);
        driver.settle();
        assertTrue(ArticleHosts.clickText(albumList, ALBUM));
        driver.settle();
        Activity album = driver.top();
        assertNotSame(pager, album);
        assertEquals(NewsPagerActivity_Album.class, album.getClass());
        int shown = ((ViewPager2) album.findViewById(R.id.news_viewpager)).getCurrentItem();
        assertEquals(ALBUM, ((BundleListContentVO) ((ArrayList<?>) album.getIntent()
                .getSerializableExtra(NewsPagerActivity_Album.BUNDLE_SERIALIZABLE_NEWS_LIST)).get(shown)).getTitle());
    }
}
