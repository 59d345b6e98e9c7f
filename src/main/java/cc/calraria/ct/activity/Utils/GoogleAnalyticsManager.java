/*
 * Builds Google Analytics screen-view and event hits from fixed category and screen strings plus
 * caller-supplied labels, all sent through one shared tracker. initGoogleAnalytics creates the
 * static tracker, and every public send method then goes through sendScreenView or sendEvent,
 * which set the tracker's screen name and send one hit. Callers reach the instance through
 * getInstance, while the two static formatters build underscore-joined names that callers pass
 * back in as screenName arguments for detail and push hits. The tracker keeps the last screen name
 * it was given, so the order of screen-view and event calls decides which screen an event with no
 * screen name is filed under.
 */
package cc.calraria.ct.activity.Utils;

import android.content.Context;
import android.text.TextUtils;

import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.VO2.AppInfo.SubCategoryVO;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Holds the string tables and one thin wrapper method per tracked interaction, so call sites never
 * build hits themselves; each wrapper only chooses which constants and caller values go into the
 * screen, category, action and label slots.
 */
public class GoogleAnalyticsManager {
    /**
     * Click constants sent verbatim to Analytics. List and main-page wrappers put them in the
     * event category slot, but detail-page wrappers put them in the action slot. Editing a value
     * starts a new bucket in reports instead of renaming the old one.
     */
    public static final String CATEGORY_CLICK_KEYWORD = "點擊關鍵字";
    public static final String CATEGORY_CLICK_HISTORY_KEYWORD = "點擊歷史搜尋字";
    public static final String CATEGORY_CLICK_MY_KEYWORD = "點擊我的關鍵字";
    public static final String CATEGORY_CLICK_CATEGORY = "點擊分類標籤";
    public static final String CATEGORY_CLICK_NEWS_HOT_RECOMMEND = "點擊新聞熱推";
    public static final String CATEGORY_CLICK_NEWS_LIST = "點擊一般新聞";
    public static final String CATEGORY_CLICK_NEWS_CATEGORY = "點擊新聞分類";
    public static final String CATEGORY_CLICK_NEWS_ITEM = "點擊新聞項目";
    public static final String CATEGORY_CLICK_VIDEO_HOT_RECOMMEND = "點擊影音熱推";
    public static final String CATEGORY_CLICK_VIDEO_VIDEO_LIST = "點擊一般影音";
    public static final String CATEGORY_CLICK_MORE_VIDEO_CATEGORY = "點擊更多影音分類";
    public static final String CATEGORY_CLICK_VIDEO_ITEM = "點擊影音項目";
    public static final String CATEGORY_CLICK_SEARCH_BUTTON = "點擊搜尋鈕";
    public static final String CATEGORY_CLICK_SLIDING_MENU_BUTTON = "點擊側選單鈕";
    public static final String CATEGORY_CLICK_SHARE_BUTTON = "點擊分享鈕";
    public static final String CATEGORY_CLICK_FURTHER_READING = "點擊延伸閱讀";
    public static final String CATEGORY_CLICK_FURTHER_READING_CATEGORY_LABEL = "點擊延伸閱讀分類標籤";
    public static final String CATEGORY_CLICK_REF_READING = "點擊相關新聞";
    public static final String CATEGORY_CLICK_DETAIL_VOTE_ZONE = "點擊內頁投票區";
    public static final String CATEGORY_CLICK_MY_KEEP_BUTTON = "點擊我的收藏頁";
    public static final String CATEGORY_CLICK_MY_READ_BUTTON = "點擊我的點閱頁";
    public static final String CATEGORY_CLICK_MY_COMMAND_BUTTON = "點擊我的留言頁";
    public static final String CATEGORY_CLICK_MY_ACTIVIE = "點擊我的成就頁";
    public static final String CATEGORY_CLICK_MORE_BUTTON = "點擊更多鈕";
    public static final String CATEGORY_CLICK_PUSH = "點擊推播通知";
    public static final String CATEGORY_CLICK_ADD_BUTTON = "點擊增加鈕";
    public static final String CATEGORY_CLICK_VOTE_ITEM = "點擊投票項目";
    public static final String CATEGORY_CLICK_SOMEONE_COMMENT = "點擊某人留言";
    public static final String CATEGORY_CLICK_SHARED_FB = "點擊分享鈕-FB";
    public static final String CATEGORY_CLICK_SHARED_LINE = "點擊分享鈕-LINE";
    public static final String CATEGORY_CLICK_FAST_NEWS = "點擊最速報";
    public static final String CATEGORY_SEND_EMOTION = "送出心情";
    public static final String CATEGORY_SEND_COMMENT = "送出留言";
    public static final String CATEGORY_SEND_VOTE = "送出投票";

    //form
    public static final String CATEGORY_FORM_START_PAGE_2 = "從十秒看重點";
    /**
     * The CATEGORY_FORM_ constants fill the same category or action slots as the click constants
     * and are also sent exactly as written, so the same caution about editing their text applies.
     */
    public static final String CATEGORY_FORM_HISTORY_KEYWORD = "從歷史搜尋字";
    public static final String CATEGORY_FORM_NEWS_MAIN_PAGE = "從新聞總覽頁";
    public static final String CATEGORY_FORM_NEWS_MAIN_PAGE_NEWS_HOT_RECOMMEND = "從新聞總覽頁的新聞熱推";
    public static final String CATEGORY_FORM_NEWS_MAIN_PAGE_NEWS_LIST = "從新聞總覽頁的一般新聞";
    public static final String CATEGORY_FORM_SLIDING_MENU = "從新聞側選單";
    public static final String CATEGORY_FORM_NEWS_LIST = "從新聞列表頁";
    public static final String CATEGORY_FORM_NEWS_DETAIL = "從新聞內頁";
    public static final String CATEGORY_FORM_NEWS_DETAIL_KEYWORD = "從新聞內頁關鍵字";
    public static final String CATEGORY_FORM_VIDEO_MAIN_PAGE = "從影音總覽頁";
    public static final String CATEGORY_FORM_VIDEO_MAIN_PAGE_VIDEO_HOT_RECOMMEND = "從影音總覽頁的影音熱推";
    public static final String CATEGORY_FORM_VIDEO_MAIN_PAGE_VIDEO_LIST = "從影音總覽頁的一般影音";
    public static final String CATEGORY_FORM_PUSH_LIST_PAGE = "從推播列表頁";
    public static final String CATEGORY_FORM_SEARCH_RESULT_PAGE = "從搜尋結果頁";
    public static final String CATEGORY_FORM_NEWS_DETAIL_FURTHER_READING = "從新聞內頁延伸閱讀";
    public static final String CATEGORY_FORM_VIDEO_DETAIL_FURTHER_READING = "從影音內頁延伸閱讀";
    public static final String CATEGORY_FORM_HORIZONTAL_SCROLL = "從左右滑動";
    public static final String CATEGORY_FORM_MY_KEEP = "從我的收藏紀錄頁";
    public static final String CATEGORY_FORM_MY_COMMENT = "從我的留言紀錄頁";
    public static final String CATEGORY_FORM_MY_READ = "從我的瀏覽紀錄頁";
    public static final String CATEGORY_FORM_MY_KEYWORD_PAGE = "從我的關鍵字頁";
    public static final String CATEGORY_FORM_MY_KEYWORD_ADD_PAGE = "從我的關鍵字新增頁";
    public static final String CATEGORY_FORM_MY_KEYWORD_MORE_LIST_PAGE = "從我的關鍵字更多列表頁";
    public static final String CATEGORY_FORM_PUSH_NOTIFICATION = "從推播通知";
    public static final String CATEGORY_FORM_SEARCH_BUTTON = "從搜尋鈕";
    public static final String CATEGORY_FORM_FAST_NEWS = "從新聞總覽頁的最速報";
    public static final String CATEGORY_FORM_VOTE_DETAIL_FURTHER_READING = "從投票內頁相關新聞";
    public static final String CATEGORY_FORM_VOTE_LIST_PAGE = "從投票列表頁";

    //screen
    public static final String SCREEN_START_PAGE = "十秒看重點";
    /**
     * Screen-name constants. Some are sent alone, and others serve as prefixes joined by
     * UNDER_LINE to a caller value, so one page type can report a separate screen name per label.
     */
    public static final String SCREEN_NEWS_SLIDING_MENU = "新聞側選單";
    public static final String SCREEN_NEWS_MAIN_PAGE = "新聞總覽頁";
    public static final String SCREEN_NEWS_LIST_PAGE = "新聞列表頁";
    public static final String SCREEN_PUSH = "推播通知";
    public static final String SCREEN_PUSH_LIST_PAGE = "推播列表頁";
    public static final String SCREEN_SEARCH_PAGE = "搜尋頁";
    public static final String SCREEN_SEARCH_RESULT_PAGE = "搜尋結果頁";
    public static final String SCREEN_SUB_COMMENT_PAGE = "第二層留言頁";
    public static final String SCREEN_NEWS_DETAIL = "新聞內頁";
    public static final String SCREEN_VIDEO_DETAIL = "影音內頁";
    public static final String SCREEN_VIDEO_MAIN_PAGE = "影音總覽頁";
    public static final String SCREEN_VIDEO_LIST_PAGE = "影音列表頁";
    public static final String SCREEN_VOTE_DETAIL = "投票內頁";
    public static final String SCREEN_VOTE_LIST_PAGE = "投票列表頁";
    public static final String SCREEN_MY_KEEP_PAGE = "我的收藏頁";
    public static final String SCREEN_MY_READ_PAGE = "我的點閱頁";
    public static final String SCREEN_MY_COMMENT_PAGE = "我的留言頁";
    public static final String SCREEN_MY_KEYWORD_PAGE = "我的首頁";
    public static final String SCREEN_MY_KEYWORD_ADD_PAGE = "我的關鍵字新增頁";
    public static final String SCREEN_MY_KEYWORD_MORE_LIST_PAGE = "我的關鍵字更多列表頁";
    public static final String SCREEN_MY_ACTIVIE_PAGE = "我的成就頁";

    /**
     * Five-field template filled by setLabelNameFormatter in the order category, type, date,
     * title, labelNumber. The separator matches UNDER_LINE, so the result reads like the other
     * composite screen names.
     */
    public static final String sNewsDetailScreenNameFormatter = "%s_%s_%s_%s_%s";
    /**
     * Four-field variant of the same underscore layout, one field shorter than the news template.
     */
    public static final String sVoteDetailScreenNameFormatter = "%s_%s_%s_%s";

    /**
     * Separator placed between a screen-name prefix and a caller value, for example a list-page
     * constant, then "_", then the label.
     */
    public static final String UNDER_LINE = "_";
    /**
     * Shared year-month-day formatter that uses the device's default locale and default time zone,
     * so the same publish timestamp can print as a different day on devices set to different
     * zones.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Created lazily by getInstance and never reassigned afterwards.
     */
    private static GoogleAnalyticsManager instance;
    /**
     * Static, so every caller shares one tracker. It stays null until initGoogleAnalytics runs,
     * and every send path calls a method on it, so sending any hit before initialization throws
     * NullPointerException.
     */
    private static Tracker tracker;

    /**
     * Creates the object on the first call and returns the same one afterwards. The constructor
     * does no setup, so the tracker still needs initGoogleAnalytics before the first hit.
     */
    public static GoogleAnalyticsManager getInstance() {
        if (instance == null) {
            instance = new GoogleAnalyticsManager();
        }
        return instance;
    }

    /**
     * Gets the GoogleAnalytics singleton for the context and builds a tracker from the
     * global_tracker XML resource. Calling this again replaces the static tracker, and later hits
     * go to the new one. Advertising-ID collection is enabled, so hits from this tracker carry
     * that ID.
     */
    public void initGoogleAnalytics(Context context) {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
        tracker = analytics.newTracker(R.xml.global_tracker);
        tracker.enableAdvertisingIdCollection(true);
    }

    /**
     * Sets the screen name on the tracker and then sends an empty screen-view hit that picks up
     * that name. Because the tracker keeps the value, later events sent with an empty screen name
     * are filed under this screen too. A null name is passed straight through without a check.
     */
    private static void sendScreenView(String screenName) {
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Every field is optional. TextUtils.isEmpty treats null and "" the same, so such a field is
     * left off the hit instead of being sent blank. When screenName is empty, the tracker keeps
     * whatever screen an earlier hit set.
     */
    private void sendEvent(String screenName, String eventCategory, String eventAction, String eventLabel) {
        if (!TextUtils.isEmpty(screenName)) {
            tracker.setScreenName(screenName);
        }

        // A new builder is made on each call, so category, action and label never carry over from
        // one event to the next. Only the screen name, held by the tracker, persists.
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();

        if (!TextUtils.isEmpty(eventCategory)) {
            eventBuilder.setCategory(eventCategory);
        }

        if (!TextUtils.isEmpty(eventAction)) {
            eventBuilder.setAction(eventAction);
        }

        if (!TextUtils.isEmpty(eventLabel)) {
            eventBuilder.setLabel(eventLabel);
        }

        // The hit is sent even when category, action and label are all empty.
        tracker.send(eventBuilder.build());
    }

    public void sendStartPageScreenView() {
        sendScreenView(SCREEN_START_PAGE);
    }

    public void sendNewsSlidingMenuScreenView() {
        sendScreenView(SCREEN_NEWS_SLIDING_MENU);
    }

    public void sendNewsMainPageScreenView() {
        sendScreenView(SCREEN_NEWS_MAIN_PAGE);
    }

    /**
     * The label is appended after an underscore. For example, label "X" gives the list-page
     * constant followed by "_X". A null label is concatenated as the text "null" rather than
     * rejected.
     */
    public void sendNewsListScreenView(String label) {
        sendScreenView(SCREEN_NEWS_LIST_PAGE + UNDER_LINE + label);
    }

    public void sendNewsVideoMainPageScreenView() {
        sendScreenView(SCREEN_VIDEO_MAIN_PAGE);
    }

    /**
     * Same prefix-plus-label scheme as the news list, so the event wrappers for the video list can
     * rebuild the identical screen name from the same label.
     */
    public void sendVideoListScreenView(String label) {
        sendScreenView(SCREEN_VIDEO_LIST_PAGE + UNDER_LINE + label);
    }

    public void sendVoteListPageScreenView() {
        sendScreenView(SCREEN_VOTE_LIST_PAGE);
    }

    public void sendMyKeywordPageScreenView() {
        sendScreenView(SCREEN_MY_KEYWORD_PAGE);
    }

    public void sendMyKeepPageScreenView() {
        sendScreenView(SCREEN_MY_KEEP_PAGE);
    }

    public void sendMyReadPageScreenView() {
        sendScreenView(SCREEN_MY_READ_PAGE);
    }

    public void sendMyCommentPageScreenView() {
        sendScreenView(SCREEN_MY_COMMENT_PAGE);
    }

    /**
     * Passes the caller's name through unchanged. Callers are expected to pass a fully built name,
     * such as the output of setLabelNameFormatter.
     */
    public void sendNewsDetailScreenView(String screenName) {
        sendScreenView(screenName);
    }

    public void sendVideoDetailScreenView(String screenName) {
        sendScreenView(screenName);
    }

    public void sendVoteDetailScreenView(String screenName) {
        sendScreenView(screenName);
    }

    public void sendMyKeywordAddPageScreenView() {
        sendScreenView(SCREEN_MY_KEYWORD_ADD_PAGE);
    }

    public void sendMyKeywordMoreListPageScreenView() {
        sendScreenView(SCREEN_MY_KEYWORD_MORE_LIST_PAGE);
    }

    public void sendPushListPageScreenView() {
        sendScreenView(SCREEN_PUSH_LIST_PAGE);
    }

    public void sendSearchPageScreenView() {
        sendScreenView(SCREEN_SEARCH_PAGE);
    }

    /**
     * The search term or label becomes the screen suffix, so each term appears as its own
     * search-result screen.
     */
    public void sendSearchResultPageScreenView(String label) {
        sendScreenView(SCREEN_SEARCH_RESULT_PAGE + UNDER_LINE + label);
    }

    /**
     * Adds the caller's label to the sub-comment screen prefix. sendSubCommentSendCommentEvent
     * builds the same name from the same value.
     */
    public void sendSubCommentPageScreenView(String label) {
        sendScreenView(SCREEN_SUB_COMMENT_PAGE + UNDER_LINE + label);
    }

    public void sendMyActivePageScreenView() {
        sendScreenView(SCREEN_MY_ACTIVIE_PAGE);
    }

    /**
     * Typical main-page shape: fixed screen, click constant as category, caller label as action,
     * and no event label.
     */
    public void sendStartPageClickKeywordEvent(String label) {
        sendEvent(SCREEN_START_PAGE, CATEGORY_CLICK_KEYWORD, label, null);
    }

    public void sendNewsSlidingMenuClickNewsCategoryEvent(String label) {
        sendEvent(SCREEN_NEWS_SLIDING_MENU, CATEGORY_CLICK_NEWS_CATEGORY, label, null);
    }

    public void sendNewsMainPageClickNewsHotRecommendEvent(String label) {
        sendEvent(SCREEN_NEWS_MAIN_PAGE, CATEGORY_CLICK_NEWS_HOT_RECOMMEND, label, null);
    }

    public void sendNewsMainPageClickNewsListEvent(String label) {
        sendEvent(SCREEN_NEWS_MAIN_PAGE, CATEGORY_CLICK_NEWS_LIST, label, null);
    }

    public void sendNewsMainPageClickCategoryEvent(String label) {
        sendEvent(SCREEN_NEWS_MAIN_PAGE, CATEGORY_CLICK_CATEGORY, label, null);
    }

    /**
     * Sends no action or label, so only the screen and category identify this click.
     */
    public void sendNewsMainPageClickSlidingMenuEvent() {
        sendEvent(SCREEN_NEWS_MAIN_PAGE, CATEGORY_CLICK_SLIDING_MENU_BUTTON, null, null);
    }

    public void sendNewsMainPageClickSearchEvent() {
        sendEvent(SCREEN_NEWS_MAIN_PAGE, CATEGORY_CLICK_SEARCH_BUTTON, null, null);
    }

    /**
     * Despite the "set" prefix, this sends an event at once. It fills the same slots as the other
     * main-page click wrappers.
     */
    public void setNewsMainPageFastNewsClickEvent(String label) {
        sendEvent(SCREEN_NEWS_MAIN_PAGE, CATEGORY_CLICK_FAST_NEWS, label, null);
    }

    public void sendNewsMainPageFormSlidingMenuEvent() {
        sendEvent(SCREEN_NEWS_MAIN_PAGE, CATEGORY_FORM_SLIDING_MENU, null, null);
    }

    public void sendNewsMainPageFormHorizontalScrollEvent() {
        sendEvent(SCREEN_NEWS_MAIN_PAGE, CATEGORY_FORM_HORIZONTAL_SCROLL, null, null);
    }

    public void sendNewsMainPageFormStartPageEvent(String label) {
        sendEvent(SCREEN_NEWS_MAIN_PAGE, CATEGORY_FORM_START_PAGE_2, label, null);
    }

    /**
     * Prefixing screenName the same way as sendNewsListScreenView means that, for the same value
     * "X", the event and the screen view share one screen name.
     */
    public void sendNewsListClickNewsItemEvent(String screenName, String label) {
        sendEvent(SCREEN_NEWS_LIST_PAGE + UNDER_LINE + screenName, CATEGORY_CLICK_NEWS_ITEM, label, null);
    }

    public void sendNewsListClickSlidingMenuEvent(String screenName) {
        sendEvent(SCREEN_NEWS_LIST_PAGE + UNDER_LINE + screenName, CATEGORY_CLICK_SLIDING_MENU_BUTTON, null, null);
    }

    public void sendNewsListClickSearchButtonEvent(String screenName) {
        sendEvent(SCREEN_NEWS_LIST_PAGE + UNDER_LINE + screenName, CATEGORY_CLICK_SEARCH_BUTTON, null, null);
    }

    /**
     * The FORM constant goes in the category slot with no action, so the screen name alone carries
     * which list the user reached.
     */
    public void sendNewsListFormSlidingMenuEvent(String screenName) {
        sendEvent(SCREEN_NEWS_LIST_PAGE + UNDER_LINE + screenName, CATEGORY_FORM_SLIDING_MENU, null, null);
    }

    public void sendNewsListFormHorizontalScrollEvent(String screenName) {
        sendEvent(SCREEN_NEWS_LIST_PAGE + UNDER_LINE + screenName, CATEGORY_FORM_HORIZONTAL_SCROLL, null, null);
    }

    public void sendNewsListFormNewsMainPageEvent(String screenName) {
        sendEvent(SCREEN_NEWS_LIST_PAGE + UNDER_LINE + screenName, CATEGORY_FORM_NEWS_MAIN_PAGE, null, null);
    }

    public void sendNewsListFormPushListPageEvent(String screenName) {
        sendEvent(SCREEN_NEWS_LIST_PAGE + UNDER_LINE + screenName, CATEGORY_FORM_PUSH_LIST_PAGE, null, null);
    }

    public void sendNewsListFormSearchResultPageEvent(String screenName) {
        sendEvent(SCREEN_NEWS_LIST_PAGE + UNDER_LINE + screenName, CATEGORY_FORM_SEARCH_RESULT_PAGE, null, null);
    }

    public void sendNewsListFormNewsDetailFurtherReadingEvent(String screenName) {
        sendEvent(SCREEN_NEWS_LIST_PAGE + UNDER_LINE + screenName, CATEGORY_FORM_NEWS_DETAIL_FURTHER_READING, null, null);
    }

    public void sendNewsListFormVideoDetailFurtherReadingEvent(String screenName) {
        sendEvent(SCREEN_NEWS_LIST_PAGE + UNDER_LINE + screenName, CATEGORY_FORM_VIDEO_DETAIL_FURTHER_READING, null, null);
    }

    public void sendNewsListFormStartPageEvent(String screenName) {
        sendEvent(SCREEN_NEWS_LIST_PAGE + UNDER_LINE + screenName, CATEGORY_FORM_START_PAGE_2, null, null);
    }

    /**
     * The caller label becomes the action under the video hot-recommend category on the fixed
     * video main screen.
     */
    public void sendVideoMainPageClickNewsHotRecommendEvent(String label) {
        sendEvent(SCREEN_VIDEO_MAIN_PAGE, CATEGORY_CLICK_VIDEO_HOT_RECOMMEND, label, null);
    }

    public void sendVideoMainPageClickVideoListEvent(String label) {
        sendEvent(SCREEN_VIDEO_MAIN_PAGE, CATEGORY_CLICK_VIDEO_VIDEO_LIST, label, null);
    }

    /**
     * Records the caller's label as the action under the more-video-category click constant.
     */
    public void sendVideoMainPageMoreVideoCategoryEvent(String label) {
        sendEvent(SCREEN_VIDEO_MAIN_PAGE, CATEGORY_CLICK_MORE_VIDEO_CATEGORY, label, null);
    }

    public void sendVideoMainPageClickSearchEvent() {
        sendEvent(SCREEN_VIDEO_MAIN_PAGE, CATEGORY_CLICK_SEARCH_BUTTON, null, null);
    }

    /**
     * Builds the same prefixed name as sendVideoListScreenView, so item clicks line up with that
     * list's screen views.
     */
    public void sendVideoListClickVideoItemEvent(String screenName, String label) {
        sendEvent(SCREEN_VIDEO_LIST_PAGE + UNDER_LINE + screenName, CATEGORY_CLICK_VIDEO_ITEM, label, null);
    }

    public void sendVideoListFormVideoMainPageEvent(String screenName) {
        sendEvent(SCREEN_VIDEO_LIST_PAGE + UNDER_LINE + screenName, CATEGORY_FORM_VIDEO_MAIN_PAGE, null, null);
    }

    /**
     * Uses the shared horizontal-scroll FORM constant. Only the video-list screen prefix tells it
     * apart from the news-list version.
     */
    public void sendVideoListFormScrollEvent(String screenName) {
        sendEvent(SCREEN_VIDEO_LIST_PAGE + UNDER_LINE + screenName, CATEGORY_FORM_HORIZONTAL_SCROLL, null, null);
    }

    public void sendVideoListFormPushListPageEvent(String screenName) {
        sendEvent(SCREEN_VIDEO_LIST_PAGE + UNDER_LINE + screenName, CATEGORY_FORM_PUSH_LIST_PAGE, null, null);
    }

    public void sendVideoListFormSearchResultPageEvent(String screenName) {
        sendEvent(SCREEN_VIDEO_LIST_PAGE + UNDER_LINE + screenName, CATEGORY_FORM_SEARCH_RESULT_PAGE, null, null);
    }

    public void sendVideoListFormNewsDetailFurtherReadingEvent(String screenName) {
        sendEvent(SCREEN_VIDEO_LIST_PAGE + UNDER_LINE + screenName, CATEGORY_FORM_NEWS_DETAIL_FURTHER_READING, null, null);
    }

    public void sendVideoListFormVideoDetailFurtherReadingEvent(String screenName) {
        sendEvent(SCREEN_VIDEO_LIST_PAGE + UNDER_LINE + screenName, CATEGORY_FORM_VIDEO_DETAIL_FURTHER_READING, null, null);
    }

    public void sendVideoListFormStartPageEvent(String screenName) {
        sendEvent(SCREEN_VIDEO_LIST_PAGE + UNDER_LINE + screenName, CATEGORY_FORM_START_PAGE_2, null, null);
    }

    /**
     * Sends the vote-item click category on the vote list screen, with the caller's label as the
     * action.
     */
    public void sendVoteListFormStartPageEvent(String label) {
        sendEvent(SCREEN_VOTE_LIST_PAGE, CATEGORY_CLICK_VOTE_ITEM, label, null);
    }

    /**
     * Detail-page wrappers use a different slot order: label goes into the event category, the
     * click constant into the action, and labelName into the event label. For example, ("S", "L",
     * "N") sends screen "S", category "L", the keyword constant as action, and "N" as label.
     */
    public void sendNewsDetailClickKeywordEvent(String screenName, String label, String labelName) {
        sendEvent(screenName, label, CATEGORY_CLICK_KEYWORD, labelName);
    }

    /**
     * Same rotated slot order as the keyword click, with the further-reading constant as action
     * and labelName kept as the event label.
     */
    public void sendNewsDetailClickFurtherReadingEvent(String screenName, String label, String labelName) {
        sendEvent(screenName, label, CATEGORY_CLICK_FURTHER_READING, labelName);
    }

    public void sendNewsDetailClickDetailVoteZoneEvent(String screenName, String label, String labelName) {
        sendEvent(screenName, label, CATEGORY_CLICK_DETAIL_VOTE_ZONE, labelName);
    }

    /**
     * The two-argument detail wrappers use the rotated order and leave the event label empty.
     */
    public void sendNewsDetailClickSomeoneCommentEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_CLICK_SOMEONE_COMMENT, null);
    }

    /**
     * screenName is used as given, so the caller must pass the complete detail screen name here.
     */
    public void sendNewsDetailClickShareButtonEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_CLICK_SHARE_BUTTON, null);
    }

    public void sendNewsDetailSendEmotionEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_SEND_EMOTION, null);
    }

    public void sendNewsDetailSendCommentEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_SEND_COMMENT, null);
    }

    /**
     * The FORM constants keep the same rotated order on detail pages: label in the category slot,
     * the FORM constant as the action.
     */
    public void sendNewsDetailFormHorizontalScrollEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_HORIZONTAL_SCROLL, null);
    }

    public void sendNewsDetailFormNewsMainPageNewsHotRecommendEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_NEWS_MAIN_PAGE_NEWS_HOT_RECOMMEND, null);
    }

    public void sendNewsDetailFormNewsMainPageNewsListEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_NEWS_MAIN_PAGE_NEWS_LIST, null);
    }

    public void sendNewsDetailFormNewsListEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_NEWS_LIST, null);
    }

    public void sendNewsDetailFormPushListPageEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_PUSH_LIST_PAGE, null);
    }

    public void sendNewsDetailFormSearchResultPageEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_SEARCH_RESULT_PAGE, null);
    }

    public void sendNewsDetailFormNewsDetailFurtherReadingEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_NEWS_DETAIL_FURTHER_READING, null);
    }

    public void sendNewsDetailFormVideoDetailFurtherReadingEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_VIDEO_DETAIL_FURTHER_READING, null);
    }

    public void sendNewsDetailFormPushNotificationEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_PUSH_NOTIFICATION, null);
    }

    public void sendNewsDetailFormMyReadEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_MY_READ, null);
    }

    public void sendNewsDetailFormMyKeepEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_MY_KEEP, null);
    }

    public void sendNewsDetailFormMyCommentEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_MY_COMMENT, null);
    }

    /**
     * The fast-news FORM constant goes in the action slot, with the caller's label as the
     * category.
     */
    public void sendNewsDetailFromFastNewsEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_FAST_NEWS, null);
    }

    /**
     * Despite the "From" in its name, this sends the FB share click constant as the action, using
     * the rotated detail-page order.
     */
    public void sendNewsDetailFromSharedFBEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_CLICK_SHARED_FB, null);
    }

    public void sendNewsDetailFromSharedLineEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_CLICK_SHARED_LINE, null);
    }

    /**
     * Video-detail wrappers pass screenName through unchanged unless they prefix it explicitly.
     */
    public void sendVideoDetailClickFurtherReadingEvent(String screenName, String label, String labelName) {
        sendEvent(screenName, label, CATEGORY_CLICK_FURTHER_READING, labelName);
    }

    /**
     * Same layout as the further-reading click, but with the category-label constant as action and
     * labelName as the event label.
     */
    public void sendVideoDetailClickFurtherReadingCategoryLabelEvent(String screenName, String label, String labelName) {
        sendEvent(screenName, label, CATEGORY_CLICK_FURTHER_READING_CATEGORY_LABEL, labelName);
    }

    public void sendVideoDetailClickSomeoneCommentEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_CLICK_SOMEONE_COMMENT, null);
    }

    public void sendVideoDetailClickShareButtonEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_CLICK_SHARE_BUTTON, null);
    }

    public void sendVideoDetailSendEmotionEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_SEND_EMOTION, null);
    }

    /**
     * Unlike most video-detail wrappers, this one adds SCREEN_VIDEO_DETAIL and "_" in front of
     * screenName, so callers must pass only the suffix. Passing a full name would give a doubled
     * prefix.
     */
    public void sendVideoDetailSendCommentEvent(String screenName, String label) {
        sendEvent(SCREEN_VIDEO_DETAIL + UNDER_LINE + screenName, label, CATEGORY_SEND_COMMENT, null);
    }

    public void sendVideoDetailFormHorizontalScrollEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_HORIZONTAL_SCROLL, null);
    }

    public void sendVideoDetailFormNewsMainPageNewsHotRecommendEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_NEWS_MAIN_PAGE_NEWS_HOT_RECOMMEND, null);
    }

    public void sendVideoDetailFormNewsMainPageNewsListEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_NEWS_MAIN_PAGE_NEWS_LIST, null);
    }

    public void sendVideoDetailFormNewsListEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_NEWS_LIST, null);
    }

    public void sendVideoDetailFormPushListPageEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_PUSH_LIST_PAGE, null);
    }

    public void sendVideoDetailFormSearchResultPageEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_SEARCH_RESULT_PAGE, null);
    }

    public void sendVideoDetailFormNewsDetailFurtherReadingEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_NEWS_DETAIL_FURTHER_READING, null);
    }

    public void sendVideoDetailFormVideoDetailFurtherReadingEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_VIDEO_DETAIL_FURTHER_READING, null);
    }

    /**
     * The caller's screenName is used as is, with the start-page FORM constant as the action.
     */
    public void sendVideoDetailFormStartPageEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_START_PAGE_2, null);
    }

    /**
     * Prefixes the video-detail screen like sendVideoDetailSendCommentEvent, so it expects a bare
     * suffix rather than a full screen name.
     */
    public void sendVideoDetailFormVideoMainPageVideoHotRecommendEvent(String screenName, String label) {
        sendEvent(SCREEN_VIDEO_DETAIL + UNDER_LINE + screenName, label, CATEGORY_FORM_VIDEO_MAIN_PAGE_VIDEO_HOT_RECOMMEND, null);
    }

    /**
     * Same prefixed-suffix convention as the hot-recommend variant above.
     */
    public void sendVideoDetailFormVideoMainPageVideoListEvent(String screenName, String label) {
        sendEvent(SCREEN_VIDEO_DETAIL + UNDER_LINE + screenName, label, CATEGORY_FORM_VIDEO_MAIN_PAGE_VIDEO_LIST, null);
    }

    /**
     * screenName is passed through unchanged here, unlike the prefixed wrappers just above.
     */
    public void sendVideoDetailFormPushNotificationEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_PUSH_NOTIFICATION, null);
    }

    public void sendVideoDetailFormMyReadEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_MY_READ, null);
    }

    public void sendVideoDetailFormMyKeepEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_MY_KEEP, null);
    }

    public void sendVideoDetailFormMyCommentEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_MY_COMMENT, null);
    }

    /**
     * Vote-detail wrappers follow the rotated order, with the vote constant as action and the
     * caller's label as category.
     */
    public void sendVoteDetailSendVoteEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_SEND_VOTE, null);
    }

    /**
     * Sends the ref-reading constant, not the further-reading one, even though the method name
     * says further reading. labelName fills the event label.
     */
    public void sendVoteDetailClickFurtherReadingEvent(String screenName, String label, String labelName) {
        sendEvent(screenName, label, CATEGORY_CLICK_REF_READING, labelName);
    }

    public void sendVoteDetailFormVoteListPageEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_VOTE_LIST_PAGE, null);
    }

    public void sendVoteDetailFormHorizontalScrollEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_HORIZONTAL_SCROLL, null);
    }

    public void sendVoteDetailFormNewsDetailEvent(String screenName, String label) {
        sendEvent(screenName, label, CATEGORY_FORM_NEWS_DETAIL, null);
    }

    /**
     * The only vote-detail wrapper that adds SCREEN_VOTE_DETAIL and "_" in front of screenName, so
     * it expects a suffix while its neighbours expect a full name.
     */
    public void sendVoteDetailFormMyCommentEvent(String screenName, String label) {
        sendEvent(SCREEN_VOTE_DETAIL + UNDER_LINE + screenName, label, CATEGORY_FORM_MY_COMMENT, null);
    }

    /**
     * The category is the send-comment constant and there is no action. The screen name matches
     * sendSubCommentPageScreenView for the same value.
     */
    public void sendSubCommentSendCommentEvent(String screenName) {
        sendEvent(SCREEN_SUB_COMMENT_PAGE + UNDER_LINE + screenName, CATEGORY_SEND_COMMENT, null, null);
    }

    /**
     * The my-keyword screen constant is the screen for these my-page button clicks, so they group
     * under that one screen name.
     */
    public void sendMyKeywordPageClickAddButtonEvent() {
        sendEvent(SCREEN_MY_KEYWORD_PAGE, CATEGORY_CLICK_ADD_BUTTON, null, null);
    }

    public void sendMyKeywordPageClickMoreButtonEvent() {
        sendEvent(SCREEN_MY_KEYWORD_PAGE, CATEGORY_CLICK_MORE_BUTTON, null, null);
    }

    /**
     * The three my-keyword click wrappers share one category and differ only in the screen
     * constant, which shows the page the keyword was tapped on.
     */
    public void sendMyKeywordPageClickMyKeywordEvent(String label) {
        sendEvent(SCREEN_MY_KEYWORD_PAGE, CATEGORY_CLICK_MY_KEYWORD, label, null);
    }

    public void sendMyKeywordAddPageClickMyKeywordEvent(String label) {
        sendEvent(SCREEN_MY_KEYWORD_ADD_PAGE, CATEGORY_CLICK_MY_KEYWORD, label, null);
    }

    public void sendMyKeywordMoreListPageClickMyKeywordEvent(String label) {
        sendEvent(SCREEN_MY_KEYWORD_MORE_LIST_PAGE, CATEGORY_CLICK_MY_KEYWORD, label, null);
    }

    /**
     * Button clicks on the my page (keep, comment, read, active) are all filed under
     * SCREEN_MY_KEYWORD_PAGE, each with its own category.
     */
    public void sendMyPageClickMyKeepButtonEvent() {
        sendEvent(SCREEN_MY_KEYWORD_PAGE, CATEGORY_CLICK_MY_KEEP_BUTTON, null, null);
    }

    public void sendMyPageClickMyCommandButtonEvent() {
        sendEvent(SCREEN_MY_KEYWORD_PAGE, CATEGORY_CLICK_MY_COMMAND_BUTTON, null, null);
    }

    public void sendMyPageClickMyReadButtonEvent() {
        sendEvent(SCREEN_MY_KEYWORD_PAGE, CATEGORY_CLICK_MY_READ_BUTTON, null, null);
    }

    /**
     * The push list screen is fixed and the caller's label becomes the action, with news, video or
     * category clicks told apart by category.
     */
    public void sendPushListPageClickNewsItemEvent(String label) {
        sendEvent(SCREEN_PUSH_LIST_PAGE, CATEGORY_CLICK_NEWS_ITEM, label, null);
    }

    public void sendPushListPageClickVideoItemEvent(String label) {
        sendEvent(SCREEN_PUSH_LIST_PAGE, CATEGORY_CLICK_VIDEO_ITEM, label, null);
    }

    public void sendPushListPageClickCategoryEvent(String label) {
        sendEvent(SCREEN_PUSH_LIST_PAGE, CATEGORY_CLICK_CATEGORY, label, null);
    }

    /**
     * The search text or label passed by the caller is recorded as the action under the
     * search-button category.
     */
    public void sendSearchPageClickSearchButtonEvent(String label) {
        sendEvent(SCREEN_SEARCH_PAGE, CATEGORY_CLICK_SEARCH_BUTTON, label, null);
    }

    public void sendSearchPageClickHistoryKeywordEvent(String label) {
        sendEvent(SCREEN_SEARCH_PAGE, CATEGORY_CLICK_HISTORY_KEYWORD, label, null);
    }

    /**
     * Uses the same prefix as sendSearchResultPageScreenView, so clicks on results line up with
     * the screen view for the same term.
     */
    public void sendSearchResultPageClickNewsItemEvent(String screenName, String label) {
        sendEvent(SCREEN_SEARCH_RESULT_PAGE + UNDER_LINE + screenName, CATEGORY_CLICK_NEWS_ITEM, label, null);
    }

    public void sendSearchResultPageClickVideoItemEvent(String screenName, String label) {
        sendEvent(SCREEN_SEARCH_RESULT_PAGE + UNDER_LINE + screenName, CATEGORY_CLICK_VIDEO_ITEM, label, null);
    }

    public void sendSearchResultPageClickCategoryEvent(String screenName, String label) {
        sendEvent(SCREEN_SEARCH_RESULT_PAGE + UNDER_LINE + screenName, CATEGORY_CLICK_CATEGORY, label, null);
    }

    /**
     * The search-result FORM wrappers send only screen and category, so the search term in the
     * screen name is the only per-search detail.
     */
    public void sendSearchResultPageFormMyKeywordPageEvent(String screenName) {
        sendEvent(SCREEN_SEARCH_RESULT_PAGE + UNDER_LINE + screenName, CATEGORY_FORM_MY_KEYWORD_PAGE, null, null);
    }

    public void sendSearchResultPageFormMyKeywordAddPageEvent(String screenName) {
        sendEvent(SCREEN_SEARCH_RESULT_PAGE + UNDER_LINE + screenName, CATEGORY_FORM_MY_KEYWORD_ADD_PAGE, null, null);
    }

    public void sendSearchResultPageFormMyKeywordMoreListPageEvent(String screenName) {
        sendEvent(SCREEN_SEARCH_RESULT_PAGE + UNDER_LINE + screenName, CATEGORY_FORM_MY_KEYWORD_MORE_LIST_PAGE, null, null);
    }

    public void sendSearchResultPageFormSearchButtonEvent(String screenName) {
        sendEvent(SCREEN_SEARCH_RESULT_PAGE + UNDER_LINE + screenName, CATEGORY_FORM_SEARCH_BUTTON, null, null);
    }

    public void sendSearchResultPageFormHistoryKeywordEvent(String screenName) {
        sendEvent(SCREEN_SEARCH_RESULT_PAGE + UNDER_LINE + screenName, CATEGORY_FORM_HISTORY_KEYWORD, null, null);
    }

    public void sendSearchResultPageFormNewsDetailKeywordEvent(String screenName) {
        sendEvent(SCREEN_SEARCH_RESULT_PAGE + UNDER_LINE + screenName, CATEGORY_FORM_NEWS_DETAIL_KEYWORD, null, null);
    }

    /**
     * The my-comment, my-keep and my-read item wrappers all put the caller's label in the action
     * slot under a fixed screen.
     */
    public void sendMyCommentPageClickNewsItemEvent(String label) {
        sendEvent(SCREEN_MY_COMMENT_PAGE, CATEGORY_CLICK_NEWS_ITEM, label, null);
    }

    public void sendMyCommentPageClickVideoItemEvent(String label) {
        sendEvent(SCREEN_MY_COMMENT_PAGE, CATEGORY_CLICK_VIDEO_ITEM, label, null);
    }

    public void sendMyCommentPageClickVoteItemEvent(String label) {
        sendEvent(SCREEN_MY_COMMENT_PAGE, CATEGORY_CLICK_VOTE_ITEM, label, null);
    }

    public void sendMyKeepPageClickNewsItemEvent(String label) {
        sendEvent(SCREEN_MY_KEEP_PAGE, CATEGORY_CLICK_NEWS_ITEM, label, null);
    }

    public void sendMyKeepPageClickVideoItemEvent(String label) {
        sendEvent(SCREEN_MY_KEEP_PAGE, CATEGORY_CLICK_VIDEO_ITEM, label, null);
    }

    public void sendMyReadPageClickNewsItemEvent(String label) {
        sendEvent(SCREEN_MY_READ_PAGE, CATEGORY_CLICK_NEWS_ITEM, label, null);
    }

    public void sendMyReadPageClickVideoItemEvent(String label) {
        sendEvent(SCREEN_MY_READ_PAGE, CATEGORY_CLICK_VIDEO_ITEM, label, null);
    }

    public void sendMyPageClickMyActiveEvent() {
        sendEvent(SCREEN_MY_KEYWORD_PAGE, CATEGORY_CLICK_MY_ACTIVIE, null, null);
    }

    /**
     * Joins five fields with underscores through sNewsDetailScreenNameFormatter. A missing
     * subcategory name becomes the text "null", and a publishTime of 0 becomes "null" instead of a
     * date. For example, category "C", no subcategory, time 0, title "T" and number "3" give
     * "C_null_null_T_3".
     */
    public static String setLabelNameFormatter(String category, SubCategoryVO subCategoryVO, Long publishTime, String title, String labelNumber) {
        String type = "null";

        // Both a null subcategory object and an empty or null name fall back to the "null" text.
        if (subCategoryVO != null
                && !TextUtils.isEmpty(subCategoryVO.getName())) {
            type = subCategoryVO.getName();
        }

        String date = "null";

        // publishTime is unboxed for the comparison, and 0 counts as no date. Any other value is
        // read as epoch milliseconds and formatted with the shared day formatter.
        if (publishTime != 0) {
            date = dateFormat.format(new Date(publishTime));
        }

        // String.format prints a null category, title or labelNumber as "null", so those fields
        // never cause the call to fail.
        return String.format(Locale.getDefault(), sNewsDetailScreenNameFormatter, category, type, date, title, labelNumber);
    }

    /**
     * Builds a four-part push label: a fixed leading literal, pushVersion, title, and then newsId
     * or categoryName. Empty version or title becomes "null". newsId is chosen when type is "5" or
     * newsId is non-empty, otherwise categoryName. For example, version "", title "T", newsId ""
     * and type "2" with category "K" give the literal then "_null_T_K". With type "5" and an empty
     * newsId, the empty newsId is still used.
     */
    public static String setPushLabelNameFormatter(String pushVersion, String title, String newsId, String categoryName, String type){
        return String.format(Locale.getDefault(), "%s_%s_%s_%s", "推播通知",
                TextUtils.isEmpty(pushVersion) ? "null" : pushVersion,
                TextUtils.isEmpty(title) ? "null" : title,
                type.equals("5") || !TextUtils.isEmpty(newsId) ? newsId : categoryName);
    }

    /**
     * Sends the formatted push label as the screen name, the push-click constant as category, and
     * the raw title as action. The title therefore appears both inside the screen name and as the
     * action.
     */
    @Deprecated
    public void sendPushClickEvent(String pushVersion, String title, String newsId, String categoryName, String type) {
        String pushLabel = setPushLabelNameFormatter(pushVersion, title, newsId, categoryName, type);

        sendEvent(pushLabel, CATEGORY_CLICK_PUSH, title, null);
    }

    /**
     * The caller's label becomes the screen name and newsId the action, under the push-click
     * category. An empty newsId leaves the action off the hit.
     */
    public void sendPushClickEvent(String label, String newsId) {

        sendEvent(label, CATEGORY_CLICK_PUSH, newsId, null);
    }


}
