/*
 * Decides whether a cover ad applies to a content type, and how long to wait before the ad task
 * runs next, using the time stored by PersonalizeManager; it also wipes WebView cookies, cache and
 * history. A single instance is created lazily by getInstance, without synchronization.
 */
package cc.calraria.ct.activity.Utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import cc.calraria.ct.activity.VO2.AdConfig.CoverAdOfContentVO;

public class AdConfigManager {
    private static AdConfigManager instance;
    public static final String CLOSE_URL = "http://www.news-site.example/adevent/slot/adclose.html";

    /**
     * @return 0 狀態關閉或不含此內容類型, 1 intervalCheck 為 0, 2 其他
     */
    public int inspectStartAd(int content, CoverAdOfContentVO vo) {
        int status = 0;
        // A status of 0 disables the ad for every content type; otherwise the content type must be
        // in the list, and intervalCheck then chooses between 1 and 2.
        if (vo.getStatus() != (short) 0) {

            if (vo.getContentType().contains(content)) {

                status = (vo.getIntervalCheck() == (short) 0) ? 1 : 2;

            } else {

                status = 0;

            }

        } else {
            status = 0;
        }


        return status;
    }

    public long inspectAdTaskSchedulelDelayTime(long currentTime, long intervalTime) {

        // The delay is never 0. With a recorded time of 1000, a current time of 1600 and an
        // interval of 1000, 600 has elapsed, so the result is 400. An elapsed time of 0, or of at
        // least the interval, returns 1. A recorded time later than the current time makes the
        // result larger than the interval.
        long recordTime = PersonalizeManager.getInstance().getAdRecordTime();
        Log.e("AdConfigManager", "=====記錄的時間->" + recordTime + ", 目前時間->" + currentTime + ", 差距->" + (currentTime - recordTime));


        long delayTime = 0;
        if (currentTime - recordTime == 0) {
            Log.e("AdConfigManager", "=====立即執行排程～");
            delayTime = 1;
        } else if (currentTime - recordTime >= intervalTime) {
            Log.e("AdConfigManager", "=====立即執行排程～");
            delayTime = 1;
        } else {
            Log.e("AdConfigManager", "不執行排程～");
            delayTime = intervalTime - (currentTime - recordTime);
        }


        return delayTime;
    }


    @Deprecated
    public void clearCookiesAndCache(Context context, WebView mWebView) {

        // API 22 and newer clear and flush through CookieManager alone; older releases wrap the
        // removal in a CookieSyncManager start, stop and sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }

        // Passing true also deletes the WebView's disk cache files, not just its memory cache.
        mWebView.clearCache(true);
        mWebView.clearHistory();

    }


    public static AdConfigManager getInstance() {
        if (instance == null) {
            instance = new AdConfigManager();
        }
        return instance;
    }

}
