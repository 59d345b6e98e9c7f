package cc.calraria.ct.interact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cc.calraria.ct.activity.GreenDAO.Operation;
import cc.calraria.ct.activity.GreenDAO.ServiceFactory;
import cc.calraria.ct.activity.Observable.GetInfoObservable;
import cc.calraria.ct.activity.RequestBody.InfoBody;
import cc.calraria.ct.activity.Utils.LoginManager;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.Utils.StringManager;
import cc.calraria.ct.activity.VO2.New.TreeCommentInfoVO;
import cc.calraria.ct.activity.VO2.New.TreeCommentVO;
import cc.calraria.ct.activity.VO2.News.BundleNewsVO;
import cc.calraria.ct.activity.activities.FbCommentActivity;
import cc.calraria.ct.activity.activities.HomeVotesActivity;
import cc.calraria.ct.activity.activity.EmotionActivity;
import cc.calraria.ct.activity.activity.FavoriteNewsListActivity;
import cc.calraria.ct.activity.activity.HistoryCommentActivity;
import cc.calraria.ct.activity.activity.HistoryReadNewsListActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.activity.PieChartActivity;
import cc.calraria.ct.activity.activity.SendCommentActivity;
import cc.calraria.ct.activity.activity.SubCommentActivity;
import cc.calraria.ct.activity.activity.VotingDetailActivity;
import cc.calraria.ct.start.AppDriver;
import cc.calraria.ct.start.StandInTest;
import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.R;
import cc.calraria.stub.NewsApiServer;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Against the stand-in: comments and replies, votes and reactions, favourites and the
 * reading history, as the pages of the app post and show them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InteractJobsTest extends StandInTest {

    /**
     * ARTICLE is opened with type "1" and VIDEO with type "2"; VIDEO_TITLE is the text the history
     * and favourite lists are expected to show for VIDEO.
     */
    private static final String ARTICLE = "20261216000039";
    private static final String VIDEO = "20261216000031";
    private static final String VIDEO_TITLE = "內政部推動戶政數位服務上路";

    /**
     * A news item of a list opens in the article pager as the lists open it.
     */
    public static NewsPagerActivity open(AppDriver driver, String id, String type) {
        // The pager takes a whole list and a selected position, so a one-item list at position 0
        // makes the requested news the shown page.
        ArrayList<BundleNewsVO> list = new ArrayList<>();
        list.add(new BundleNewsVO(id, type));
        return (NewsPagerActivity) driver.start(new Intent(RuntimeEnvironment.getApplication(), NewsPagerActivity.class)
                .putExtra(NewsPagerActivity.BUNDLE_SERIALIZABLE_NEWS_LIST, list)
                .putExtra(NewsPagerActivity.BUNDLE_INT_SELECT_POSITION, 0)
                .putExtra(NewsPagerActivity.BUNDLE_STRING_COME_FORM, "從新聞總覽頁")
                .putExtra(NewsPagerActivity.BUNDLE_STRING_FROM, "LIST"));
    }

    /**
     * A view of a row of the page's list, scrolling the list until a row holds it.
     */
    public static View row(AppDriver driver, Activity page, int listId, int id) {
        // Positions are tried from 0 upward, settling after each scroll so the list lays out the
        // row before the lookup; the item count is read again on each pass, so rows appended while
        // scrolling are searched too.
        RecyclerView list = (RecyclerView) page.findViewById(listId);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            driver.settle();
            // The lookup runs over the whole page, so the first attached view with this id is
            // returned, even if it sits outside the row just scrolled to or outside the list.
            View view = page.findViewById(id);
            if (view != null) {
                return view;
            }
        }
        // No row ever held the view; rowText then fails on the cast's null.
        return null;
    }

    /**
     * Only searches the list with id recycler_view; any other list needs row with its own list id.
     */
    private static String rowText(AppDriver driver, Activity page, int id) {
        return ((TextView) row(driver, page, R.id.recycler_view, id)).getText().toString();
    }

    /**
     * Taps a row of a list of the reader's news: its article opens in the pager, and back
     * returns to the list.
     */
    private static void openRowAndBack(AppDriver driver, Activity list, View row) {
        row.performClick();
        driver.settle();
        Activity article = driver.top();
        // The driver's log is the failure message, so a wrong top page shows what the driver did.
        assertTrue(driver.log().toString(), article instanceof NewsPagerActivity);
        assertTrue(AppDriver.texts(article.getWindow().getDecorView()).contains(VIDEO_TITLE));
        driver.click("back_img_view");
        // Back must finish the article and leave the same list instance on top, not a new one.
        assertEquals(list, driver.top());
    }

    private static <T extends Activity> T find(AppDriver driver, Class<T> type) {
        // Class.cast passes null through, so a page that never started reaches the caller's
        // assertNotNull rather than failing here.
        return type.cast(driver.find(type.getName()));
    }

    /**
     * Sets the text directly, with no key events; the composer reads the field when send is
     * tapped.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void job6_commentAndReplyShowInTheThread() {
        // A visitor comments: the sign-in of an earlier test stays in LoginManager's preferences.
        LoginManager.getInstance().logout();
        // A fresh driver per test, so pages from earlier tests are not found by find or top.
        AppDriver driver = new AppDriver();
        NewsPagerActivity page = open(driver, VIDEO, "2");
        driver.click("comment");
        SendCommentActivity composer = find(driver, SendCommentActivity.class);
        assertNotNull(driver.log().toString(), composer);
        type(composer, R.id.ownerNameInput, "小明");
        // Only the name is filled here; the comment field is still empty.
        driver.click("sendButton");
        // An empty comment is refused: the composer stays, with the hint.
        assertFalse(composer.isFinishing());
        // The refusal is a toast with the content hint, and the composer is not finishing.
        assertEquals(composer.getString(R.string.comment_content_hint), ShadowToast.getTextOfLatestToast());

        // Padding spaces are typed to check that the thread shows the comment trimmed.
        type(composer, R.id.commentInput, "  數位服務很方便  ");
        driver.click("sendButton");
        // The article page's count becomes 1 once the composer sends.
        assertEquals("1", ((TextView) page.findViewById(R.id.count)).getText().toString());
        assertEquals("數位服務很方便", rowText(driver, page, R.id.commentsItem_CommentContentTextView));
        assertEquals("小明", ((TextView) page.findViewById(R.id.commentsItem_CustomerNameTextView)).getText().toString());

        // Tapping the comment's row opens its replies page.
        page.findViewById(R.id.itemView).performClick();
        driver.settle();
        SubCommentActivity replies = find(driver, SubCommentActivity.class);
        assertNotNull(driver.log().toString(), replies);
        driver.click("subCommentSend");
        SendCommentActivity replyComposer = (SendCommentActivity) driver.top();
        // The reply composer comes up with the name used for the first comment already filled in.
        assertEquals("小明", ((TextView) replyComposer.findViewById(R.id.ownerNameInput)).getText().toString());
        type(replyComposer, R.id.commentInput, "我也覺得");
        driver.click("sendButton");
        assertTrue(AppDriver.texts(replies.findViewById(R.id.commentList)).contains("我也覺得"));
        // The replies page counts only replies: one reply gives 1, not 2.
        assertEquals("1", ((TextView) replies.findViewById(R.id.commentCount)).getText().toString());

        replies.onBackPressed();
        driver.settle();
        // After back, the article's comment row shows the new reply count.
        assertEquals("回覆：1", rowText(driver, page, R.id.commentsItem_SubCommentCountTextView));

        // The commented news is in the reader's comment history.
        Activity mine = driver.start(new Intent(RuntimeEnvironment.getApplication(), HistoryCommentActivity.class));
        // The comment history lists the news by its title, so VIDEO_TITLE is what must appear.
        assertTrue(AppDriver.texts(mine.getWindow().getDecorView()).contains(VIDEO_TITLE));
    }

    /**
     * A reply posted on the replies page through the composer.
     */
    private static void reply(AppDriver driver, String text) {
        // Types into whatever page is on top after the tap, that is the composer the replies page
        // opened.
        driver.click("subCommentSend");
        type(driver.top(), R.id.ownerNameInput, "小明");
        type(driver.top(), R.id.commentInput, text);
        driver.click("sendButton");
    }

    /**
     * Replies over three pages: after a reply, the next page shows each reply once; with the
     * stand-in down, the page after it and a reply fail and say so, leaving the list as it was.
     */
    @Test
    public void job6_repliesPageAfterAReplyAndFailures() throws Exception {
        // Logged out so the visitor request bodies and the composer's visitor path are used.
        LoginManager.getInstance().logout();
        // A video none of the other tests post to, so the reply counts below hold.
        String video = "20261216000022";
        // The parent comment is posted directly and the first comment of the parsed reply becomes
        // the comment handed to the replies page.
        TreeCommentVO comment = new Gson().fromJson(StringManager.getInstance().parseString(GetInfoObservable.defer((short) 1, AppConfig.postTreeCommentURL(),
                InfoBody.getVistorSendCommentRequestBody(video, "小明", "留言")).toBlocking().last()), TreeCommentInfoVO.class).getComments().get(0);
        // 61 replies are seeded here and one more is posted through the page, 62 in all.
        for (int i = 1; i <= 61; i++) {
            GetInfoObservable.defer((short) 1, AppConfig.postTreeCommentURL(),
                    InfoBody.getVistorSubCommentRequestBody(video, "小華", comment.getCommentId(), "回覆" + i)).toBlocking().last();
        }
        AppDriver driver = new AppDriver();
        SubCommentActivity replies = (SubCommentActivity) driver.start(new Intent(RuntimeEnvironment.getApplication(), SubCommentActivity.class)
                .putExtra(SubCommentActivity.BUNDLE_STRING_NEWS_ID, video)
                .putExtra(SubCommentActivity.BUNDLE_SERIALIZABLE_COMMENT_DATA, comment));
        RecyclerView list = (RecyclerView) replies.findViewById(R.id.commentList);
        reply(driver, "我也覺得");
        // Scrolling far past the end makes the list ask for its next page.
        list.scrollBy(0, 100000);
        driver.settle();
        // the header and the first two pages of the 62 replies
        assertEquals(61, list.getAdapter().getItemCount());
        NewsApiServer.stop();
        try {
            list.scrollBy(0, 100000);
            driver.settle();
            // The failed load leaves the row count at 61 and shows the load-fail toast.
            assertEquals(61, list.getAdapter().getItemCount());
            assertEquals(replies.getString(R.string.gadget_loadfail), ShadowToast.getTextOfLatestToast());
            reply(driver, "再一次");
            // A failed send shows a toast, not a dialog.
            assertTrue(AppDriver.shownDialogs().isEmpty());
            assertEquals(replies.getString(R.string.send_comment_fail_toast_text), ShadowToast.getTextOfLatestToast());
        } finally {
            NewsApiServer.start(0);
        }
    }

    @Test
    public void job6_facebookCommentsPageOfAnArticle() {
        AppDriver driver = new AppDriver();
        NewsPagerActivity page = open(driver, ARTICLE, "1");
        // The count row is in the article's own list, recyclerView, not the comments list that
        // rowText uses.
        View comments = row(driver, page, R.id.recyclerView, R.id.commentnItemModel_CommentCountConstraintLayout);
        assertNotNull(AppDriver.tree(page.getWindow().getDecorView()), comments);
        // the count from the graph host (the stand-in's 12 for this article)
        assertTrue(AppDriver.tree(comments), AppDriver.texts(comments).toString().contains("12"));
        comments.performClick();
        driver.settle();
        FbCommentActivity board = find(driver, FbCommentActivity.class);
        assertNotNull(driver.log().toString(), board);
        WebView web = (WebView) board.findViewById(R.id.mWebView);
        // The board loads a plugin link in its web view, and the link carries the article id.
        String link = shadowOf(web).getLastLoadedUrl();
        assertTrue(link, link.contains(ARTICLE));
        // Until the plugin posts a comment, the board's result stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(board).getResultCode());
        // The comments plugin posts a comment: the page reports it to the article.
        shadowOf(web).getWebViewClient().shouldInterceptRequest(web, "https://www.facebook.com/plugins/comments/async/createComment/");
        assertEquals(Activity.RESULT_OK, shadowOf(board).getResultCode());
    }

    @Test
    public void job7_voteShowsTheTallies() {
        AppDriver driver = new AppDriver();
        // The votes tab lists the stand-in's votes; a tap opens the vote.
        Activity list = driver.start(new Intent(RuntimeEnvironment.getApplication(), HomeVotesActivity.class));
        RecyclerView votes = (RecyclerView) list.findViewById(R.id.home_recycler_view);
        assertTrue(AppDriver.texts(votes).toString(), AppDriver.texts(votes).containsAll(Arrays.asList("你贊成延長立法院會期嗎？", "跨年晚會你會去現場還是看轉播？")));
        // The first vote of the list is opened; it has three options.
        votes.findViewHolderForAdapterPosition(0).itemView.performClick();
        driver.settle();
        Activity page = find(driver, VotingDetailActivity.class);
        assertNotNull(driver.log().toString(), page);
        RecyclerView options = (RecyclerView) page.findViewById(R.id.voteOptionsRecyclerView);
        assertEquals(3, options.getAdapter().getItemCount());

        // Confirm without a choice does nothing but say so.
        driver.click("tvConfirm");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您尚未選擇"));
        // The total vote count is not shown before a vote is cast.
        assertFalse(page.findViewById(R.id.tvTotalVoteCount).isShown());

        // An option is chosen by tapping its normal-state layout inside the row, not the row
        // itself.
        options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.voteNormalRelativeLayout).performClick();
        driver.click("tvConfirm");
        assertEquals("總票數：1", ((TextView) page.findViewById(R.id.tvTotalVoteCount)).getText().toString());
        // The options list is looked up again before its texts are read.
        options = (RecyclerView) page.findViewById(R.id.voteOptionsRecyclerView);
        assertTrue(AppDriver.texts(options).toString(), AppDriver.texts(options).containsAll(Arrays.asList("贊成", "1票", "100%")));
        // Once the vote is cast, the button group is gone.
        assertEquals(View.GONE, page.findViewById(R.id.rl_btn_group).getVisibility());

        // Back on the list, the vote is counted.
        page.onBackPressed();
        driver.settle();
        // Back on the list, the most-voted option's count of the vote shows 1.
        assertEquals("1票", ((TextView) list.findViewById(R.id.recycler_item_public_vote_mostVoteOptionCountTextView)).getText().toString());
    }

    @Test
    public void job7_voteListShowsWithAnAdPositionPastItsEnd() {
        // the ad config puts a vote-list ad at 9, past the stand-in's 2 votes
        String config = PersonalizeManager.getInstance().getAdConfigJsonString();
        PersonalizeManager.getInstance().applyAdConfigJson("{\"AdOfList\":[{\"AdType\":\"vpon\",\"status\":1,\"position\":[{\"type\":\"vote\",\"position\":[9]}]}]}");
        try {
            AppDriver driver = new AppDriver();
            Activity list = driver.start(new Intent(RuntimeEnvironment.getApplication(), HomeVotesActivity.class));
            RecyclerView votes = (RecyclerView) list.findViewById(R.id.home_recycler_view);
            assertTrue(AppDriver.texts(votes).toString(), AppDriver.texts(votes).containsAll(Arrays.asList("你贊成延長立法院會期嗎？", "跨年晚會你會去現場還是看轉播？")));
        } finally {
            // The saved config is restored even when an assertion fails, so later tests see the ad
            // setup they started with.
            PersonalizeManager.getInstance().applyAdConfigJson(config);
        }
    }



    @Test
    public void job7_endedVoteShowsItsClosingTime() {
        AppDriver driver = new AppDriver();
        Activity list = driver.start(new Intent(RuntimeEnvironment.getApplication(), HomeVotesActivity.class));
        RecyclerView votes = (RecyclerView) list.findViewById(R.id.home_recycler_view);
        // The stand-in's ended vote ran from 2026-12-10 12:00 to 2026-12-15 12:00, Taipei time.
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                .format(Date.from(LocalDateTime.of(2026, 12, 15, 12, 0).atZone(ZoneId.of("Asia/Taipei")).toInstant()));
        // The end time is formatted in the JVM's default zone from the Taipei instant, so noon in
        // Taipei is expected as 04:00 on a host set to UTC.
        assertTrue(AppDriver.texts(votes).toString(), AppDriver.texts(votes).contains("截至" + end));
    }

    @Test
    public void job7_reactionChangesTheShownShare() {
        AppDriver driver = new AppDriver();
        NewsPagerActivity page = open(driver, VIDEO, "2");
        // Before any reaction the third emotion's share reads 0%.
        assertEquals("0%", rowText(driver, page, R.id.emotion_text_view_3));

        driver.click("emotion");
        EmotionActivity picker = find(driver, EmotionActivity.class);
        assertNotNull(driver.log().toString(), picker);
        // Choosing the third emotion sets the page's emotion icon to the fire image and, as the
        // only reaction, raises its share to 100%.
        driver.click("emotion_select3");
        assertEquals(R.mipmap.activity_emotions_fire,
                shadowOf(((ImageView) page.findViewById(R.id.emotion)).getDrawable()).getCreatedFromResId());
        assertEquals("100%", rowText(driver, page, R.id.emotion_text_view_3));

        // Once chosen, the emotion opens the readers' chart instead of the picker.
        driver.click("emotion");
        PieChartActivity chart = find(driver, PieChartActivity.class);
        assertNotNull(driver.log().toString(), chart);
        // The chart labels the third emotion with its name and the 100% share.
        assertEquals("生氣 100%", ((TextView) chart.findViewById(R.id.pieChart_emotionTextView3)).getText().toString());
    }

    /**
     * A reaction made while the comments fill the screen shows in its row once scrolled back to.
     */
    @Test
    public void job7_reactionShowsInTheRowScrolledBackTo() {
        String video = "20261216000023";
        // Eight comments make the comments list long enough that its last row scrolls the emotion
        // row out of view.
        for (int i = 1; i <= 8; i++) {
            GetInfoObservable.defer((short) 1, AppConfig.postTreeCommentURL(),
                    InfoBody.getVistorSendCommentRequestBody(video, "小明", "留言" + i)).toBlocking().last();
        }
        AppDriver driver = new AppDriver();
        NewsPagerActivity page = open(driver, video, "2");
        assertEquals("0%", rowText(driver, page, R.id.emotion_text_view_3));
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        driver.settle();
        driver.click("emotion");
        driver.click("emotion_select3");
        // rowText scrolls from position 0 upward, so the emotion row is laid out again before its
        // share is read.
        assertEquals("100%", rowText(driver, page, R.id.emotion_text_view_3));
    }

    @Test
    public void job8_favouritesAndReadingHistory() {
        AppDriver driver = new AppDriver();
        // Opening the article records the read that the history then lists.
        open(driver, VIDEO, "2");
        Activity history = driver.start(new Intent(RuntimeEnvironment.getApplication(), HistoryReadNewsListActivity.class));
        assertTrue(AppDriver.texts(history.getWindow().getDecorView()).contains(VIDEO_TITLE));
        // The history row is the parent of the mRelativeLayout view, and a tap on it opens the
        // article.
        openRowAndBack(driver, history, (View) history.findViewById(R.id.mRelativeLayout).getParent());
        // Finishing the history leaves the article pager opened earlier on top for the favourite
        // taps.
        history.finish();
        driver.settle();

        // The first tap on the pager's favourite image adds the news to favourites.
        driver.click("infoActivity_favoriteImageView");
        Activity favourites = driver.start(new Intent(RuntimeEnvironment.getApplication(), FavoriteNewsListActivity.class));
        assertTrue(AppDriver.texts(favourites.getWindow().getDecorView()).contains(VIDEO_TITLE));
        openRowAndBack(driver, favourites, favourites.findViewById(R.id.history_news_small_img_root));
        favourites.finish();
        driver.settle();

        // A second tap removes it, so the favourites page then shows its empty-state text instead.
        driver.click("infoActivity_favoriteImageView");
        favourites = driver.start(new Intent(RuntimeEnvironment.getApplication(), FavoriteNewsListActivity.class));
        List<String> texts = AppDriver.texts(favourites.getWindow().getDecorView());
        assertFalse(texts.toString(), texts.contains(VIDEO_TITLE));
        assertTrue(texts.toString(), texts.contains(favourites.getString(R.string.favorite_news_empty)));
    }

    @Test
    public void readingHistoryKeepsTheNewest300() {
        for (int i = 1; i <= 301; i++) {
            // 301 reads are added in order; the table keeps only 300.
            Operation.addHasRead("n" + i, "1", "101", "新聞" + i, 0L, "", "");
        }
        assertEquals(300, ServiceFactory.getDBService().getReadNewsDao().count());
        // The newest read comes first, so n301 leads the list.
        assertEquals("n301", Operation.selectTop50HasReads().get(0).getNewsId());
        // With a count of 300 the last entry is n2: n1, the oldest, was dropped to keep 300.
        assertEquals("n2", Operation.selectTop50HasReads(300).get(299).getNewsId());
    }

    @Test
    public void readingHistoryRefreshShowsNewReads() {
        // Cleared so the refreshed page lists only the read added below.
        ServiceFactory.getDBService().getReadNewsDao().deleteAll();
        AppDriver driver = new AppDriver();
        HistoryReadNewsListActivity history = (HistoryReadNewsListActivity) driver.start(
                new Intent(RuntimeEnvironment.getApplication(), HistoryReadNewsListActivity.class));
        // The read is added after the page has loaded, so only onRefresh can bring it into the
        // list.
        Operation.addHasRead("n1", "1", "101", "新聞一", 0L, "", "");
        history.onRefresh();
        driver.settle();
        List<String> texts = AppDriver.texts(history.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("新聞一"));
    }
}
