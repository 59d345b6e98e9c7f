/*
 * Shows one news article in a WebView with pull-to-refresh, sharing and back navigation, and
 * records the article as read. onCreate copies the link, time, title, id, category ids and type
 * from the first present of four article extras. It then configures the WebView and cookies,
 * installs the clients and calls loadData. loadData checks the network, shows a loading view,
 * loads the link and writes the read record. The activity registers with ActivityManager on
 * creation and tells it to remove the listener on finish and again on destroy.
 */
package cc.calraria.ct.activity.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.ct.activity.CustomWebChromeClient;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.DialogCancelListener;
import cc.calraria.ct.activity.GreenDAO.Operation;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Utils.ActivityManager;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.StatusBarUtil;
import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;
import cc.calraria.ct.activity.vo.news_v1.PushListContentVO;
import cc.calraria.ct.activity.vo.news_v1.SearchListContentVO;

import java.util.Locale;

import rx.subscriptions.CompositeSubscription;

/**
 * Registered as a listener with ActivityManager. Its notifyActivityFinish callback does nothing
 * here.
 */
public class WebViewCatShowIdsActivity extends AppCompatActivity implements ActivityManager.NewsDetailActivityLimitListener {

    /**
     * These views are filled by ButterKnife.bind in onCreate. They are null before that call and
     * after the binding is unbound.
     */
    @BindView(R.id.layout_root)
    LinearLayout mLinearLayout;
    @BindView(R.id.layout_loading)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * Extra keys. onCreate checks them in this order: article list, home page news, search list,
     * push list.
     */
    public static final String BUNDLE_SERIALIZABLE_HOME_PAGE_NEWS_VO = "BUNDLE_SERIALIZABLE_HOME_PAGE_NEWS_VO";
    public static final String BUNDLE_SERIALIZABLE_ARTICLE_LIST_CONTENT_VO = "BUNDLE_SERIALIZABLE_ARTICLE_LIST_CONTENT_VO";
    public static final String BUNDLE_SERIALIZABLE_SEARCH_LIST_CONTENT_VO = "BUNDLE_SERIALIZABLE_SEARCH_LIST_CONTENT_VO";
    public static final String BUNDLE_SERIALIZABLE_PUSH_LIST_CONTENT_VO = "BUNDLE_SERIALIZABLE_PUSH_LIST_CONTENT_VO";


    public String articleUrl;
    public HomePageNewsVO homePageNews = null;
    public ArticleListContentVO articleListContent = null;
    public SearchListContentVO searchListContent = null;
    public PushListContentVO pushListContent = null;

    public final CompositeSubscription subscriptions = new CompositeSubscription();


    /**
     * These defaults stay when no extra matched: 0 and empty strings are what get stored as read,
     * and articleUrl stays null, so nothing loads.
     */
    public long created = 0;
    public String title = "";
    public String id = "";
    public String categoryIds = "";
    public String type = "";
    /**
     * Passed as the last two arguments of every read record.
     */
    public final String placeholder = "";

    /**
     * Tracks the single loading view so a new one replaces the old one instead of stacking.
     */
    public View loadingView = null;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Must run before any bound view is touched, because the fields are null until then.
        ButterKnife.bind(this);
        // Paired with the notifyRemoveListener calls in finish and onDestroy.
        ActivityManager.getInstance().addActivityLimitListener(this);
        StatusBarUtil.darkMode(this);

        homePageNews = (HomePageNewsVO) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_HOME_PAGE_NEWS_VO);
        articleListContent = (ArticleListContentVO) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_ARTICLE_LIST_CONTENT_VO);
        searchListContent = (SearchListContentVO) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_SEARCH_LIST_CONTENT_VO);
        pushListContent = (PushListContentVO) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_PUSH_LIST_CONTENT_VO);

        if (articleListContent != null) {
            articleUrl = articleListContent.getHyperLink();
            created = articleListContent.getPublishDatetimeGMT();
            title = articleListContent.getTitle();
            id = articleListContent.getId();
            categoryIds = articleListContent.getCategoryIdwww();
            type = articleListContent.getType();

        } else if (homePageNews != null) {
            articleUrl = homePageNews.getHyperLink();
            created = homePageNews.getCreated();
            title = homePageNews.getTitle();
            id = homePageNews.getId();
            categoryIds = homePageNews.getCatShowIdsByOne();
            type = homePageNews.getType();

        } else if (searchListContent != null) {
            articleUrl = searchListContent.getArticleUrl();
            // Search results supply no timestamp, so the read record stores 0.
            created = 0;
            title = searchListContent.getTitle();
            id = searchListContent.getArticleID();
            categoryIds = searchListContent.getCategoryID();
            type = searchListContent.getType();

        } else if (pushListContent != null) {
            articleUrl = pushListContent.getHyperLink();
            created = pushListContent.getCreated();
            title = pushListContent.getTitle();
            id = pushListContent.getId();
            categoryIds = pushListContent.getCategoryID();
            type = pushListContent.getType();

        }
        mSwipeRefreshLayout.setColorSchemeResources(R.color.clickableTintColor);
        // Pull-to-refresh reruns loadData. That replaces the loading view and writes the read
        // record again.
        mSwipeRefreshLayout.setOnRefreshListener(this::loadData);

        // JavaScript, pop-up windows and DOM storage are enabled, and zoom is disabled for the
        // article page.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.setWebChromeClient(new WebChromeClient());

        MyApp.setUserAgent(mWebView, "WebViewCatShowIdsActivity");


        // Accepts first-party cookies everywhere and third-party cookies for this WebView.
        CookieManager mCookieManager = CookieManager.getInstance();
        mCookieManager.setAcceptCookie(true);
        mCookieManager.setAcceptThirdPartyCookies(mWebView, true);


        CookieManager.getInstance().setAcceptCookie(true);
        // 允許載入HTTP和HTTPS混合內容 (for WebView)
        mWebView.getSettings().setMixedContentMode(
                android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // 允許第三方cookie (for WebView)
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);

        // Replaces the plain WebChromeClient set above, since a WebView holds one chrome client at
        // a time.
        mWebView.setWebChromeClient(new CustomWebChromeClient(1));
        // The page client receives this activity.
        mWebView.setWebViewClient(new CatShowWebViewClient(this));


        // Runs last, so the first load goes through the clients and settings configured above.
        loadData();
    }

    @Override
    public void onDestroy() {
        if (this.mWebView != null) {
            // Detaches the WebView from its parent before destroying it. The field is then nulled
            // so later code sees it is gone.
            this.mWebView.removeAllViews();
            ((ViewGroup) this.mWebView.getParent()).removeView(this.mWebView);
            this.mWebView.destroy();
            this.mWebView = null;
        }

        subscriptions.clear();
        // Repeats the removal done in finish, so it also happens when the activity is destroyed
        // without finish().
        ActivityManager.getInstance().notifyRemoveListener(WebViewCatShowIdsActivity.this);


        super.onDestroy();
    }

    @OnClick(R.id.imageView_bar_left_back)
    public void setBackImageView() {
        finish();
    }

    @OnClick(R.id.imageView_bar_right_shared)
    public void setSharedImageView() {
        // Shares only when both title and link are non-empty. The text is the title, a newline,
        // then the link.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(articleUrl)) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, String.format(Locale.getDefault(), "%s%s%s", title, "\n", articleUrl));
            startActivity(Intent.createChooser(sendIntent, "分享至"));
        }
    }

    public final void loadData() {
        // When offline, hides the loading view and shows a dialog. It returns before loading or
        // recording a read.
        if (!DefaultApp.isNetworkAvailable()) {
            setLoadingVisible(false);
            DialogUtils.popInfoDialog(WebViewCatShowIdsActivity.this, getString(R.string.Alert_Message_28), getString(R.string.Alert_Message_29) + getString(R.string.Alert_Message_27), getString(R.string.Alert_ok), new ImgItemControllerListener(this, 3), getResources().getString(R.string.Alert_cancel), new DialogCancelListener(11), false).show();
            return;
        }

        setLoadingVisible(true);


        // Only non-empty http or https links are loaded. Other links leave the loading view
        // showing.
        if (articleUrl != null && !articleUrl.isEmpty() && (articleUrl.startsWith("http://") || articleUrl.startsWith("https://"))) {
            mWebView.loadUrl(articleUrl);
        }

        // Runs on every call, even when no URL was loaded. Each pull-to-refresh therefore records
        // the article again.
        Operation.addHasRead(id, type, categoryIds, title, created, placeholder, placeholder);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks back through the WebView history first. It only reaches the activity
        // when there is no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void notifyActivityFinish() {

    }

    /**
     * true replaces the loading view in mRelativeLayout with a new one. false removes it, and
     * does nothing if none was ever added.
     */
    public final void setLoadingVisible(boolean visible) {


        if (visible) {
            if (loadingView != null) {
                mRelativeLayout.removeView(loadingView);
            }
            // Inflates with the parent but does not attach, so RelativeLayout parameters are
            // built. The view is then added explicitly.
            loadingView = LayoutInflater.from(WebViewCatShowIdsActivity.this).inflate(R.layout.layout_loading, mRelativeLayout, false);
            mRelativeLayout.addView(loadingView);
        } else {
            if (loadingView != null) {
                mRelativeLayout.removeView(loadingView);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the WebView's own pause and resume in step with the activity lifecycle.
        mWebView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void finish() {
        // Every exit reports RESULT_OK with an empty intent and ends with a fade-out transition.
        setResult(RESULT_OK, new Intent());
        ActivityManager.getInstance().notifyRemoveListener(WebViewCatShowIdsActivity.this);
        super.finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

}
