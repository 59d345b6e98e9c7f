/*
 * Sends Google Analytics screen views and events through one static Tracker. initGA creates the
 * tracker from the global_tracker XML config. It must run before any send method, because
 * sendScreenView and sendEvent use the tracker directly. Each public send method only builds a
 * screen name or event fields from fixed labels and the caller's values, joined by underscores,
 * and hands them to one of those two helpers.
 */
package cc.calraria.ct.activity.Utils;

import android.content.Context;
import android.text.TextUtils;

import cc.calraria.melmerio.activity.R;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GAManager {
    private static GAManager instance;
    /**
     * Static, so every GAManager shares it; it stays null until initGA runs.
     */
    private static Tracker tracker;

    /**
     * Formats the date part of getScreenNameFormatter using the device's default locale and time
     * zone, for example 2016-02-16.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public void senNewsNavigationScreenView() {
        sendScreenView("新聞側選單");
    }

    public void sendHomePageScreenView() {
        /**首頁*/
        sendScreenView("首頁");
    }

    public void sendCatPageScreenView(String catName, String childCatName) {
        /**新聞列表_catName_childCatName*/
        sendScreenView(String.format(Locale.getDefault(), "%s_%s_%s", "新聞列表", catName, childCatName));
    }

    public void sendNewsListHomePageAlbumPage(String catName) {
        /**新聞列表_首頁_catName*/
        sendScreenView(String.format(Locale.getDefault(), "%s_%s_%s", "新聞列表", "首頁", catName));
    }

    public void sendSearchPage() {
        sendScreenView("搜尋頁");
    }

    public void sendSearchResultKeywordPage(String keyword) {
        /**搜尋結果頁_ keyword*/
        sendScreenView("搜尋結果頁_" + keyword);
    }

    public void sendNewsDetailPage(String newsTitle) {
        /**新聞內頁_newsTitle*/
        sendScreenView(String.format(Locale.getDefault(), "%s_%s", "新聞內頁", newsTitle));
    }

    public void sendNewsDetailClickShareButtonEvent(String titleName, String newsID) {
        /**新聞內頁_name_newsID_點擊分享鈕*/
        sendEvent("新聞內頁_" + titleName, newsID, "點擊分享鈕", null);
    }

    public void sendNewsDetailFromSharedFBEvent(String titleName, String newsID) {
        /**新聞內頁_name_newsID_點擊分享鈕-FB*/
        sendEvent("新聞內頁_" + titleName, newsID, "點擊分享鈕-FB", null);
    }

    public void sendNewsDetailFromSharedLineEvent(String titleName, String newsID) {
        /**新聞內頁_name_newsID_點擊分享鈕-LINE*/
        sendEvent("新聞內頁_" + titleName, newsID, "點擊分享鈕-LINE", null);
    }

    /**
     * @param scNewsCat 新聞類別 catName_childCat
     * @param scDatetime 日期 2016-02-16
     * @param scSource 新聞來源 都市生活
     * @param newsID 新聞ID 001
     * @return "%s_%s_%s_%s", scNewsCat, scDatetime, scSource, newsID
     */
    public String getScreenNameFormatter(String scNewsCat, Long scDatetime, String scSource,
                                         String newsID) {
        /**screenName = String.format("%s_%s_%s_%s", scNewsCat, scDatetime, scSource, newsID)*/
        return String.format(Locale.getDefault(), "%s_%s_%s_%s",
                TextUtils.isEmpty(scNewsCat) ? "null" : scNewsCat,
                scDatetime != null ? dateFormat.format(new Date(scDatetime)) : "null",
                TextUtils.isEmpty(scSource) ? "null" : scSource,
                newsID);
    }

    /**
     * The screen name is set on the tracker itself, so it stays in place for later hits, including
     * events that set no screen name of their own.
     */
    private static void sendScreenView(String screenName) {
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * ca becomes the tracker's screen name, la the event category, ac the action and vl the label;
     * null or empty values are left unset. The share events pass newsID as the category, the share
     * type as the action and no label.
     */
    private void sendEvent(String ca, String la, String ac, String vl) {
        if (!TextUtils.isEmpty(ca)) {
            tracker.setScreenName(ca);//屬於哪個Screen之下的Event
        }
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        if (!TextUtils.isEmpty(la)) {
            eventBuilder.setCategory(la);//埋點名稱打在這裡
        }
        if (!TextUtils.isEmpty(ac)) {
            eventBuilder.setAction(ac);//目前動作
        }
        if (!TextUtils.isEmpty(vl)) {
            eventBuilder.setLabel(vl);
        }
        tracker.send(eventBuilder.build());
    }

    public static GAManager getInstance() {
        if (instance == null) {
            instance = new GAManager();
        }
        return instance;
    }

    public void initGA(Context context) {
        tracker = GoogleAnalytics.getInstance(context).newTracker(R.xml.global_tracker);
        // Turns on advertising ID collection for all hits sent through this tracker.
        tracker.enableAdvertisingIdCollection(true);
    }
}
