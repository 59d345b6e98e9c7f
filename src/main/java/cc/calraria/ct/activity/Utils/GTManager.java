/*
 * Sends analytics events and screen views to Firebase Analytics through a lazily created shared
 * instance. getInstance creates the object and opens the "pushsample" shared preferences, but the
 * FirebaseAnalytics handle is set only by initGTM; until that runs, no event reaches Firebase.
 * Most instance helpers fix an event's category, action and label and pass them to one of three
 * static senders: logEvent for generic category/action/label events, logScreenView for
 * "load_screen" events carrying a screen_name, and logPlayVideoEvent for "play_video" events with
 * play_video_-prefixed keys. sendNewsDetailPage builds its own load_screen bundle with article
 * fields, and the two formatter methods only build strings.
 */
package cc.calraria.ct.activity.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyApp;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;
import java.util.Locale;

public class GTManager {

    /**
     * Static and shared by every caller; getInstance fills it once from the application context
     * with mode 0, which is Context.MODE_PRIVATE.
     */
    public static SharedPreferences preferences;


    /**
     * Actions for sendFcmEvent: the _SET value marks a toggle made from the push settings page,
     * the other value marks a toggle made anywhere else.
     */
    public static final String LAUNCH_ACTION_LAUNCH = "enablePush";
    public static final String LAUNCH_ACTION_LAUNCH_SET = "enablePushSetting";

    public static final String VIDEO_ACTION_YOUTUBE = "videoPlayYoutube";
    public static final String VIDEO_ACTION_FB = "videoPlayFB";
    public static final String VIDEO_ACTION_ANVATO = "videoPlayAnvato";


    /**
     * Instance field, not static, so only the instance helpers can use it; it is the category for
     * every ad and video milestone except ad clicks.
     */
    public final String videoCategory = "Videos";

    public static final String CATEGORY_PUSH = "push";

    public static final String CATEGORY_BOTTOM_BAR = "bottomTabBar";
    public static final String CATEGORY_SIDEMENU = "sideMenu";
    public static final String CATEGORY_HOMEPAGE="homepage";
    public static final String CATEGORY_HEADER="header";
    public static final String CATEGORY_ARTICLE_PAGE="news";


    public static GTManager instance;

    /**
     * The preferences check runs on every call, independent of the instance check, so preferences
     * is filled even if instance was assigned elsewhere; DefaultApp.getAppContext() must already
     * return a context on the first call.
     */
    public static GTManager getInstance() {
        if (instance == null) {
            instance = new GTManager();
        }



        if(preferences == null){
            preferences = DefaultApp.getAppContext().getSharedPreferences("pushsample" , 0);
        }
        return instance;
    }



    /**
     * Joins the non-empty parts, putting "/" before the second and third; null or empty parts are
     * dropped. Example: ("live", "news", "") gives "live/news", while (null, "news", "123") gives
     * "/news/123" because only status skips the slash.
     */
    public String getGa4ScreenNameFormatter(String status, String pageType, String uncertainData) {
        StringBuilder screenName = new StringBuilder();
        Locale gaDefaultLocale = Locale.getDefault();

        status = TextUtils.isEmpty(status) ? "" : status;
        screenName.append(status);

        pageType = TextUtils.isEmpty(pageType) ? "" : "/" + pageType;
        screenName.append(pageType);

        uncertainData = TextUtils.isEmpty( uncertainData) ? "" : "/" + uncertainData;
        screenName.append( uncertainData);

        return screenName.toString();
    }

    /**
     * Joins four parts with "_", replacing an empty status or pageType and a null dateTime with
     * the text "null"; uncertainData is appended as is, so null also prints "null". Example:
     * ("open", null, "", "x") gives "open_null_null_x".
     */
    public String getScreenNameFormatter(String status, Long dateTime, String pageType, String uncertainData) {
        StringBuilder screenName = new StringBuilder();
        Locale gaDefaultLocale = Locale.getDefault();

        status = TextUtils.isEmpty(status) ? "null" : status;
        String date = dateTime != null ? MyApp.getGAFormatString(new Date(dateTime.longValue())) : "null";
        pageType = TextUtils.isEmpty(pageType) ? "null" : pageType;

        screenName.append(status).append("_");
        screenName.append(date).append("_");
        screenName.append(pageType).append("_");
        screenName.append(uncertainData);

        return screenName.toString();
    }

    /**
     * Null until initGTM runs; every sender checks it first and returns quietly when it is still
     * null.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;

    public GTManager() {

    }

    /**
     * Must run before any logging call, otherwise those events are dropped rather than queued.
     */
    public void initGTM(Context context) {
       mFirebaseAnalytics = FirebaseAnalytics.getInstance( context);

    }


    /**
     * Screen name is a fixed prefix, then category and channelName joined by "_", sent as a
     * load_screen event.
     */
    public void sendCatPageScreenView(String category, String channelName) {
        Locale locale = Locale.getDefault();
        final String screenName = "新聞列表_" + category + "_" + channelName;
        logScreenView(screenName);

    }

    public void sendScrollEvent(String label) {
        logEvent("scroll", CATEGORY_HOMEPAGE, "scroll", label);
    }

    /**
     * Events with a null or empty name are skipped as well; category, action and label are stored
     * under fixed keys even when null.
     */
    public static void logEvent(String eventName, String category ,String action, String label) {
        if (mFirebaseAnalytics == null) {
            // FirebaseAnalytics not initialized yet
            return;
        }

        if (!TextUtils.isEmpty(eventName)) {


            Bundle params = new Bundle();

            params.putString("category",category);
            params.putString("action",action);
            params.putString("label",label);

            mFirebaseAnalytics.logEvent(eventName, params);
        }
    }

    /**
     * Screen views go out as the custom event "load_screen" with a screen_name parameter, not as
     * Firebase's own screen_view event.
     */
    public static void logScreenView(String screenName) {
        if (mFirebaseAnalytics == null) {
            // FirebaseAnalytics not initialized yet
            return;
        }

        Bundle params = new Bundle();
        params.putString("screen_name", screenName);

        mFirebaseAnalytics.logEvent("load_screen", params);
    }

    /**
     * The event name is fixed, so no name check is needed; keys carry a play_video_ prefix to keep
     * them apart from the generic category/action/label keys.
     */
    public static void logPlayVideoEvent( String category, String action, String label) {
        if (mFirebaseAnalytics == null) {
            // FirebaseAnalytics not initialized yet
            return;
        }

        Bundle params = new Bundle();
        params.putString("play_video_category", category);
        params.putString("play_video_action", action);
        params.putString("play_video_label", label);

        mFirebaseAnalytics.logEvent("play_video", params);
    }

    public void senNewsNavigationScreenView() {
        logScreenView("新聞側選單");
    }


    public void sendHomePageScreenView() {
        logScreenView("首頁");
    }



    /**
     * Each ad and video helper maps one playback milestone to an action name: start, 25, 50 and 75
     * percent checkpoints, and completion.
     */
    public void sendAdStartEvent(String label) {
        logPlayVideoEvent(videoCategory, "adStarted" , label);
    }

    public void sendAdMidPointEvent(String label) {
        logPlayVideoEvent(videoCategory,  "adView50Checkpoint" , label);
    }

    public void sendAdFirstQuartileEvent(String label) {
        logPlayVideoEvent(videoCategory, "adView25Checkpoint" , label);
    }

    public void sendAdThirdQuartileEvent(String label) {
        logPlayVideoEvent(videoCategory, "adView75Checkpoint" , label);

    }

    /**
     * Ad clicks use the category "interaction: video" rather than videoCategory.
     */
    public void sendAdClickedEvent(String label) {
        logPlayVideoEvent("interaction: video", "adClicked" , label);
    }

    public void sendAdCompletedEvent(String label) {
        logPlayVideoEvent(videoCategory,  "adCompleted" , label);
    }

    public void sendVideoStartEvent(String label) {
        logPlayVideoEvent(videoCategory,  "videoStarted" , label);
    }

    public void sendVideoMidPointEvent(String label) {
        logPlayVideoEvent(videoCategory,  "videoView50Checkpoint" , label);
    }

    public void sendVideoFirstQuartileEvent(String label) {
        logPlayVideoEvent(videoCategory,  "videoView25Checkpoint" , label);
    }

    public void sendVideoThirdQuartileEvent(String label) {

        logPlayVideoEvent(videoCategory, "videoView75Checkpoint" , label);
    }

    /**
     * Also logs an event named play_video, but through logEvent, so its parameters use the keys
     * category/action/label instead of the play_video_ ones.
     */
    public void sendPlayVideoEvent(String adType, String action, String label ) {
        logEvent("play_video", adType ,action,label);
    }

    public void sendVideoCompletedEvent(String label) {
        logPlayVideoEvent(videoCategory, "videoCompleted" ,  label);
    }

    /**
     * The keyword is appended unchanged after the fixed prefix.
     */
    public void sendSearchResultKeywordPage(String keyword) {
        logScreenView("搜尋結果頁_" + keyword);
    }



    public void sendNewsListHomePageAlbumPage(String albumName) {
        Locale locale = Locale.getDefault();
        final String screenName = "新聞列表_首頁_"+albumName;
        logScreenView(screenName);

    }

    public static boolean SEARCH_TYPE_IS_FROM_HOMEPAGE = false;

    public static final String CATEGORY_FORM_NEWS_MAIN_PAGE_NEWS_HOT_RECOMMEND = "從新聞總覽頁的新聞熱推";
    public static final String CATEGORY_FORM_SEARCH_RESULT_PAGE = "從搜尋結果頁";

    /**
     * newsType becomes the event category and the action is always joinActivity.
     */
    public void sendJoinActivityEvent(final String newsType, String label) {
        logEvent("join_activity",newsType ,"joinActivity",label);

    }


    public void sendClickEvent(String category, String title) {
        logEvent("click", category , "buttonClick" , title);

    }

    /**
     * The event always carries category news and action and label shareNative.
     */
    public void sendNewsDetailClickShareButtonEvent(String component, final String newsType) {
        logEvent("click", "news", "shareNative","shareNative");

    }

    public void sendNewsDetailClickSetFontButtonEvent(String newsType) {
        logEvent("click", "news", "setFont","setFont");

   }

    /**
     * Position 0 selects the first label; any other value, such as 1 or -1, selects the second.
     */
    public void sendNewsDetailFromSharedLineEvent(final String component, final String newsType, final int position) {
        String label = position == 0 ? "上方功能列" : "下方功能列";
        logEvent("click", "news", "shareLine",label);

    }

    public void sendNewsDetailFromSharedFBEvent( final String component, final String newsType, final int position) {
        String label = position == 0 ? "上方功能列" : "下方功能列";
        logEvent("click", "news", "shareFB",label);


    }

    public void sendNewsDetailFromCopyEvent(final int position) {
        String label = position == 0 ? "上方功能列" : "下方功能列";
        logEvent("click", "news", "copyButtonClick",label);


    }

    /**
     * Position 2 selects the first label, 1 the second, and any other value, including 0, the
     * third.
     */
    public void sendNewsDetailFromFBCommentEvent(final int position) {
        String label = position == 2 ? "我要留言" : position == 1 ? "下方功能列" : "上方功能列";
        logEvent("click", "news", "leaveComment",label);

    }

    /**
     * Parameters come as label then action, but logEvent takes action before label, so they are
     * passed in swapped order. The error-log line is written even when Firebase is not
     * initialized.
     */
    public void sendGArequestEvent(String event, String category, String label,String action) {

        Log.e("gaevent","\nevent:"+event+"\n"+
                "category:"+category+"\n"+
                "label:"+label+"\n"+
                "action:"+action);

        logEvent(event,category,action,label);

    }


    /**
     * newsType becomes the category and title the label of a view_content event.
     */
    public void sendViewContentEvent(String newsType, String title) {
        logEvent("view_content", newsType ,"viewContent",title);

    }

    /**
     * Sends load_screen directly instead of through logScreenView so it can add the 18 article
     * fields. Keys missing from mBundle become "".
     */
    public void sendNewsDetailPage(String newsType, Bundle mBundle) {
        Locale locale = Locale.getDefault();
        String screenName = "新聞內頁"+"_"+ newsType;
        if(mFirebaseAnalytics != null){
            Bundle params= new Bundle();
            params.putString("screen_name", screenName);
            if(mBundle != null){
                params.putString("ArticleID", mBundle.getString("ArticleID","") );
                params.putString("ArticleDate",mBundle.getString("ArticleDate",""));
                params.putString("Title", mBundle.getString("Title","") );
                params.putString("SrcID", mBundle.getString("SrcID","") );
                params.putString("AuthorName", mBundle.getString("AuthorName","") );
                params.putString("SiteID", mBundle.getString("SiteID","") );
                params.putString("ChannelID", mBundle.getString("ChannelID","") );
                params.putString("CategoryID", mBundle.getString("CategoryID","") );
                params.putString("UUID", mBundle.getString("UUID","") );
                params.putString("Tag",mBundle.getString("Tag","") );
                params.putString("utm_source", mBundle.getString("utm_source","") );
                params.putString("PageType",mBundle.getString("PageType","") );
                params.putString("GroupID", mBundle.getString("GroupID","") );
                params.putString("fullVisitorId",mBundle.getString("fullVisitorId","") );
                params.putString("testMatchMark", mBundle.getString("testMatchMark","") );
                params.putString("adult", mBundle.getString("adult","") );
                params.putString("VponUserId", mBundle.getString("VponUserId","") );
                params.putString("G_ClientId", mBundle.getString("G_ClientId","") );

            }else{
                // With no bundle every field is empty except UUID, which falls back to
                // DeviceManager's ADID; a bundle that lacks UUID still yields "".
                params.putString("ArticleID", "");
                params.putString("ArticleDate", "");
                params.putString("Title", "");
                params.putString("SrcID", "");
                params.putString("AuthorName", "");
                params.putString("SiteID", "");
                params.putString("ChannelID", "");
                params.putString("CategoryID", "");
                params.putString("UUID",DeviceManager.getInstance().getADID());
                params.putString("Tag", "");
                params.putString("utm_source", "");
                params.putString("PageType", "");
                params.putString("GroupID", "");
                params.putString("fullVisitorId", "");
                params.putString("testMatchMark", "");
                params.putString("adult", "");
                params.putString("VponUserId", "");
                params.putString("G_ClientId", "");
            }
            mFirebaseAnalytics.logEvent("load_screen", params);
        }
    }

    /**
     * Picks one of four events: label "1" when turned on and "0" when off, and the action by
     * source. Example: isOn false from the settings page sends launch/push/enablePushSetting/"0".
     * Each branch also writes to the error log.
     */
    public void sendFcmEvent(final boolean isOn, boolean isFromPushSettingPage) {
        if(isOn){

            if (isFromPushSettingPage) {
                logEvent("launch", CATEGORY_PUSH , LAUNCH_ACTION_LAUNCH_SET , String.valueOf(1));
                Log.e("sendFcmEvent","TRIGGER_KEY:launch"+"//"+"CATEGORY:"+GTManager.CATEGORY_PUSH+"//ACTION:"+GTManager.LAUNCH_ACTION_LAUNCH_SET +"//Label:"+String.valueOf(1));

            } else {

                logEvent("launch", CATEGORY_PUSH , LAUNCH_ACTION_LAUNCH , String.valueOf(1));
                Log.e("sendFcmEvent","TRIGGER_KEY:launch"+"//"+"CATEGORY:"+GTManager.CATEGORY_PUSH+"//ACTION:"+GTManager.LAUNCH_ACTION_LAUNCH +"//Label:"+String.valueOf(1));

            }

        }else{
            if (isFromPushSettingPage) {
                logEvent("launch", CATEGORY_PUSH , LAUNCH_ACTION_LAUNCH_SET , String.valueOf(0));
                Log.e("sendFcmEvent","TRIGGER_KEY:launch"+"//"+"CATEGORY:"+GTManager.CATEGORY_PUSH+"//ACTION:"+GTManager.LAUNCH_ACTION_LAUNCH_SET  +"//Label:"+String.valueOf(0));

            } else {

                logEvent("launch", CATEGORY_PUSH , LAUNCH_ACTION_LAUNCH , String.valueOf(0));
                Log.e("sendFcmEvent","TRIGGER_KEY:launch"+"//"+"CATEGORY:"+GTManager.CATEGORY_PUSH+"//ACTION:"+GTManager.LAUNCH_ACTION_LAUNCH +"//Label:"+String.valueOf(0));
            }
        }
    }






}
