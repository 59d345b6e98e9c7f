/*
 * Opens a web page or a PDF whose address comes from whichever intent extra onCreate finds first.
 * Seven extras are read: five data objects and two plain URL strings. They are checked in a fixed
 * order, and the first usable one sets currentUrl. A URL containing ".pdf" goes to a PdfLoadTask,
 * which shows pdfView and hides mWebView. Any other http or https URL is loaded straight into
 * mWebView. getmUrl exposes currentUrl to the base class, and finish cancels any running PDF task.
 */
package cc.calraria.ct.activity.activities;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.VO2.AppInfo.AppInfoCatgVO;
import cc.calraria.ct.activity.activity.BaseWebViewActivity;
import cc.calraria.ct.activity.vo.HomepageActivityVO;
import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;
import cc.calraria.ct.activity.vo.news_v1.PushListContentVO;

import java.lang.ref.WeakReference;

import rx.subscriptions.CompositeSubscription;

public class WebViewActivity extends BaseWebViewActivity {

    /**
     * Intent extra keys. Each one holds a single serializable value that onCreate reads. When
     * several are present, only the first usable one in onCreate's check order sets the URL.
     */
    public static final String BUNDLE_SERIALIZABLE_HOME_PAGE_NEWS_VO = "BUNDLE_SERIALIZABLE_HOME_PAGE_NEWS_VO";
    public static final String BUNDLE_SERIALIZABLE_ARTICLE_LIST_CONTENT_VO = "BUNDLE_SERIALIZABLE_ARTICLE_LIST_CONTENT_VO";
    public static final String BUNDLE_SERIALIZABLE_PUSH_LIST_CONTENT_VO = "BUNDLE_SERIALIZABLE_PUSH_LIST_CONTENT_VO";
    public static final String BUNDLE_SERIALIZABLE_HOME_ACTIVITY_VO = "BUNDLE_SERIALIZABLE_HOME_ACTIVITY_VO";
    public static final String BUNDLE_SERIALIZABLE_SIDEMEMU = "BUNDLE_SERIALIZABLE_SIDEMEMU";
    public static final String BUNDLE_SERIALIZABLE_PUSHACTIVITY = "BUNDLE_SERIALIZABLE_PUSHACTIVITY";
    public static final String BUNDLE_SERIALIZABLE_CovAdActivity = "BUNDLE_SERIALIZABLE_CovAdActivity";

    public HomePageNewsVO homePageNews = null;
    public ArticleListContentVO articleListContent = null;
    public PushListContentVO pushListContent = null;
    public HomepageActivityVO homepageActivity = null;
    public AppInfoCatgVO appInfoCatg = null;
    public String pushUrl = "";
    public String covAdUrl = "";
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Set only when currentUrl contains ".pdf". finish cancels it, so it stays null for ordinary
     * web pages.
     */
    public PdfLoadTask pdfTask;

    /**
     * Stays null when no extra matched, so neither loader runs and getmUrl returns null.
     */
    public String currentUrl;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getSerializableExtra returns null for an absent key, and casting null succeeds. That is
        // why each branch below tests for null.
        homePageNews = (HomePageNewsVO) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_HOME_PAGE_NEWS_VO);
        articleListContent = (ArticleListContentVO) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_ARTICLE_LIST_CONTENT_VO);
        pushListContent = (PushListContentVO) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_PUSH_LIST_CONTENT_VO);
        homepageActivity = (HomepageActivityVO) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_HOME_ACTIVITY_VO);
        appInfoCatg = (AppInfoCatgVO) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_SIDEMEMU);
        // Replaces the field's initial empty string with null when the extra is absent. The checks
        // below therefore test both null and empty.
        pushUrl = (String) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_PUSHACTIVITY);
        covAdUrl = (String) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_CovAdActivity);

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Pages may load local files, but file URLs may not read other files or other origins.
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        // Checks the sources in a fixed order: article list, home page news, push list, homepage
        // activity, app info category, push URL string, then ad URL string. For example, an intent
        // carrying both an article and a push URL opens the article.
        if (articleListContent != null) {
            /** 新聞內頁 */

            currentUrl = articleListContent.getHyperLink();

            long created = articleListContent.getPublishDatetimeGMT();
            String title = articleListContent.getTitle();
            String id = articleListContent.getId();


        } else if (homePageNews != null) {
            /** 新聞內頁 */
            currentUrl = homePageNews.getHyperLink();

            String showTagName = "";
            if (homePageNews.getCatShowTag() != null) {
                showTagName = homePageNews.getCatShowTag().getName();
            }

            long created = homePageNews.getCreated();
            String title = homePageNews.getTitle();
            String id = homePageNews.getId();


        } else if (pushListContent != null) {
            /** 新聞內頁-推送 */
            currentUrl = pushListContent.getHyperLink();

            long created = pushListContent.getCreated();
            String title = pushListContent.getTitle();
            String id = pushListContent.getId();


        } else if (homepageActivity != null) {
            /** 活動內頁 */
            currentUrl = homepageActivity.getUrl();

            String title = homepageActivity.getTitle();

        } else if (appInfoCatg != null) {
            currentUrl = appInfoCatg.getUrl();

            String name = appInfoCatg.getName();
        } else if (pushUrl != null && !pushUrl.equals("")) {
            //推播網頁連結
            currentUrl = pushUrl;
        } else if (covAdUrl != null && !covAdUrl.equals("")) {
            //開屏廣告網頁連結
            currentUrl = covAdUrl;

        }

        // Gives this WebView the app's user agent, tagged with this screen's name.
        MyApp.setUserAgent(mWebView, "WebViewActivity");


        if (currentUrl != null && currentUrl.contains(".pdf")) {
            PdfLoadTask task = new PdfLoadTask();
            // The weak reference lets the task reach the activity without keeping it alive on its
            // own after it finishes.
            task.activityReference = new WeakReference<>(this);
            pdfTask = task;
            pdfView.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);

            // Only http and https addresses are fetched. A PDF at any other scheme leaves pdfView
            // shown but empty, with the WebView hidden.
            if (currentUrl != null && (currentUrl.startsWith("http://") || currentUrl.startsWith("https://"))) {
                pdfTask.execute(currentUrl);
            }
        } else {
            // Non-web schemes, such as a "file:" URL, are never loaded, and the page stays blank.
            if (currentUrl != null && (currentUrl.startsWith("http://") || currentUrl.startsWith("https://"))) {
                mWebView.loadUrl(currentUrl);
            }
        }


    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public String getmUrl() {
        return this.currentUrl;
    }


    @Override
    public void finish() {
        // cancel(true) may interrupt the task's background thread. It runs before super.finish so
        // the download stops as the screen closes.
        AsyncTask task = pdfTask;
        if (task != null) {
            task.cancel(true);
        }

        super.finish();

    }
}
