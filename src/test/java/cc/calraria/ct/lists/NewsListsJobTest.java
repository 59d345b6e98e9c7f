package cc.calraria.ct.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.calraria.ct.activity.VO2.News.BundleNewsVO;
import cc.calraria.ct.activity.activities.ITMainActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.fragments.HomePageFragment;
import cc.calraria.ct.activity.fragments.NewListFragment;
import cc.calraria.ct.more.Steps;
import cc.calraria.ct.start.AppDriver;
import cc.calraria.ct.start.StandInTest;
import cc.calraria.melmerio.activity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * From the manifest's launcher: the main screen's news tabs (MainNewsFragment and its pager
 * adapter) with the lists the stand-in serves from stubs/data/articles.json.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsListsJobTest extends StandInTest {

    /**
     * The launcher, past the first-run guide, to the main screen's news pager.
     */
    static ViewPager newsPager(AppDriver driver) {
        driver.start(AppDriver.launcherIntent());
        driver.click("ignoreTextView");
        ITMainActivity main = (ITMainActivity) driver.find(ITMainActivity.class.getName());
        assertNotNull(driver.log().toString(), main);
        ViewPager pager = main.findViewById(R.id.vp);
        assertNotNull(AppDriver.tree(main.getWindow().getDecorView()), pager);
        return pager;
    }

    static Fragment page(ViewPager pager, int position) {
        return (Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, position);
    }

    /**
     * The row at a position of a list, laid out.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The notifications an adapter sends from now on, e.g. "changed 24+1", "inserted 25+3".
     */
    public static List<String> notifications(RecyclerView.Adapter<?> adapter) {
        List<String> sent = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                sent.add("all changed");
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                sent.add("changed " + start + "+" + count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                sent.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                sent.add("removed " + start + "+" + count);
            }
        });
        return sent;
    }

    /**
     * The article pager the screen asked for (taken, so that it is not started).
     */
    static Intent openedArticle(ITMainActivity main) {
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(started);
        // a fragment's request code carries the fragment's index above the low 16 bits
        assertEquals(3990, started.requestCode & 0xffff);
        assertEquals(NewsPagerActivity.class.getName(), started.intent.getComponent().getClassName());
        return started.intent;
    }

    /**
     * A category tab lists the category's newest articles; at the end of the list the next,
     * older page is appended (reported as inserted rows); pull to refresh loads the newest page
     * again; a tap opens the article pager on the list; a category without articles shows the
     * code's empty-state dialog.
     */
    @Test
    public void categoryListPagesRefreshesAndOpensArticles() {
        AppDriver driver = new AppDriver();
        ViewPager pager = newsPager(driver);
        ITMainActivity main = (ITMainActivity) driver.find(ITMainActivity.class.getName());
        assertEquals("政治", pager.getAdapter().getPageTitle(1));

        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(1).performClick();
        driver.settle();
        assertEquals(pager.getWidth(), pager.getScrollX());
        NewListFragment politics = (NewListFragment) page(pager, 1);
        RecyclerView list = politics.getView().findViewById(R.id.new_list_recycler_view);
        assertEquals(25, list.getAdapter().getItemCount());
        List<String> texts = AppDriver.texts(list);
        assertTrue(texts.toString(), texts.contains("立法院三讀通過明年度總預算案"));

        List<String> paged = notifications(list.getAdapter());
        list.smoothScrollToPosition(24);
        driver.settle();
        assertEquals(28, list.getAdapter().getItemCount());
        assertEquals(java.util.Arrays.asList("changed 24+1", "inserted 25+3"), paged);
        list.smoothScrollToPosition(27);
        driver.settle();
        assertEquals(28, list.getAdapter().getItemCount());
        assertEquals("目前無更多資料！", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.texts(row(list, 27)).toString(), AppDriver.texts(row(list, 27)).contains("縣市長座談聚焦地方財政"));

        SwipeRefreshLayout swipe = politics.getView().findViewById(R.id.new_list_swipe_refresh);
        list.scrollToPosition(0);
        driver.settle();
        driver.drag(swipe, 700);
        assertFalse(swipe.isRefreshing());
        assertEquals(25, list.getAdapter().getItemCount());

        row(list, 0).performClick();
        Intent article = openedArticle(main);
        ArrayList<?> news = (ArrayList<?>) article.getSerializableExtra("BUNDLE_SERIALIZABLE_NEWS_LIST");
        assertEquals(25, news.size());
        assertEquals("20261216000039", ((BundleNewsVO) news.get(0)).getId());
        assertEquals(0, article.getIntExtra("BUNDLE_INT_SELECT_POSITION", -1));
        assertEquals("LIST", article.getStringExtra("BUNDLE_STRING_API_LOG_FROM"));

        assertEquals("國際", pager.getAdapter().getPageTitle(4));
        pager.setCurrentItem(4);
        driver.settle();
        List<String> dialog = new ArrayList<>();
        for (Dialog shown : AppDriver.shownDialogs()) {
            dialog.addAll(AppDriver.texts(shown.getWindow().getDecorView()));
        }
        assertTrue(dialog.toString(), dialog.contains("查無資料！ (115)"));
        Dialog newest = AppDriver.shownDialogs().get(AppDriver.shownDialogs().size() - 1);
        assertTrue(driver.click("button1"));
        assertFalse(newest.isShowing());
    }

    /**
     * The home tab shows the stand-in's home page feed (fast news, carousel, real-time news,
     * albums and videos in their sections); a tap on a real-time item opens the pager on that
     * section.
     */
    @Test
    public void homePageFeedShowsSectionsAndOpensArticle() {
        AppDriver driver = new AppDriver();
        ViewPager pager = newsPager(driver);
        ITMainActivity main = (ITMainActivity) driver.find(ITMainActivity.class.getName());
        HomePageFragment home = (HomePageFragment) page(pager, 0);
        RecyclerView feed = home.getView().findViewById(R.id.layout_recyclerview);
        List<String> texts = new ArrayList<>();
        int firstNews = -1;
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            if (firstNews < 0 && texts.contains("即時新聞")) {
                firstNews = i;
            }
            texts.addAll(AppDriver.texts(row(feed, i)));
        }
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(
                "快新聞", "即時新聞", "火線話題", "即影音", "專題：明年度總預算攻防", "影音／跨年晚會彩排搶先看")));
        View news = row(feed, firstNews);
        assertTrue(AppDriver.texts(news).toString(), AppDriver.texts(news).contains("立法院三讀通過明年度總預算案"));
        news.performClick();
        Intent article = openedArticle(main);
        assertEquals("RT", article.getStringExtra("BUNDLE_STRING_API_LOG_FROM"));
        assertEquals(10, ((ArrayList<?>) article.getSerializableExtra("BUNDLE_SERIALIZABLE_NEWS_LIST")).size());
    }

    /**
     * A pull on the home tab while its first load still runs (the tab shown again after the pager
     * dropped it): once the loads end, no loading view stays over the feed.
     */
    @Test
    public void homePagePullWhileLoadingLeavesNoLoadingView() {
        AppDriver driver = new AppDriver();
        ViewPager pager = newsPager(driver);
        pager.setCurrentItem(4);
        driver.settle();
        pager.setCurrentItem(0);
        HomePageFragment home = (HomePageFragment) page(pager, 0);
        ViewGroup layout = home.getView().findViewById(R.id.layout_relative);
        assertEquals(AppDriver.tree(layout), 2, layout.getChildCount());
        home.onRefresh();
        driver.settle();
        assertEquals(AppDriver.tree(layout), 1, layout.getChildCount());
        assertTrue(AppDriver.texts(layout).toString(), AppDriver.texts(layout).contains("即時新聞"));
    }

    /**
     * A category of the "push" list (the drawer's 即時) takes the push list path: its tabs list
     * the category's pushed articles and a tap opens the pager logged as a push list's.
     */
    @Test
    public void pushCategoryListsPushedArticles() {
        AppDriver driver = new AppDriver();
        Steps.openDrawerEntry(driver, "即時");
        ITMainActivity main = (ITMainActivity) driver.find(ITMainActivity.class.getName());
        ViewPager pager = main.findViewById(R.id.vp);
        NewListFragment politics = (NewListFragment) page(pager, 0);
        RecyclerView list = politics.getView().findViewById(R.id.new_list_recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).contains("行政院會通過長照服務擴大方案"));

        row(list, 0).performClick();
        Intent article = openedArticle(main);
        assertEquals(3, ((ArrayList<?>) article.getSerializableExtra("BUNDLE_SERIALIZABLE_NEWS_LIST")).size());
        assertEquals("LPUSH", article.getStringExtra("BUNDLE_STRING_API_LOG_FROM"));
    }
}
