/*
 * Wraps Firebase Analytics event logging for the app. initGA4 must run first, because every event
 * method returns without logging while the static mFirebaseAnalytics is null. A bundle built by
 * SetDefaultEventParameters or createScreenViewBundle can be passed to an event method, which adds
 * its own keys and logs it under a fixed event name. getScreen_name derives the current and
 * previous screen names from node names and titles in the "Ga4SharedPref" preferences. Those
 * preferences are opened by getInstance, so getInstance must have been called before
 * getScreen_name.
 */
package cc.calraria.ct.activity.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.vo.news_v1.NewsArticleVO;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

public class GA4Manager {
    @SuppressLint("StaticFieldLeak")
    public static GA4Manager instance;
    @SuppressLint("StaticFieldLeak")
    public static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Created lazily by getInstance and read directly by getScreen_name. It holds the node-name
     * and title keys defined below.
     */
    public static SharedPreferences prefs;
    /**
     * Stored under these keys, the previous page's node names feed the previous_page_or_screen
     * value built in getScreen_name.
     */
    public static final String PREVIOUS_PAGE_PARENTNODE_NAME   = "previous_page_ParentNode_Name"; //上一頁PageParent名
    public static final String PREVIOUS_PAGE_CHILDNODE_NAME    = "previous_page_ChildNode_Name";  //上一頁PageChild名

    public static final String KEY_ISFROMNEWSPAGERACTIVITYALBUM= "isFromNewsPagerActivityAlbum"; //是否從NewsPager來的Album
    public static final String KEY_ISNEWSNEEDSENDSCREENVIEW    = "isNewsNeedSend";                //是否從NewsPager來的News
    /**
     * The current page's parent and child names, read by getScreen_name to build lastScreenName.
     */
    public static final String PARENTNODE_NAME                 = "ParentNode_Name";               //PageParent名
    public static final String CHILDNODE_NAME                  = "ChildNode_Name";                //PageChild名
    /**
     * getScreen_name writes the current title here only when asked for page_or_screen, while
     * PREVIOUS_TITLE is only read in this class.
     */
    public static final String TITLE                           = "TEMP_TITLE";                    //文章頁的標題
    public static final String PREVIOUS_TITLE                  = "previousTitle";                 //上一頁的標題

    public static final String CLICK_LOAD_MORE                 = "click_load_more";               //點擊看更多
    public static final String CLICK_CAROUSEL                  = "click_carousel";                //點擊輪撥圖
    public static final String CLICK_VIDEO                     = "click_video";                   //點擊影片
    public static final String CLICK_PROMOTE                   = "click_promote";                 //點擊促銷版位
    public static final String CLICK_RECOMMENDATION            = "click_recommendation";          //點擊推薦
    public static final String CLICK_COMMENT                   = "click_comment";                 //點擊留言
    public static final String CLICK_BUTTON                    = "click_button";                  //點擊按鈕
    public static final String CLICK_NOTIFICATION              = "click_notification";            //推播行為
    public static final String CLICK_BOTTOM_TABBAR             = "click_bottom_tabBar";           //點擊下方tabbar
    public static final String CLICK_AUDIO                     = "click_audio";                   //點擊音頻播放鍵
    public static final String CLICK_SHARE                     = "click_share";                   //點擊分享icon
    public static final String SITE_SEARCH                     = "site_search";                   //網站搜尋事件
    /**
     * Name of the user property that initGA4 sets to the Installation id.
     */
    public static final String CUSTOM_APP_INSTANCE_ID            = "custom_app_instance_id";        //UUID

    public GA4Manager() {
    }

    public static GA4Manager getInstance() {
        if (instance == null) {
            instance = new GA4Manager();
        }
        // prefs is checked separately from instance, so it is opened on the first getInstance call
        // even if instance was assigned some other way.
        if (prefs == null) {
            prefs = DefaultApp.getAppContext().getSharedPreferences("Ga4SharedPref", Context.MODE_PRIVATE);
        }
        return instance;
    }

    /**
     * Each event method writes into the caller's bundle, so that bundle must not be null once
     * analytics is initialised, and the caller's object keeps the added keys.
     */
    public void Click_Audio(String click_title, Bundle bundle) {
        if (null == mFirebaseAnalytics) return;
        bundle.putString("click_title",click_title);
        mFirebaseAnalytics.logEvent(CLICK_AUDIO, bundle);
    }

    public void Click_Bottom_TabBar(String navigation, Bundle bundle) {
        if (null == mFirebaseAnalytics) return;
        bundle.putString("navigation",navigation);
        mFirebaseAnalytics.logEvent(CLICK_BOTTOM_TABBAR, bundle);
    }

    public void Click_Button(String custom_title,String button, Bundle bundle) {
        if (null == mFirebaseAnalytics) return;
        bundle.putString("custom_title",custom_title);
        bundle.putString("button",button);
        mFirebaseAnalytics.logEvent(CLICK_BUTTON, bundle);
    }

    public void Click_Carousel(Bundle bundle) {
        if (null == mFirebaseAnalytics) return;
        mFirebaseAnalytics.logEvent(CLICK_CAROUSEL, bundle);
    }

    public void Click_Comment(Bundle bundle) {
        if (null == mFirebaseAnalytics) return;
        mFirebaseAnalytics.logEvent(CLICK_COMMENT, bundle);
    }

    public void Click_Load_More(String custom_title, Bundle bundle) {
        if (null == mFirebaseAnalytics) return;
        bundle.putString("custom_title",custom_title);
        mFirebaseAnalytics.logEvent(CLICK_LOAD_MORE, bundle);
    }

    public void Click_Promote(String click_title ,String custom_title, Bundle bundle) {
        if (null == mFirebaseAnalytics) return;
        bundle.putString("click_title",click_title);
        bundle.putString("custom_title",custom_title);
        mFirebaseAnalytics.logEvent(CLICK_PROMOTE, bundle);
    }

    public void Click_Recommendation(String click_title,String custom_title, Bundle bundle) {
        if (null == mFirebaseAnalytics) return;
        bundle.putString("click_title",click_title);
        bundle.putString("custom_title",custom_title);
        mFirebaseAnalytics.logEvent(CLICK_RECOMMENDATION, bundle);
    }

    public void Click_Share(String custom_title,String author_name, String tag, String adult,String button, Bundle bundle) {
        if (null == mFirebaseAnalytics) return;
        bundle.putString("custom_title",custom_title);
        bundle.putString("author_name",author_name);
        bundle.putString("tag",tag);
        bundle.putString("adult",adult);
        bundle.putString("button",button);
        mFirebaseAnalytics.logEvent(CLICK_SHARE, bundle);
    }

    public void Click_notification(Bundle bundle) {
        if (null == mFirebaseAnalytics) return;
        mFirebaseAnalytics.logEvent(CLICK_NOTIFICATION, bundle);
    }

    public void Screen_View(String screen_name, Bundle bundle) {
        if (null == mFirebaseAnalytics) return;
        // screen_class and screen_name both get the same value.
        bundle.putString("screen_class",screen_name);
        bundle.putString("screen_name",screen_name);
        mFirebaseAnalytics.logEvent("screen_view", bundle);
    }

    public Bundle SetDefaultEventParameters(String page_or_screen,String previous_page_or_screen, Bundle bundle) {
        // If analytics is not initialised, the bundle is returned unchanged with none of the
        // default keys.
        if (null == mFirebaseAnalytics) return bundle;
        bundle.putString("page_or_screen", page_or_screen);                                                                                 //目前頁面名稱
        bundle.putString("previous_page_or_screen", previous_page_or_screen);                                                                                 //上一頁名稱
        // String.valueOf turns whatever getJodaTime returns for each requested part into text
        // before storing it.
        bundle.putString("custom_date", String.valueOf(Util.getInstance().getJodaTime("date")));            //日期
        bundle.putString("day_of_week", String.valueOf(Util.getInstance().getJodaTime("week")));            //星期
        bundle.putString("custom_time", String.valueOf(Util.getInstance().getJodaTime("time")));            //時間
        bundle.putString("custom_hour", String.valueOf(Util.getInstance().getJodaTime("hour")));            //小時
        return bundle;
    }

    public void Site_Search(String search_term, Bundle bundle) {
        if (null == mFirebaseAnalytics) return;
        bundle.putString("search_term",search_term);
        mFirebaseAnalytics.logEvent(SITE_SEARCH, bundle);
    }

    public void click_video(String custom_title,Bundle bundle) {
        if (null == mFirebaseAnalytics) return;
        bundle.putString("custom_title",custom_title);
        mFirebaseAnalytics.logEvent(CLICK_VIDEO, bundle);
    }

    /**
     * Updated by every getScreen_name call, whichever parameterName is requested.
     */
    public String lastScreenName = "";

    public Bundle createScreenViewBundle(NewsArticleVO newsArticleVo, PageType pageType) {
        Bundle bundle = new Bundle();
        // page_type is always set; the article fields below are added only for CONTENT pages with
        // a non-null article.
        bundle.putString("page_type", pageType.label);

        if (pageType == PageType.CONTENT && newsArticleVo != null) {
            String rawCategory   = newsArticleVo.getCategoryIDsPositionOne();
            // A missing source id falls back to "16".
            String srcId         = TextUtils.isEmpty(newsArticleVo.getSrcID()) ? "16" : newsArticleVo.getSrcID();
            // Site and channel are prefixes of the first category id, e.g. "01020305" gives site
            // "01" and channel "0102". A non-empty value shorter than 4 characters makes
            // substring(0, 4) throw.
            String siteId        = !TextUtils.isEmpty(rawCategory) ? rawCategory.substring(0, 2) : "";
            String channelId     = !TextUtils.isEmpty(rawCategory) ? rawCategory.substring(0, 4) : "";

            // ArticleDate must not return null, since replace is called on it directly.
            String dateIso       = newsArticleVo.ArticleDate().replace("/", "-");  // e.g. yyyy/MM/dd → yyyy-MM-dd

            /* ---- 基本屬性 ---- */
            bundle.putString("custom_title",   newsArticleVo.getTitle());
            // getCategoryIDs must return a non-empty list, or get(0) throws.
            bundle.putString("category_id",    newsArticleVo.getCategoryIDs().get(0));
            bundle.putString("article_date",   dateIso);
            bundle.putString("article_id",     newsArticleVo.getArticleID().toString());
            bundle.putString("author_name",    newsArticleVo.getAuthorName());
            bundle.putString("tag",        newsArticleVo.getKeywordsName());
            bundle.putString("src_id",         srcId);
            bundle.putString("site_id",        siteId);
            bundle.putString("channel_id",     channelId);

            // The adult flag tests bit 0x200 of the status: status 0x201 gives "1" and 0x001 gives
            // "0".
            bundle.putString("adult",
                    (newsArticleVo.getStatus() & 0x200)
                            == 0x200 ? "1" : "0");

            // group_id is a fixed value for every content bundle.
            bundle.putString("group_id", "A");

            /* ---- 會員屬性 ---- */
            String member_agerange = MyApp.encryptStorageHelper.getData("member_agerange");
            String member_city = MyApp.encryptStorageHelper.getData("member_city");
            String member_dist = MyApp.encryptStorageHelper.getData("member_dist");
            String member_gender = MyApp.encryptStorageHelper.getData("member_gender");

            bundle.putString("member_agerange",member_agerange);
            bundle.putString("member_city",member_city);
            bundle.putString("member_dist",member_dist);
            bundle.putString("member_gender",member_gender);

            String uid = MyApp.encryptStorageHelper.getData("uid");
            // Setting the user id affects the analytics instance globally, not only this bundle,
            // and is skipped when no uid is stored.
            if (!TextUtils.isEmpty(uid) && mFirebaseAnalytics != null) {
                mFirebaseAnalytics.setUserId(uid);
            }
            String memberWall = MyApp.encryptStorageHelper.getData("memberwall");
            String memberWallStatus = MyApp.encryptStorageHelper.getData("memberwallstatus");
            // The bundle key casing here (MemberWall) differs from the storage key (memberwall)
            // and is used as written.
            bundle.putString("MemberWall",memberWall);
            bundle.putString("MemberWallStatus",memberWallStatus);
        }
        return bundle;
    }

    public String getGa4ScreenNameFormatter(String ParentNode_Name,String ChildNode_Name,String TITLE){
        Locale.getDefault();
        // Each present part is joined with "/": ("News","Politics","T") gives "News/Politics/T",
        // ("","Politics","T") gives "/Politics/T", and all empty gives "".
        return ((TextUtils.isEmpty(ParentNode_Name)) ? "" : ParentNode_Name) +
                        ((TextUtils.isEmpty(ChildNode_Name)) ? "" : "/" + ChildNode_Name) +
                        ((TextUtils.isEmpty(TITLE)) ? "" : "/" + TITLE);
    }

    public String getScreen_name(String tempTitle,String parameterName){
        /*
        *       tempTitle：目前頁面的標題
        *       parameterName 為 "page_or_screen" 時回傳目前頁面名稱，
        *       為 "previous_page_or_screen" 時回傳上一頁名稱
        * */
        String previousTitle = prefs.getString(PREVIOUS_TITLE, "");
        if(parameterName.equals("page_or_screen")){
            // Only a page_or_screen request saves the current title. A previous_page_or_screen
            // request leaves the stored TITLE as it was.
            prefs.edit().putString(TITLE, tempTitle).apply();
        }
        // The current name combines the stored parent and child node names with the tempTitle
        // argument, not the stored title.
        lastScreenName = getInstance().
                getGa4ScreenNameFormatter(prefs.getString(PARENTNODE_NAME, ""), prefs.getString(CHILDNODE_NAME, ""), tempTitle);
        String previous_page_or_screen = getInstance().
                getGa4ScreenNameFormatter(prefs.getString(PREVIOUS_PAGE_PARENTNODE_NAME, ""), prefs.getString(PREVIOUS_PAGE_CHILDNODE_NAME, ""), previousTitle);

        // parameterName must not be null, because equals is called on it at the first check. Any
        // unknown value falls back to the current screen name.
        if(parameterName.equals("page_or_screen"))
            return lastScreenName;
        else if(parameterName.equals("previous_page_or_screen"))
            return previous_page_or_screen;
        else
            return lastScreenName;
    }

    public void initGA4(Context context){
        // This assignment turns on every logging method in the class; before it runs they are
        // no-ops.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setUserProperty(
                CUSTOM_APP_INSTANCE_ID,
                Installation.id(context)
        );
    }

    public enum PageType {
        /**
         * The enum constant is spelled EMPYT and has an empty label. Each label becomes the
         * page_type value in createScreenViewBundle.
         */
        EMPYT(""),
        HOME("1"),
        LIST("2"),
        CONTENT("3");

        public final String label;
        PageType(String label) {
            this.label = label;
        }
    }

}
