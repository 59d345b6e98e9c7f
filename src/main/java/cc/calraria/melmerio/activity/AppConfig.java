/*
 * Holds the app's constants and builds the URL strings that the rest of the app requests from its
 * news backend. Most builders call getApiHost() on every call; that method reads a system property
 * with a default, so setting the property changes the URLs built afterwards. The four *_API string
 * constants are different: they are computed once, when the class is initialized. Per-request
 * values are filled in on each call: MyApp.getUUID(), the member id from LoginManager, the app
 * version and osVersion. A few mutable static fields hold screen-level state shared by every
 * caller.
 */
package cc.calraria.melmerio.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import cc.calraria.ct.activity.Utils.LoginManager;

import java.util.Locale;

public class AppConfig {
    /**
     * A compile-time false constant, so any `if (isDebugMode)` block can never run in this build.
     */
    public static final boolean isDebugMode = false;

    /**
     * Turns on the read-aloud (TTS) features.
     */
    public static final boolean bool_ishaveGCM = true;
    /**
     * Whether the "pushsample" CONTENT flag may stay on; the widget's article screen clears the flag
     * while this is false.
     */
    public static boolean boolean_isgolaunch = false;
    /**
     * These mutable statics are plain fields shared by every caller, with no locking. Each one
     * keeps its default (false, 0, "") until some code assigns it.
     */
    public static boolean boolean_contentisnull = false;
    /**
     * Stays 0 until something stores the real width, so a reader that divides by it before then
     * gets a float infinity or NaN.
     */
    public static float screen_width = 0;
    public static String str_now_article_src = "";
    /**
     * An alpha on the 0 to 1 scale, so 0.6f is 60% opaque.
     */
    public static final float Float_floatbtuAlpha = 0.6f;

    /**
     * Returns a fixed literal on every call. Unlike the host getters below, it is not read from a
     * system property.
     */
    public static String getAirshipAppKey() {
        return "YOUR_AIRSHIP_APP_KEY";
    }

    public static String getAirshipAppSecret() {
        return "YOUR_AIRSHIP_APP_SECRET";
    }

    /**
     * HarmonyOS devices report the brand "harmony" through com.huawei.system.BuildEx.
     */
    public static boolean isHarmonyOS() {
        // Reflection lets this compile and run on devices where the Huawei class does not exist.
        // On those devices Class.forName throws, and the catch returns false.
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is invoked with the Class object as the receiver. For a static method
            // Java ignores the receiver, so only the return value matters.
            Object osBrand = buildEx.getMethod("getOsBrand").invoke(buildEx);
            // equals is called on the literal, so a null brand gives false instead of throwing.
            return "harmony".equals(osBrand);
        } catch (Exception e) {
            return false;
        }
    }

    //App
    public static final int DB_VERSION = 1;
    public static final String HOMEPAGE_TUBE_NAME = "即影音";
    public static final String COLOR_APP_MAIN = "#4c8dc7";
    public static final String CHECKSUMKEY = "YOUR_CHECKSUM_KEY";
    public static final String FACEBOOK_FAN_ID = "YOUR_FACEBOOK_PAGE_ID";
    public static final String LOGIN_BY = "login.newsapp.example";
    /**
     * Sent as n= (25) in the latest-news, past-news, homepage and video list URLs.
     */
    public static final int    EACH_PULL_NEWS_COUNT = 25;
    /**
     * 230 of 255 is about 90% opaque.
     */
    public static final int    BLUR_BACKGROUND_ALPHA = 230;//0:完全透明 , 255:完全不透明
    public static final int    BLUR_SEND_COMMENT_BACKGROUND_ALPHA = 150;//0:完全透明 , 255:完全不透明
    public static final int    BLUR_BACKGROUND_RADIUS = 15;
    public static final int    MYKEEP_TOTAL_COUNT = 100;



    /**
     * The API host and the web service host are settings: the system properties app.api.host and
     * app.ws.host, read at every call, default to the app's own hosts.
     */
    public static String getApiHost() {
        // Read on every call, so a property set after startup affects the next URL built. The
        // version segment is part of the default only, not of an overriding property.
        return System.getProperty("app.api.host", "https://api.newsapp.example/v201712");
    }

    public static String getWsHost() {
        return System.getProperty("app.ws.host", "http://ws.newsapp.example");
    }

    public static final String URL_HOST_EMPLOYEE            = "http://app01.newsapp.example";

    /**
     * These four constants capture getApiHost() once, at class initialization. A host property set
     * later does not reach them, nor KEY_LIST_API, which builds on DEFAULT_KEY_LIST_API.
     */
    public static final String DEFAULT_CATEGORY_LIST_API    = getApiHost() + "/portrait/catlist/";
    public static final String DEFAULT_KEY_LIST_API         = getApiHost() + "/portrait/keylist/";
    public static final String EMOTION_API                  = getApiHost() + "/api/feel";
    public static final String VOTING_API                   = getApiHost() + "/api/vote";
    /**
     * Appends the key as a path segment. For example, "abc" gives <host>/portrait/keylist/abc.
     */
    public static String KEY_LIST_API (String key)    { return  DEFAULT_KEY_LIST_API + key;                       }
    /**
     * Appends the literal "323" right after the category. For example, "5" gives
     * .../portrait/catlist/5323.
     */
    @Deprecated
    public static String CATEGORY_LIST_API (String category)  { return DEFAULT_CATEGORY_LIST_API + category + "323";   }
    /**
     * The host here is written into the format string, so getWsHost() does not affect it. "%s2"
     * adds a literal 2 after the app name: "News" becomes AppName=News2.
     */
    public static String APP_STATE_API (String appName) {
        return String.format(Locale.getDefault(),
                "http://ws.newsapp.example/WS/DeviceLogService.asmx/AddAppStateLog_V2?AppName=%s2" +
                        "&DeviceToken=%s&DeviceModel=%s&Usage=START&osVer=%s&appVer=%s",
                appName, MyApp.getUUID(), Build.MODEL, osVersion, MyApp.getAppVersionName());
    }

    public static String getFacebookPageURL(boolean turnOnFBAppLink) {
        if (turnOnFBAppLink) {
            return String.format(Locale.getDefault(), "fb://page/%s", FACEBOOK_FAN_ID);
        } else {
            return String.format(Locale.getDefault(), "https://www.facebook.com/%s", FACEBOOK_FAN_ID);
        }
    }

    /**
     * Read once, at class initialization. The methods above it use it only when called, which is
     * after initialization has finished.
     */
    private static final String osVersion = Build.VERSION.RELEASE;

    /**
     * The query carries uuid, memberId, a fixed type=android, the version and the OS version.
     */
    public static String getAppInfoURL() {
        return String.format(Locale.getDefault(),"%s/api/appinfo?uuid=%s&memberId=%s&type=android&version=%s&osVer=%s",
                getApiHost(), MyApp.getUUID(), LoginManager.getInstance().getMemberId(), MyApp.getAppVersionName(), osVersion);
    }
    /**
     * Builds exactly the same string as getAppInfoURL.
     */
    public static String getAppInfo12URL() {
        return String.format(Locale.getDefault(),"%s/api/appinfo?uuid=%s&memberId=%s&type=android&version=%s&osVer=%s",
                getApiHost(), MyApp.getUUID(), LoginManager.getInstance().getMemberId(), MyApp.getAppVersionName(), osVersion);
    }

    /**
     * Unlike DEFAULT_CATEGORY_LIST_API, this rereads the host on each call and uses the UUID as
     * the last path segment.
     */
    public static String getPortraitCatlistURL() {
        return String.format("%s/portrait/catlist/%s", getApiHost(), MyApp.getUUID());
    }
    /**
     * Only uuid and type go in the query; there is no member id or version.
     */
    public static String getKeyInfoURL() {
        return String.format("%s/api/keyinfo?uuid=%s&type=android", getApiHost(), MyApp.getUUID());
    }

    public static String getPortraitKeylistURL() {
        return String.format("%s/portrait/keylist/%s", getApiHost(), MyApp.getUUID());
    }


    /**
     * The three getNewsURL overloads build the same base query. Each extra argument appends one
     * more parameter, in order: from= and then cat=.
     */
    public static String getNewsURL (String category){
        return String.format("%s/api/news/%s?uuid=%s&type=android&bData=1&memberId=%s&version=%s&osVer=%s",
                getApiHost(), category, MyApp.getUUID(), LoginManager.getInstance().getMemberId(), MyApp.getAppVersionName(), osVersion);
    }
    public static String getNewsURL (String category, String from){
        return String.format("%s/api/news/%s?uuid=%s&type=android&bData=1&memberId=%s&version=%s&osVer=%s&from=%s",
                getApiHost(), category, MyApp.getUUID(), LoginManager.getInstance().getMemberId(), MyApp.getAppVersionName(), osVersion, from);
    }
    /**
     * The screen argument is sent as cat=, while category goes in the path.
     */
    public static String getNewsURL (String category, String from, String screen){
        return String.format("%s/api/news/%s?uuid=%s&type=android&bData=1&memberId=%s&version=%s&osVer=%s&from=%s&cat=%s",
                getApiHost(), category, MyApp.getUUID(), LoginManager.getInstance().getMemberId(), MyApp.getAppVersionName(), osVersion, from, screen);
    }
    /**
     * time=0 and cy=TW are fixed. getLatestNewsListURL builds an identical string.
     */
    public static String getLatestNewsURL (String category){
        return String.format(Locale.getDefault(),
                "%s/api/latestnews?cat=%s&uuid=%s&memberId=%s&time=0&n=%d&type=android&version=%s&cy=%s&osVer=%s",
                getApiHost(), category, MyApp.getUUID(), LoginManager.getInstance().getMemberId(), EACH_PULL_NEWS_COUNT, MyApp.getAppVersionName(),"TW", osVersion);
    }

    public static String getLatestNewsListURL (String category){
        return String.format(Locale.getDefault(),
                "%s/api/latestnews?cat=%s&uuid=%s&memberId=%s&time=0&n=%d&type=android&version=%s&cy=%s&osVer=%s",
                getApiHost(), category, MyApp.getUUID(), LoginManager.getInstance().getMemberId(), EACH_PULL_NEWS_COUNT, MyApp.getAppVersionName(),"TW", osVersion);
    }

    /**
     * The category is fixed at "1" and the endpoint is homepage instead of latestnews. The other
     * parameters match the latest-news URL.
     */
    public static String getHomePagetNewsListURL () {
        return String.format(Locale.getDefault(),
                "%s/api/homepage?cat=%s&uuid=%s&memberId=%s&time=0&n=%d&type=android&version=%s&cy=%s&osVer=%s",
                getApiHost(), "1", MyApp.getUUID(), LoginManager.getInstance().getMemberId(), EACH_PULL_NEWS_COUNT, MyApp.getAppVersionName(),"TW", osVersion);
    }

    /**
     * The category goes into the path, and no device or member parameters are added.
     */
    public static String getLatestPushNewsListURL (String category){
        return String.format(Locale.getDefault(),
                "%s/api/pushlist/%s",
                getApiHost(), category);
    }
    /**
     * Same shape as getLatestNewsURL, except time= carries pastTime instead of 0.
     */
    public static String getPastNewsURL(String category, String pastTime) {
        return String.format(Locale.getDefault(),
                "%s/api/pastnews?cat=%s&uuid=%s&memberId=%s&time=%s&n=%d&type=android&version=%s&cy=%s&osVer=%s",
                getApiHost(), category, MyApp.getUUID(), LoginManager.getInstance().getMemberId(), pastTime, EACH_PULL_NEWS_COUNT, MyApp.getAppVersionName(),"TW", osVersion);
    }
    /**
     * Same query as getLatestNewsURL but against the latestvideo endpoint.
     */
    public static String getLatestVideosURL(String category){
        return String.format(Locale.getDefault(),
                "%s/api/latestvideo?cat=%s&uuid=%s&memberId=%s&time=0&n=%d&type=android&version=%s&cy=%s&osVer=%s",
                getApiHost(), category, MyApp.getUUID(), LoginManager.getInstance().getMemberId(), EACH_PULL_NEWS_COUNT, MyApp.getAppVersionName(),"TW", osVersion);
    }
    /**
     * args must hold at least four values, in this order: uuid, cy, n, cat. Fewer throws
     * ArrayIndexOutOfBoundsException; extra values are ignored.
     */
    public static String getLatestVideo(String... args) {
        return String.format("%s/api/latestvideo?type=android&uuid=%s&cy=%s&time=0&n=%s&cat=%s",
                getApiHost(), args[0], args[1], args[2], args[3]);
    }

    /**
     * Same shape as getLatestVideosURL, with pastTime in time=.
     */
    public static String getPastVideosURL(String category, String pastTime){
        return String.format(Locale.getDefault(),
                "%s/api/pastvideo?cat=%s&uuid=%s&memberId=%s&time=%s&n=%d&type=android&version=%s&cy=%s&osVer=%s",
                getApiHost(), category, MyApp.getUUID(), LoginManager.getInstance().getMemberId(), pastTime, EACH_PULL_NEWS_COUNT, MyApp.getAppVersionName(),"TW", osVersion);
    }

    /**
     * Also needs four args, but here the third is time= (uuid, cy, time, cat), and n is fixed at
     * 30.
     */
    public static String getPastVideo(String... args) {
        return String.format("%s/api/pastvideo?type=android&uuid=%s&cy=%s&time=%s&n=30&cat=%s",
                getApiHost(), args[0], args[1], args[2], args[3]);
    }

    /**
     * Uri.encode percent-encodes the keyword, so "a b" is sent as keyword=a%20b.
     */
    public static String getSearchNewsURL(String keyword, int time){
        // The value passed as time is sent as num=.
        return String.format(Locale.getDefault(),
                "%s/api/searchnews?keyword=%s&num=%d",
                getApiHost(), Uri.encode(keyword), time);
    }

    /**
     * Same as the two-argument form, without num=.
     */
    public static String getSearchNewsURL(String keyword){
        return String.format(Locale.getDefault(),
                "%s/api/searchnews?keyword=%s",
                getApiHost(), Uri.encode(keyword));
    }

    /**
     * Only type and uuid go in the query.
     */
    public static String getVoteListURL() {
        return String.format("%s/api/votelist?type=android&uuid=%s", getApiHost(), MyApp.getUUID());
    }

    //member
    public static String getUserRegisterURL() {
        // The member endpoints are the host plus a fixed path with no query string. They are the
        // only builders here with no device or member values.
        return String.format("%s/member/register", getApiHost());
    }
    public static String getUserRegisterByThirdPartyURL() {
        return String.format("%s/member/register3rd", getApiHost());
    }
    public static String getUserReloadDataURL(){
        return String.format("%s/member/reload", getApiHost());
    }
    public static String getUserLoginURL() {
        return String.format("%s/member/login", getApiHost());
    }
    public static String getUserUpdateDataURL() {
        return String.format("%s/member/updatedata", getApiHost());
    }
    public static String getUserChangePasswordURL() {
        return String.format("%s/member/updatepassword", getApiHost());
    }
    public static String getUserForgetPasswordURL() {
        return String.format("%s/member/forgotpassword", getApiHost());
    }
    public static String getUserUploadPhotoURL() {
        return String.format("%s/member/uploadphoto", getApiHost());
    }

    /**
     * All thirteen request codes are distinct, so a result handler can tell the calls apart by
     * code alone.
     */
    public final static int REQUEST_CODE_LOGIN = 7777;
    public final static int REQUEST_CODE_NEWS  = 3400;
    public final static int REQUEST_CODE_SETTINGACTIVITY_EMPLOYEE_AREA = 3811;
    public final static int REQUEST_CODE_LAUNCHLIST_COVAD              = 3951;
    public final static int REQUEST_CODE_MY_KEYWORDS_EDITOR            = 3967;
    public final static int REQUEST_CODE_MY_KEYWORDS_SCROLLED_POSITION = 3970;
    public final static int REQUEST_CODE_PUSHLIST_ACTIVITY             = 3980;
    public final static int REQUEST_CODE_NEW_SCROLLED_POSITION         = 3990;
    public final static int REQUEST_CODE_NEW_SCROLLED_AD_POSITION      = 3991;
    public final static int REQUEST_CODE_EXTEND_READ = 6767;//延伸閱讀
    public final static int REQUEST_CODE_SUB_COMMENT = 6666;//回覆留言
    public final static int REQUEST_CODE_SEND_COMMENT = 9595;//提交留言
    public final static int REQUEST_CODE_EMOTION = 3333;//表情反應

    //pushSet
    public static String postPushUpdateURL() {
        return String.format("%s/api/update", getApiHost());
    }
    public static String getPushListURL() {
        return String.format("%s/api/pushlist", getApiHost());
    }

    /**
     * The Context is not used; this returns the same URL as the no-argument form.
     */
    public static String postPushUpdateURL(Context context) {
        return postPushUpdateURL();
    }

    //article
    public static String getNewsArticleURL(Context context, String articleId, String catId) {
        // The Context is not used. The article id becomes a path segment and the category is sent
        // as cat=.
        return String.format("%s/api/article/%s?cat=%s&uuid=%s&type=android&version=%s&osVer=%s",
                getApiHost(), articleId, catId, MyApp.getUUID(), MyApp.getAppVersionName(), osVersion);
    }

    /**
     * page is formatted with %d, so it is sent as a plain integer.
     */
    public static String getNewsArticleListURL(Context context, String catId, int page) {
        return String.format(Locale.getDefault(),
                "%s/api/articlelist?cat=%s&page=%d&uuid=%s&type=android&version=%s&osVer=%s",
                getApiHost(), catId, page, MyApp.getUUID(), MyApp.getAppVersionName(), osVersion);
    }

    /**
     * Carries two category values, as cat= and categoryId=.
     */
    public static String getAlbumArticleListURL(Context context, String catId, String categoryId, int page) {
        return String.format(Locale.getDefault(),
                "%s/api/albumlist?cat=%s&categoryId=%s&page=%d&uuid=%s&type=android&version=%s&osVer=%s",
                getApiHost(), catId, categoryId, page, MyApp.getUUID(), MyApp.getAppVersionName(), osVersion);
    }

    /**
     * Both page and limit go into the query as integers.
     */
    public static String gethotnewsListPathURL(Context context, String cat, int page, int limit) {
        return String.format(Locale.getDefault(),
                "%s/api/hotnews?cat=%s&page=%d&limit=%d&uuid=%s&type=android&version=%s&osVer=%s",
                getApiHost(), cat, page, limit, MyApp.getUUID(), MyApp.getAppVersionName(), osVersion);
    }

    /**
     * Delegates to getLatestPushNewsListURL; the Context is not used.
     */
    public static String getPushListPathURL(Context context, String catId) {
        return getLatestPushNewsListURL(catId);
    }

    public static String getVideoalbumPathURL(Context context, String code) {
        return String.format("%s/api/videoalbum?cat=%s&uuid=%s&type=android&version=%s&osVer=%s",
                getApiHost(), code, MyApp.getUUID(), MyApp.getAppVersionName(), osVersion);
    }

    /**
     * count is sent as n=. Only id, cat and n go in the query.
     */
    public static String getEmbedCodeURL(String articleId, String catId, int count) {
        return String.format(Locale.getDefault(), "%s/api/embedcode?id=%s&cat=%s&n=%d",
                getApiHost(), articleId, catId, count);
    }

    //tree-comment
    public static String getMainTreeCommentList(final String newsID, int pageIndex, long startTime) {
        // pageSize is fixed at 30, and startTime (a long) is sent as start=.
        return String.format(Locale.getDefault(),
                "%s/api/treecomment?newsId=%s&pageIndex=%d&pageSize=30&start=%d&uuid=%s",
                getApiHost(), newsID, pageIndex, startTime, MyApp.getUUID());
    }

    /**
     * Adds parentCommentId. Unlike the main list, it sends neither pageSize nor uuid.
     */
    public static String getTreeCommentList(final String newsID, final String parentCommentId, int pageIndex,long startTime) {
        return String.format(Locale.getDefault(),
                "%s/api/treecomment?newsId=%s&parentCommentId=%s&pageIndex=%d&start=%d",
                getApiHost(), newsID, parentCommentId, pageIndex, startTime);
    }

    public static String postTreeCommentURL() {
        return String.format("%s/api/treecomment", getApiHost());
    }

    public static String postSharedAPI() {
        return String.format("%s/api/share", getApiHost());
    }

    /**
     * newsId is placed in title= and memberId in url=, in that order after the host.
     */
    public static String getCoinAPI (String newsId, String memberId, String screen) {
        return String.format("%s/api/coin?title=%s&url=%s&screen=%s",
                getApiHost(), newsId, memberId, screen);
    }
    public static String postMykeepAPI() {
        return String.format("%s/api/mykeep", getApiHost());
    }

    public static String postMyCommandAPI() {
        return String.format("%s/api/mycommand", getApiHost());
    }

    /**
     * The host comes from the app.employee.host property, falling back to URL_HOST_EMPLOYEE, and
     * is read at each call.
     */
    public static String postEmployeeAPI(){
        return String.format(Locale.getDefault(),
                "%s/api/activity/getActivity", System.getProperty("app.employee.host", URL_HOST_EMPLOYEE));
    }

    /**
     * The caller's key is placed, as given, into the key= query parameter of the fixed shortLinks
     * endpoint.
     */
    @Deprecated
    public static String getShortLinksAPI(String firebaseAPIkey) {
        return String.format(Locale.getDefault(),
                "https://firebasedynamiclinks.googleapis.com/v1/shortLinks?key=%s", firebaseAPIkey);
    }
    //API
    public static String postMyInfoAPI() {
        return String.format("%s/api/myinfo", getApiHost());
    }

    /**
     * The three view-type ids are 0, 1 and 2, and PAST and LAST continue at 3 and 4, so none of
     * the five values collide.
     */
    public static final int HEADER_VIEW = 0;
    public static final int CONTENT_VIEW = 1;
    public static final int LOADING_VIEW = 2;

    public static final int PAST = 3;
    public static final int LAST = 4;


    //url
    public static String getMelmerioAppADConfig() {
        // Built on getWsHost(), so the app.ws.host property changes it.
        return getWsHost() + "/ws/fileTran.ashx?f=NewsApp-ADConfig_new.json";
    }

    /**
     * Fixed; no property overrides this host.
     */
    public static String getFastNesAPI() {
        return "http://app.newsapp.example/data/speed.json";
    }
    public static String getFBCommentAPI(String URL) {
        // Each %% in the format prints a single %, so the query reads
        // fields=share%7Bcomment_count%7D, the URL-encoded form of share{comment_count}. The URL
        // argument is inserted as id= without encoding.
        return String.format(Locale.getDefault(),
                "%s/v2.4/?fields=share%%7Bcomment_count%%7D&id=%s",
                getGraphHost(), URL);
    }
    //api log
    public static final String EVRIREX_API_LOG_FROM_RT    = "RT" ;
    public static final String EVRIREX_API_LOG_FROM_TUBE  = "TUBE" ;
    public static final String EVRIREX_API_LOG_FROM_ALBUM = "ALBUM" ;

    public static final String EVRIREX_API_LOG_FAST = "FAST";
    public static final String EVRIREX_API_LOG_FIND = "FIND";
    public static final String EVRIREX_API_LOG_RING = "RING";
    public static final String EVRIREX_API_LOG_MORE = "MORE";
    public static final String EVRIREX_API_LOG_EMBED = "EMBED";
    public static final String EVRIREX_API_LOG_APPLINK = "APPLink";
    public static final String EVRIREX_API_LOG_PUSH = "PUSH";
    public static final String EVRIREX_API_LOG_LIST = "LIST";
    public static final String EVRIREX_API_LOG_LKEEP = "LKEEP";
    public static final String EVRIREX_API_LOG_LCOMD = "LCOMD";
    public static final String EVRIREX_API_LOG_LREAD = "LREAD";
    public static final String EVRIREX_API_LOG_LPUSH = "LPUSH";
    public static final String EVRIREX_API_LOG_SLIP = "SLIP";


    public static final String EVRIREX_API_LOG_NEWS_FAST = "FNEWS";


    //article page hosts (settings, like the API host)
    /**
     * The web API that tells an article's member state: system property app.webapi.host.
     */
    public static String getWebApiHost() {
        // Read at every call, defaulting when app.webapi.host is unset.
        return System.getProperty("app.webapi.host", "https://webapi.news.example");
    }

    /**
     * Facebook's Graph API, which gives a page's comment count: system property app.graph.host.
     */
    public static String getGraphHost() {
        // Read at every call; the /v2.4/ path is added by getFBCommentAPI.
        return System.getProperty("app.graph.host", "https://graph.facebook.com");
    }

    //donation (in-app purchase) order check
    /**
     * The order-detail service that checks a donation: system property app.iap.host.
     */
    public static String getOrderDetailURL() {
        // The fixed path /AndroidIAP/GetOrderDetail is appended to whichever host is in effect at
        // the time of the call.
        return System.getProperty("app.iap.host", "https://iap-webapi.example") + "/AndroidIAP/GetOrderDetail";
    }

    //home-screen widget
    /**
     * The home page's news in the newer shape (HomePageDataVO), which the widget shows.
     */
    public static String getHomePageListURL(Context context) {
        // The Context is not used, and cat is fixed at 1. Unlike getHomePagetNewsListURL, this URL
        // carries no memberId, n or time.
        return String.format("%s/api/homepagelist?cat=1&uuid=%s&type=android&version=%s&osVer=%s",
                getApiHost(), MyApp.getUUID(), MyApp.getAppVersionName(), osVersion);
    }
}
