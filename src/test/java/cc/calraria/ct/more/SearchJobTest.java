/*
 * Checks the search flow end to end, driven through AppDriver and Steps. The drawer's search entry
 * opens the keyword screen. An empty keyword starts no result screen and stores nothing, while
 * typed keywords are stored and listed again on coming back. A keyword with no match shows the
 * no-data text, and a result's category tag opens that category's list. PersonalizeManager's
 * keyword list is read directly to check what was stored. The second test checks that a result
 * row, reused by a new search, sets its category tag again.
 */
package cc.calraria.ct.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.activities.SearchResultActivity;
import cc.calraria.ct.activity.activities.SearchWordsActivity;
import cc.calraria.ct.activity.activity.NewsListActivity;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.start.AppDriver;
import cc.calraria.ct.start.StandInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The drawer's search finds the stand-in's articles holding a keyword (sent whole),
 * remembers the keyword as typed (listed on coming back), ignores an empty one, tells when nothing
 * is found, and a result's category opens that category's list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchJobTest extends StandInTest {

    @Test
    public void searchFindsArticlesRemembersKeywordsAndOpensCategoryList() {
        AppDriver driver = new AppDriver();
        Steps.openDrawerEntry(driver, "搜尋");
        Activity words = driver.find(SearchWordsActivity.class.getName());
        assertNotNull(driver.log().toString(), words);
        // With no keyword stored yet, the keyword screen shows its empty-history text.
        assertTrue(AppDriver.texts(words.getWindow().getDecorView()).contains("您目前沒有關鍵字記錄!"));

        EditText wordsEditor = words.findViewById(R.id.clearEditText_searchWordsActivity);
        Steps.search(driver, wordsEditor, "");
        // If an empty keyword had started the result screen, the driver's log would hold that
        // start with request code 573.
        assertFalse(driver.log().toString(), driver.log().contains("start SearchResultActivity (request 573)"));
        assertTrue(PersonalizeManager.getInstance().getSearchKeywordList().isEmpty());

        Steps.search(driver, wordsEditor, "預算");
        Activity results = driver.find(SearchResultActivity.class.getName());
        assertNotNull(driver.log().toString(), results);
        List<String> found = AppDriver.texts(results.findViewById(R.id.searchResultActivity_RecyclerView));
        assertTrue(found.toString(), found.containsAll(Arrays.asList("立法院三讀通過明年度總預算案", "國防預算審查 委員會要求說明")));
        // The keyword is stored exactly as typed, and only once.
        assertEquals(Arrays.asList("預算"), PersonalizeManager.getInstance().getSearchKeywordList());
        driver.click("searchResultActivity_BackImageView");
        // Going back to the keyword screen reloads its list, so the stored keyword is shown there.
        assertTrue(AppDriver.texts(words.findViewById(R.id.recyclerView_searchWordsActivity)).contains("預算"));

        Steps.search(driver, wordsEditor, "審查 委員會");
        results = driver.find(SearchResultActivity.class.getName());
        // This search runs from the result screen's own editor, so it stays on the same result
        // activity instead of starting a new one.
        Steps.search(driver, results.findViewById(R.id.searchResultActivity_ClearEditText), "預算&火星");
        // No article holds the combined keyword, so the result screen shows the no-data text in
        // place of its list.
        assertEquals("查無資料，請重新搜尋!", ((TextView) results.findViewById(R.id.tvSearchResult)).getText().toString());

        driver.click("searchResultActivity_BackImageView");
        // All three keywords are remembered: the one typed on the result screen, the one with a
        // space, and the one that found nothing.
        assertTrue(AppDriver.texts(words.findViewById(R.id.recyclerView_searchWordsActivity)).containsAll(Arrays.asList("預算&火星", "審查 委員會", "預算")));

        // Tapping a remembered keyword searches it again, and the next click goes to a result
        // row's category tag view.
        Steps.tap(driver, words.findViewById(R.id.recyclerView_searchWordsActivity), "審查 委員會");
        driver.click("list_item_small_news_card_public_tagTextView");
        Activity category = driver.find(NewsListActivity.class.getName());
        assertNotNull(driver.log().toString(), category);
        List<String> list = AppDriver.texts(category.getWindow().getDecorView());
        // The list shows the category name and an article that did not match the search, so a
        // category list was opened rather than a filtered result.
        assertTrue(list.toString(), list.containsAll(Arrays.asList("政治", "立法院三讀通過明年度總預算案", "行政院會通過長照服務擴大方案")));
    }

    /**
     * A result of a category that the app info doesn't list has no tag; its row, reused by the
     * next search, shows the tag of each result that has one.
     */
    @Test
    public void aReusedResultRowShowsItsCategoryTagAgain() {
        AppDriver driver = new AppDriver();
        Steps.openDrawerEntry(driver, "搜尋");
        Activity words = driver.find(SearchWordsActivity.class.getName());
        assertNotNull(driver.log().toString(), words);
        Steps.search(driver, words.findViewById(R.id.clearEditText_searchWordsActivity), "地方創生");
        Activity results = driver.find(SearchResultActivity.class.getName());
        assertNotNull(driver.log().toString(), results);
        List<String> found = AppDriver.texts(results.findViewById(R.id.searchResultActivity_RecyclerView));
        // The only hit belongs to a category the app info does not list, so its row shows no
        // category text.
        assertTrue(found.toString(), found.contains("地方創生論壇 青年返鄉分享") && !found.contains("政治"));

        // The second search refills the same list, so its rows are reused and a row that showed no
        // tag must set one again.
        Steps.search(driver, results.findViewById(R.id.searchResultActivity_ClearEditText), "行政院");
        found = AppDriver.texts(results.findViewById(R.id.searchResultActivity_RecyclerView));
        assertTrue(found.toString(), found.containsAll(Arrays.asList("行政院會通過長照服務擴大方案", "行政院宣布擴大育兒津貼", "行政院長赴立院施政報告")));
        // All three results are in 政治, so the tag must appear once per row; fewer would mean a
        // reused row kept its empty tag.
        assertEquals(found.toString(), 3, Collections.frequency(found, "政治"));
    }
}
