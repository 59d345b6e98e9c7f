/*
 * Exercises screens and adapters of the app's other versions that the current flow does not reach.
 * One test starts each listed activity directly with the extras it needs. It gathers every crash
 * or self-finish into one list and compares that list with an empty one, so a single run names all
 * the failures. Other tests sign in through the old login screen against NewsApiServer, then edit
 * the account and comment as the member. They also check the come-from label a news tag tap gives
 * a page, the RecyclerView change events that several list adapters send for headers and pages,
 * and the category title after an app info reload. Tests that change the stored app info or a
 * server route put it back afterwards.
 */
package cc.calraria.ct.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cc.calraria.ct.activity.Utils.LoginManager;
import cc.calraria.ct.activity.Utils.PersonalizeManager;
import cc.calraria.ct.activity.VO2.AppInfo.AppInfoCatgVO;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;
import cc.calraria.ct.activity.VO2.SimpleCatVO;
import cc.calraria.ct.activity.VO2.News.NewsContentVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.activities.FbCommentMActivity;
import cc.calraria.ct.activity.activities.HomeMoreActivity;
import cc.calraria.ct.activity.activities.HomeMyActivity;
import cc.calraria.ct.activity.activities.HomeNewsActivity;
import cc.calraria.ct.activity.activities.HomeNewsListActivity;
import cc.calraria.ct.activity.activities.HomeVideosActivity;
import cc.calraria.ct.activity.activities.HomeVotesActivity;
import cc.calraria.ct.activity.activities.TenSecActivity;
import cc.calraria.ct.activity.activity.AccountActivity;
import cc.calraria.ct.activity.activity.AccountEditActivity;
import cc.calraria.ct.activity.activity.GooglePlusActivity;
import cc.calraria.ct.activity.activity.KeywordEditActivity;
import cc.calraria.ct.activity.activity.LaunchListActivity;
import cc.calraria.ct.activity.activity.LoginActivity;
import cc.calraria.ct.activity.activity.MainControllerActivity;
import cc.calraria.ct.activity.activity.ModifyPasswordActivity;
import cc.calraria.ct.activity.activity.MyOld2ndActivity;
import cc.calraria.ct.activity.activity.MyOldActivity;
import cc.calraria.ct.activity.activity.NewsPagerActivity;
import cc.calraria.ct.activity.activity.PhotoActivity;
import cc.calraria.ct.activity.activity.PolicyActivity;
import cc.calraria.ct.activity.activity.RegisterActivity;
import cc.calraria.ct.activity.activity.VideosPagerActivity;
import cc.calraria.ct.activity.adapter.HomeVideosCatAdapter;
import cc.calraria.ct.activity.adapter.HomeVideosMainAdapter;
import cc.calraria.ct.activity.adapter.NewsControllerAdapter;
import cc.calraria.ct.activity.adapter.NewsControllerOldAdapter;
import cc.calraria.ct.activity.adapter.VideosControllerAdapterT;
import cc.calraria.ct.activity.events.CurrentItemFromNewsTagEvent;
import cc.calraria.ct.interact.InteractJobsTest;
import cc.calraria.ct.lists.NewsListsJobTest;
import cc.calraria.ct.start.AppDriver;
import cc.calraria.ct.start.StandInTest;
import cc.calraria.melmerio.activity.MyAppDAO;
import cc.calraria.melmerio.activity.R;
import cc.calraria.stub.NewsApiServer;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.vpadn.ads.VpadnNativeAd;
import com.vpadn.ads.VpadnNativeAdsManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/**
 * The screens of the app's other versions: each opens when started directly with the extras its
 * callers give, and the old member login signs in against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OtherVersionsTest extends StandInTest {

    /**
     * Builds an explicit intent for an activity of the test application; callers add the extras
     * that screen's callers would pass.
     */
    private static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Starts the screen of the intent as the system does and gives its main looper a second;
     * adds a line to failed when it throws or closes itself.
     */
    private static void open(Intent intent, List<String> failed) {
        // The short class name starts every failure line, so the final list says which screen
        // broke.
        String name = intent.getComponent().getShortClassName();
        try {
            // The activity class is loaded by the component's name, so one intent carries both the
            // type and the extras into buildActivity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, post-create, resume and visible, in that order.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // One second of main-looper time lets posted and briefly delayed work run, so an
            // exception in such a callback is thrown here and caught below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // A screen that finishes during startup counts as failed even though it threw nothing.
            if (activity.isFinishing()) {
                failed.add(name + " closed itself");
            }
        } catch (Exception | LinkageError e) {
            String at = "";
            // Picks the first stack frame in the app's cc.calraria packages, so the line shows
            // where app code failed when the top frames belong to framework or library code.
            for (StackTraceElement frame : e.getStackTrace()) {
                if (frame.getClassName().startsWith("cc.calraria")) {
                    at = " at " + frame;
                    break;
                }
            }
            // The line holds the exception text plus that frame; at stays empty when no frame is
            // in those packages.
            failed.add(name + ": " + e + at);
        }
    }

    /**
     * Two screens are not in the list: AppADActivity makes its WebView's background transparent
     * through getBackground(), which Robolectric's WebView does not have, and FacebookActivity
     * signs in with the Facebook SDK, which the app's manifest does not set up.
     */
    @Test
    public void eachScreenOfAnotherVersionOpens() {
        // The launcher stores the categories and the launch list that these screens read. The
        // tab screens' news home reads the reader's subscribed categories too, which its
        // version kept from app info: here the reader follows every news category.
        new AppDriver().start(AppDriver.launcherIntent());
        // Subscribes to every news subcategory the launcher stored. Each id becomes a BigInteger
        // because the subscription JSON is a list of numbers, so id "100102" is written as 100102.
        ArrayList<BigInteger> subscribed = new ArrayList<>();
        for (SubCategoryVO category : MyAppDAO.getInstance().getOnlyNewsSubCategoryVOs()) {
            subscribed.add(new BigInteger(category.getId()));
        }
        PersonalizeManager.getInstance().applyUserSubscribeCatJsonString(new Gson().toJson(subscribed));
        // A one-item video list for the video pager; only the item's id is set.
        ArrayList<NewsVO> videos = new Gson().fromJson("[{\"id\":\"v1\"}]", new TypeToken<ArrayList<NewsVO>>() {
        }.getType());
        // One category, passed to the news list screen as its serializable extra.
        ArrayList<SimpleCatVO> categories = new Gson().fromJson("[{\"id\":\"101\",\"name\":\"政治\"}]", new TypeToken<ArrayList<SimpleCatVO>>() {
        }.getType());
        // Screens that need extras get them here; the rest start from a bare intent and read what
        // the launcher stored.
        List<Intent> screens = Arrays.asList(
                intent(LaunchListActivity.class),
                intent(TenSecActivity.class),
                intent(HomeNewsActivity.class),
                intent(HomeVideosActivity.class),
                intent(HomeVotesActivity.class),
                intent(HomeMyActivity.class),
                intent(HomeMoreActivity.class),
                intent(HomeNewsListActivity.class).putExtra(HomeNewsListActivity.BUNDLE_SERIALIZABLE_BASECATEGORYVOS, categories),
                intent(MainControllerActivity.class),
                intent(KeywordEditActivity.class).putExtra(KeywordEditActivity.BUNDLE_KEYWORD_LIST, new ArrayList<>(Arrays.asList("颱風", "選舉"))),
                intent(MyOldActivity.class).putExtra(MyOldActivity.BUNDLE_FLOAT_MY_ACTIVE_SCORE, 12f),
                intent(MyOld2ndActivity.class).putExtra(MyOld2ndActivity.BUNDLE_FLOAT_MY_ACTIVE_SCORE, 12f),
                intent(VideosPagerActivity.class).putExtra(VideosPagerActivity.BUNDLE_SERIALIZABLE_NEWS_LIST, videos),
                intent(FbCommentMActivity.class).putExtra(FbCommentMActivity.BUNDLE_STRING_SRCLINK, "http://127.0.0.1/news/1"),
                intent(LoginActivity.class),
                intent(RegisterActivity.class),
                intent(PolicyActivity.class),
                intent(ModifyPasswordActivity.class),
                intent(PhotoActivity.class),
                intent(GooglePlusActivity.class),
                intent(AccountEditActivity.class));
        // Failures are collected rather than thrown, so one run names every screen that breaks.
        List<String> failed = new ArrayList<>();
        for (Intent screen : screens) {
            open(screen, failed);
        }
        // Comparing with an empty list puts all the failure lines into the assertion message.
        assertEquals(new ArrayList<String>(), failed);
    }

    @Test
    public void oldLoginSignsInShowsTheAccountAndEditsIt() throws Exception {
        AppDriver driver = new AppDriver();
        LoginActivity login = (LoginActivity) driver.start(intent(LoginActivity.class));

        ((EditText) login.findViewById(R.id.email_edit_text)).setText("reader@news.example");
        ((EditText) login.findViewById(R.id.password_edit_text)).setText("wrong");
        // With the stand-in down, the sign-in fails and says so.
        NewsApiServer.stop();
        // With the server stopped, the sign-in request cannot connect and the app shows its
        // system-error dialog. The restart sits in finally so later steps and tests have a server
        // even if the assertion fails.
        try {
            driver.click("email_sign_in_button");
            assertTrue(dialogTexts().contains("系統發生錯誤，請重新操作"));
        } finally {
            NewsApiServer.start(0);
        }
        // button1 is the dialog's positive button; the dialog has to be closed before the next tap
        // can reach the login screen.
        driver.click("button1");

        driver.click("email_sign_in_button");
        // With the server back, the wrong password brings the password-error dialog and leaves the
        // reader signed out.
        assertTrue(dialogTexts().contains("您輸入的密碼有誤，請重新登入"));
        assertFalse(LoginManager.getInstance().isLogin());
        driver.click("button1");

        ((EditText) login.findViewById(R.id.password_edit_text)).setText("secret1");
        // This email and password pair is the one the server accepts, so this tap signs the member
        // in.
        driver.click("email_sign_in_button");
        assertTrue(dialogTexts().contains("登入成功!"));
        assertTrue(LoginManager.getInstance().isLogin());
        // The success dialog is closed with button2, its negative button, after which the account
        // screen is expected.
        driver.click("button2");

        AccountActivity account = (AccountActivity) driver.find(AccountActivity.class.getName());
        assertNotNull(driver.log().toString(), account);
        // The account screen shows the member name that sign-in returned.
        assertEquals("王小明", ((TextView) account.findViewById(R.id.account_name_textView)).getText().toString());

        driver.click("modify_textView");
        AccountEditActivity edit = (AccountEditActivity) driver.find(AccountEditActivity.class.getName());
        assertNotNull(driver.log().toString(), edit);
        ((EditText) edit.findViewById(R.id.accountEdit_nameEditText)).setText("王大明");
        // Submitting the edit shows the update dialog; after it closes, the account screen, still
        // alive underneath, must show the new name.
        driver.click("accountEdit_modifyButton");
        assertTrue(dialogTexts().contains("會員資料已更新"));
        driver.click("button2");
        assertEquals("王大明", ((TextView) account.findViewById(R.id.account_name_textView)).getText().toString());

        // The member comments on a video: the thread names the member.
        NewsPagerActivity page = InteractJobsTest.open(driver, "20261216000030", "2");
        // Opens a video article through InteractJobsTest's helper and sends a comment. The new
        // row's author is the edited name, which shows the comment was sent as the signed-in
        // member.
        driver.click("comment");
        ((EditText) driver.top().findViewById(R.id.commentInput)).setText("支持");
        driver.click("sendButton");
        assertEquals("王大明", ((TextView) InteractJobsTest.row(driver, page, R.id.recycler_view, R.id.commentsItem_CustomerNameTextView)).getText().toString());
    }

    /**
     * A news tag tapped on the 政治 page of the tab screens' news home opens 國際 as reached by a
     * swipe: the page left is 政治, though an unsubscribed category with the main page's id "1"
     * comes before it in the drawer.
     */
    @Test
    public void newsTagPageIsLabelledByThePageLeft() {
        AppDriver driver = new AppDriver();
        driver.start(AppDriver.launcherIntent());
        // Reads the stored news category group, kept under key CAT1, so it can be changed and
        // later put back.
        String stored = MyAppDAO.getInstance().findJsonListByKey("CAT1", false).get(0);
        AppInfoCatgVO news = new Gson().fromJson(stored, AppInfoCatgVO.class);
        // Inserts a non-fixed category with id "1" at index 1 of the subcategory list, ahead of
        // the 政治 page.
        news.getSubCategoryList().add(1, new Gson().fromJson("{\"id\":\"1\",\"name\":\"焦點\",\"bFixed\":\"false\"}", SubCategoryVO.class));
        MyAppDAO.getInstance().saveAppInfoCatg(news);
        // The reader follows only 100102, 100103 and 100104; the inserted category is not among
        // them.
        PersonalizeManager.getInstance().applyUserSubscribeCatJsonString("[100102,100103,100104]");
        HomeNewsActivity home = (HomeNewsActivity) driver.start(intent(HomeNewsActivity.class));
        ((ViewPager) home.findViewById(R.id.mViewPager)).setCurrentItem(1);
        // Settling after page 1 is selected lets the pager finish the switch, so the tag event is
        // handled from that page.
        driver.settle();

        // Posts the event a news tag tap sends, naming category 100104 by its id only.
        EventBus.getDefault().post(new CurrentItemFromNewsTagEvent().setSubCategoryVO(new Gson().fromJson("{\"id\":\"100104\"}", SubCategoryVO.class)));
        driver.settle();
        // The original app info is saved back before the result is read, so later tests see the
        // stored categories unchanged.
        MyAppDAO.getInstance().saveAppInfoCatg(new Gson().fromJson(stored, AppInfoCatgVO.class));
        // attachRouter on the same container returns the router the activity already has, and the
        // child routers of its root controller are searched below.
        Router router = Conductor.attachRouter(home, home.findViewById(R.id.change_handler_frame_layout), null);
        String comeFrom = null;
        // Looks in each child router for the controller tagged "4" and reads the come-from
        // argument it was created with; if several match, the last one wins.
        for (Router page : router.getBackstack().get(0).controller().getChildRouters()) {
            if (page.getControllerWithTag("4") != null) {
                comeFrom = page.getControllerWithTag("4").getArgs().getString("BUNDLE_STRING_COME_FORM");
            }
        }
        // The expected value is the swipe label, meaning the tag tap was recorded as coming from
        // the page to its left.
        assertEquals("從左右滑動", comeFrom);
    }

    /**
     * The tab screens' list adapters, filled as their controllers fill them: a carousel header
     * set, replaced, cleared and set again is reported as row 0 inserted, changed, removed and
     * inserted; the place holder comes after the news rows below the header; a fast-news header
     * without the carousel is row 0, inserted there, before news item 0, and cleared is only
     * removed; the old adapter's DFP rows sit at news items 6 and 17 without the carousel; its
     * fast-news row, row 1 or row 0 without the carousel, binds no news, and its small-image rows
     * bind their news and take taps, and the VPON row at news item 9 asks the first ads manager;
     * a further page is reported as the old last row changed and the
     * new rows inserted.
     */
    @Test
    public void controllerAdaptersReportHeadersPlaceHolderAndPages() {
        // A plain Activity is enough to give the adapters a context and a list to create rows in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        NewsControllerAdapter newsAdapter = new NewsControllerAdapter(activity, "5", null, list);
        HomeVideosCatAdapter catAdapter = new HomeVideosCatAdapter(activity, "5", null, list);
        HomeVideosMainAdapter mainAdapter = new HomeVideosMainAdapter(activity);
        VideosControllerAdapterT videosAdapter = new VideosControllerAdapterT(activity);
        // Ten news rows give the header and place-holder checks other rows to sit among.
        newsAdapter.setNewsVOs(news(10));
        catAdapter.setNewsVOs(news(10));

        List<RecyclerView.Adapter<?>> adapters = Arrays.asList(newsAdapter, catAdapter, mainAdapter, videosAdapter);
        List<Consumer<View>> setHeaders = Arrays.asList(newsAdapter::setCarouselHeaderView,
                catAdapter::setCarouselHeaderView, mainAdapter::setCarouselHeaderView, videosAdapter::setCarouselHeaderView);
        View header = new View(activity);
        for (int i = 0; i < adapters.size(); i++) {
            // The list this returns fills with each change event the adapter sends from now on, as
            // text such as "inserted 0+1" for one row at position 0.
            List<String> sent = NewsListsJobTest.notifications(adapters.get(i));
            // The null clears the header, so the final set must insert row 0 again instead of
            // reporting a change.
            for (View view : Arrays.asList(header, new View(activity), null, header)) {
                setHeaders.get(i).accept(view);
            }
            assertEquals(adapters.get(i).getClass().getSimpleName(),
                    Arrays.asList("inserted 0+1", "changed 0+1", "removed 0+1", "inserted 0+1"), sent);
        }

        newsAdapter.setPlaceHoderView(new View(activity));
        catAdapter.setPlaceHoderView(new View(activity));
        for (RecyclerView.Adapter<?> adapter : Arrays.asList(newsAdapter, catAdapter)) {
            List<Integer> types = new ArrayList<>();
            for (int position = 0; position < adapter.getItemCount(); position++) {
                types.add(adapter.getItemViewType(position));
            }
            // indexOf gives the first row of type 12, so equality with the last position shows the
            // place holder comes only after the header and every news row. With the header still
            // set and ten news rows, that is position 11 of 12.
            assertEquals(types.toString(), adapter.getItemCount() - 1, types.indexOf(12));
        }

        // New adapters without a carousel header, so the fast-news header lands at row 0.
        NewsControllerAdapter fastNewsAdapter = new NewsControllerAdapter(activity, "5", null, list);
        HomeVideosCatAdapter fastCatAdapter = new HomeVideosCatAdapter(activity, "5", null, list);
        fastNewsAdapter.setNewsVOs(news(10));
        fastCatAdapter.setNewsVOs(news(10));
        List<RecyclerView.Adapter<?>> fastAdapters = Arrays.asList(fastNewsAdapter, fastCatAdapter);
        List<Consumer<View>> setFastNews = Arrays.asList(fastNewsAdapter::setFastNewsHeaderView, fastCatAdapter::setFastNewsHeaderView);
        for (int i = 0; i < fastAdapters.size(); i++) {
            List<String> sent = NewsListsJobTest.notifications(fastAdapters.get(i));
            setFastNews.get(i).accept(new View(activity));
            // Row 0 must hold the fast-news header and row 1 news item 0; 1 and 5 are the types
            // these adapters return for those rows.
            assertEquals(Arrays.asList(1, 5), Arrays.asList(fastAdapters.get(i).getItemViewType(0), fastAdapters.get(i).getItemViewType(1)));
            setFastNews.get(i).accept(null);
            // Clearing sends only a removal at row 0, with no change events for the rows that move
            // up.
            assertEquals(Arrays.asList("inserted 0+1", "removed 0+1"), sent);
        }

        // The old adapter is filled from one NewsContentVO parsed from JSON, with one carousel
        // item and sixteen news items.
        NewsControllerOldAdapter oldAdapter = new NewsControllerOldAdapter(activity, "1", list);
        Gson gson = new Gson();
        oldAdapter.addVOs(gson.fromJson("{\"imgNewsList\":" + gson.toJson(news(1)) + ",\"list\":" + gson.toJson(news(16)) + "}", NewsContentVO.class));
        // Four fast-news items give the old adapter its fast-news row at position 1, after the
        // carousel.
        oldAdapter.setFastNewsVOs(news(4));
        // Binding row 1 must not fail, even though that row binds no news.
        oldAdapter.bindViewHolder(oldAdapter.createViewHolder(list, oldAdapter.getItemViewType(1)), 1);
        RecyclerView.ViewHolder smallImageRow = oldAdapter.createViewHolder(list, oldAdapter.getItemViewType(2));
        // Row 2 is the first small-image row. Once bound, its item view must carry news n0 as its
        // tag and have a click listener.
        oldAdapter.bindViewHolder(smallImageRow, 2);
        assertEquals("n0", ((NewsVO) smallImageRow.itemView.getTag()).getId());
        assertTrue(smallImageRow.itemView.hasOnClickListeners());
        List<String> asked = new ArrayList<>();
        // The first manager records each nextNativeAd call and returns no ad. The second is a
        // plain manager, so only calls to the first are counted.
        oldAdapter.setNativeAdsManager(new VpadnNativeAdsManager(activity, "", 1) {
            @Override
            public VpadnNativeAd nextNativeAd() {
                asked.add("first");
                return null;
            }
        }, new VpadnNativeAdsManager(activity, "", 1));
        // mList item 9 is turned into a VPON ad item of type 3. With the carousel at row 0 and
        // fast news at row 1, it is bound at row 11.
        oldAdapter.mList.set(9, (NewsVO) new NewsVO().setAdType("VPON").setType("3"));
        oldAdapter.bindViewHolder(oldAdapter.createViewHolder(list, oldAdapter.getItemViewType(11)), 11);
        // Exactly one request went to the first manager, and none was recorded from the second.
        assertEquals(Arrays.asList("first"), asked);
        NewsControllerOldAdapter noCarouselAdapter = new NewsControllerOldAdapter(activity, "1", list);
        noCarouselAdapter.addVOs(gson.fromJson("{\"imgNewsList\":[],\"list\":" + gson.toJson(news(16)) + "}", NewsContentVO.class));
        // An empty imgNewsList gives no carousel row, so rows 6 and 17 must carry the two DFP view
        // types, 7 and 8.
        assertEquals(Arrays.asList(7, 8), Arrays.asList(noCarouselAdapter.getItemViewType(6), noCarouselAdapter.getItemViewType(17)));
        noCarouselAdapter.setFastNewsVOs(news(4));
        noCarouselAdapter.bindViewHolder(noCarouselAdapter.createViewHolder(list, noCarouselAdapter.getItemViewType(0)), 0);
        // Adding fast news puts the fast-news row at 0 with type 15, which moves the first DFP row
        // from 6 to 7.
        assertEquals(Arrays.asList(15, 7), Arrays.asList(noCarouselAdapter.getItemViewType(0), noCarouselAdapter.getItemViewType(7)));

        List<RecyclerView.Adapter<?>> paged = Arrays.asList(newsAdapter, catAdapter, oldAdapter);
        List<Consumer<ArrayList<NewsVO>>> addPages = Arrays.asList(newsAdapter::setMoreNewsVOs,
                catAdapter::setMoreNewsVOs, oldAdapter::addLoadMoreList);
        for (int i = 0; i < paged.size(); i++) {
            // The count is taken before the page is added. The old last row must be reported
            // changed and the five new rows inserted after it; with 12 rows, for example, that is
            // "changed 11+1" then "inserted 12+5".
            int count = paged.get(i).getItemCount();
            List<String> sent = NewsListsJobTest.notifications(paged.get(i));
            addPages.get(i).accept(news(5));
            assertEquals(Arrays.asList("changed " + (count - 1) + "+1", "inserted " + count + "+5"), sent);
        }
    }

    /**
     * News items with ids n0, n1, ... of type "1" (news without images).
     */
    private static ArrayList<NewsVO> news(int count) {
        ArrayList<NewsVO> news = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Built through Gson so each item carries only an id, a type and a title, as parsed
            // API news would.
            news.add(new Gson().fromJson("{\"id\":\"n" + i + "\",\"type\":\"1\",\"title\":\"新聞" + i + "\"}", NewsVO.class));
        }
        return news;
    }

    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        // Texts of every dialog still shown, in the order AppDriver lists them, so a check passes
        // if any open dialog holds the message.
        for (Dialog dialog : AppDriver.shownDialogs()) {
            texts.addAll(AppDriver.texts(dialog.getWindow().getDecorView()));
        }
        return texts;
    }

    /**
     * App info reloaded by the tab screens' news home before any page is selected, when the
     * first news category is no longer subscribed: the title names the first page's category.
     */
    @Test
    public void appInfoReloadBeforeAnyPageTitlesTheFirstPage() {
        AppDriver driver = new AppDriver();
        driver.start(AppDriver.launcherIntent());
        // The stored category group is kept so the finally block can restore it.
        String stored = MyAppDAO.getInstance().findJsonListByKey("CAT1", false).get(0);
        // The reader follows 100102 to 100104, which leaves the first news category unsubscribed.
        PersonalizeManager.getInstance().applyUserSubscribeCatJsonString("[100102,100103,100104]");
        // The app info route returns the usual data, with the first category made non-fixed and
        // the user's list set to [100103], so a reload changes which pages exist.
        NewsApiServer.route(NewsApiServer.API + "/api/appinfo", request -> {
            JsonObject info = NewsApiServer.data("appinfo.json").getAsJsonObject();
            info.getAsJsonArray("catlist").get(0).getAsJsonObject().getAsJsonArray("cats").get(0).getAsJsonObject().addProperty("bFixed", "false");
            info.add("catUserList", JsonParser.parseString("[100103]"));
            return NewsApiServer.Response.api(info);
        });
        try {
            HomeNewsActivity home = (HomeNewsActivity) driver.start(intent(HomeNewsActivity.class));
            // The root controller is also a dialog click listener, and its negative-button click
            // is invoked directly, before any page has been selected.
            Router router = Conductor.attachRouter(home, home.findViewById(R.id.change_handler_frame_layout), null);
            ((DialogInterface.OnClickListener) router.getBackstack().get(0).controller())
                    .onClick(null, DialogInterface.BUTTON_NEGATIVE);
            driver.settle();
            // The title must name 政治, the category of the first page after the reload.
            assertEquals("政治", ((TextView) home.findViewById(R.id.mCategoryNameTextView)).getText().toString());
        } finally {
            // The default app info route and the stored categories are put back even if the
            // assertion fails, since later tests share both.
            NewsApiServer.route(NewsApiServer.API + "/api/appinfo",
                    request -> NewsApiServer.Response.api(NewsApiServer.data("appinfo.json")));
            MyAppDAO.getInstance().saveAppInfoCatg(new Gson().fromJson(stored, AppInfoCatgVO.class));
        }
    }
}
