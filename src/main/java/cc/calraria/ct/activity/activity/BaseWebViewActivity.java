/*
 * Shows a web page in a WebView for one of several content objects passed in the launching Intent.
 * onCreate binds the views and takes the URL, title, time and id from the first non-null object.
 * It then configures the WebView and pull-to-refresh. onResume reloads the page each time, or
 * shows a retry dialog when the network is down. The share button sends the title and URL to a
 * chooser, the back key walks the WebView's history first, and finish may restart MainActivity
 * when no other activity remains.
 */
package cc.calraria.ct.activity.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.CustomWebChromeClient;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.DialogCancelListener;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GTManager;
import cc.calraria.ct.activity.Utils.StatusBarUtil;
import cc.calraria.ct.activity.VO2.AppInfo.AppInfoCatgVO;
import cc.calraria.ct.activity.vo.HomepageActivityVO;
import cc.calraria.ct.activity.vo.news_v1.ArticleListContentVO;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;
import cc.calraria.ct.activity.vo.news_v1.PushListContentVO;

import com.github.barteksc.pdfviewer.PDFView;

import dialogs.DialogButtonListener;

import java.util.Locale;

import rx.subscriptions.CompositeSubscription;

public class BaseWebViewActivity extends AppCompatActivity {

    public ArticleListContentVO articleListContentVO = null;
    public PushListContentVO pushListContentVO = null;
    public HomepageActivityVO homepageActivityVO = null;
    public AppInfoCatgVO appInfoCatgVO = null;
    /**
     * Intent extra keys; onCreate reads each one as a Serializable and casts it to the matching
     * type, so a sender must put an object of that type under each key it uses.
     */
    public static final String BUNDLE_SERIALIZABLE_HOME_PAGE_NEWS_VO = "BUNDLE_SERIALIZABLE_HOME_PAGE_NEWS_VO";
    public static final String BUNDLE_SERIALIZABLE_ARTICLE_LIST_CONTENT_VO = "BUNDLE_SERIALIZABLE_ARTICLE_LIST_CONTENT_VO";
    public static final String BUNDLE_SERIALIZABLE_PUSH_LIST_CONTENT_VO = "BUNDLE_SERIALIZABLE_PUSH_LIST_CONTENT_VO";
    public static final String BUNDLE_SERIALIZABLE_HOME_ACTIVITY_VO = "BUNDLE_SERIALIZABLE_HOME_ACTIVITY_VO";
    public static final String BUNDLE_SERIALIZABLE_SIDEMEMU = "BUNDLE_SERIALIZABLE_SIDEMEMU";

    /**
     * Subscriptions gathered here are cleared in onDestroy.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * categoryName, publishTime, title and id feed the share text and the analytics screen name
     * built in setSharedImageView; when the chosen source object does not supply one, it keeps
     * this default.
     */
    public String categoryName = "";
    public long publishTime = 0;
    public String title = "";
    public String id = "";

    public static final String BUNDLE_SERIALIZABLE_PUSHACTIVITY = "BUNDLE_SERIALIZABLE_PUSHACTIVITY";

    @BindView(R.id.mwebViewActivity_Toolbar)RelativeLayout mwebViewActivity_Toolbar;

    /**
     * Static, so it is shared by every instance and overwritten by each onCreate, with null when
     * the extra is absent.
     */
    public static HomePageNewsVO homePageNewsVO;

    public final String defaultUrl = "";

    /**
     * Set in onCreate from the chosen source object and read back through getmUrl when sharing.
     */
    public String mUrl;
    public String mtestUrl="";

    /**
     * Kept so that onPause can dismiss the retry dialog if it is still showing.
     */
    public Dialog dialog = null;

    @BindView(R.id.mLinearLayout) LinearLayout mLinearLayout = null;
    @BindView(R.id.mRelativeLayout) RelativeLayout mRelativeLayout = null;
    @BindView(R.id.mSwipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout = null;
    @BindView(R.id.mWebView) public WebView mWebView = null;

    /**
     * Holds only the most recent progress view inflated by showLoading.
     */
    public View loadingView = null;
    @BindView(R.id.pdfView) public PDFView pdfView = null;

    /**
     * Reloads the current page when the network is available, showing the loading view first;
     * otherwise it hides the loading view and shows an info dialog whose buttons use
     * DialogButtonListener index 1 and DialogCancelListener 16.
     */
    public final void reloadPage(){
        if (!DefaultApp.isNetworkAvailable()) {
            showLoading(false);
            dialog = DialogUtils.popInfoDialog(BaseWebViewActivity.this, getString(R.string.web_view_txt_connection_fail_text), getString(R.string.web_view_txt_connection_warning_text) +  getString(R.string.common_app_name_text),
                    getString(R.string.web_view_txt_connection_refresh_text), new DialogButtonListener(BaseWebViewActivity.this, 1),
                    getResources().getString(R.string.common_ok_btn_text), new DialogCancelListener(16),false);
            dialog.show();
        } else {
            showLoading(true);
            // reload repeats the WebView's current page rather than loading mUrl.
            mWebView.reload();
        }

    }

    @Override
    public void finish() {
        super.finish();
        if(!MyApp.is_havehomepage()) {
            if(!MyApp.bool_isfinishallactivity&&!(MyApp.array_activitytask.size()>1)) {
                ActivityCompat.finishAffinity(BaseWebViewActivity.this);
                Intent intent = new Intent(BaseWebViewActivity.this, MainActivity.class);
                intent.putExtra("isshouldbanner",false);
                startActivity(intent);
            }
        }
        // Replaces the default exit animation with a fade-out and no enter animation.
        overridePendingTransition(0, android.R.anim.fade_out);

    }

    /**
     * true inflates a new progress view into mRelativeLayout; false removes the stored one, if
     * any.
     */
    public final void showLoading(boolean is){
        if(is) {
            // Inflated with attachToRoot false so the layout params come from mRelativeLayout
            // while the view is added explicitly on the next line.
            loadingView = LayoutInflater.from(this).inflate(R.layout.progressbar_fragment, mRelativeLayout, false);
            mRelativeLayout.addView(loadingView);
        }else{
            if(loadingView!=null) {
                mRelativeLayout.removeView(loadingView);
            }
        }
    }

    public String getmUrl() {
        return mUrl;
    }

    /**
     * Returns true when the package manager knows an app whose package name is uri; an unknown
     * name throws NameNotFoundException, which is caught and leaves info null, so the result is
     * false.
     */
    public Boolean isExistApp(Context mcontext, String uri){
        ApplicationInfo info=null;
        try {
            info = mcontext.getPackageManager().getApplicationInfo(uri, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if(info!=null) {
            return true;
        }
        return false;
   }



    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind needs the inflated layout, so setContentView must run first.
        setContentView(R.layout.activity_webview);

        ButterKnife.bind(this);

        StatusBarUtil.darkMode(this);

        homePageNewsVO = (HomePageNewsVO) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_HOME_PAGE_NEWS_VO);
        articleListContentVO = (ArticleListContentVO) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_ARTICLE_LIST_CONTENT_VO);
        pushListContentVO = (PushListContentVO) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_PUSH_LIST_CONTENT_VO);
        homepageActivityVO = (HomepageActivityVO) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_HOME_ACTIVITY_VO);
        appInfoCatgVO = (AppInfoCatgVO) getIntent().getSerializableExtra(BUNDLE_SERIALIZABLE_SIDEMEMU);


        // Only the first non-null source object is used, in this order: article, home page news,
        // push, home page activity, side menu. The last two set no publishTime or id, which keep 0
        // and "".
        if(articleListContentVO!=null){
            mUrl = articleListContentVO.getHyperLink();
            categoryName = null;
            publishTime = articleListContentVO.getPublishDatetimeGMT();
            title = articleListContentVO.getTitle();
            id = articleListContentVO.getId();

        }else if(homePageNewsVO!=null) {
            mUrl = homePageNewsVO.getHyperLink();
            // The category name comes from the show tag only when that tag is present; otherwise
            // it is null.
            categoryName = homePageNewsVO.getCatShowTag() != null ? homePageNewsVO.getCatShowTag().getName() : null;
            publishTime = homePageNewsVO.getCreated();
            title = homePageNewsVO.getTitle();
            id = homePageNewsVO.getId();

        } else if(pushListContentVO!=null){
            mUrl = pushListContentVO.getHyperLink();
            categoryName = null;
            publishTime = pushListContentVO.getCreated();
            title = pushListContentVO.getTitle();
            id = pushListContentVO.getId();

        } else if(homepageActivityVO!=null){
            mUrl = homepageActivityVO.getUrl();
            categoryName = null;
            title = homepageActivityVO.getTitle();
        }else if(appInfoCatgVO!=null){
            mUrl = appInfoCatgVO.getUrl();
            categoryName = null;
            title = appInfoCatgVO.getName();
        }else {
            // Fallback used only when defaultUrl is a non-empty string; otherwise mUrl is left
            // unset by this chain.
            if(defaultUrl!=null && !defaultUrl.equals("")) {
                mUrl=defaultUrl;
                categoryName = null;
                title = "";
            }
        }

        mSwipeRefreshLayout.setColorSchemeResources(R.color.common_red_background_color);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this ,2));



        // 啟用JavaScript
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Lets page scripts open windows without a user gesture.
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        // Overview mode zooms the page out so its content fits the view's width.
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        // Passing true also removes the cached files on disk, not only the in-memory cache.
        mWebView.clearCache(true);
        CookieManager.getInstance().setAcceptCookie(true);

        WebSettings webSettings = mWebView.getSettings();
        // Compatibility mode lets an HTTPS page load some insecure subresources, such as images,
        // that the strict mode would block.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Third-party cookies are off by default for a WebView on newer Android versions, so they
        // are enabled for this WebView here.
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);

        mWebView.setWebChromeClient(new CustomWebChromeClient(2));
        mWebView.setWebViewClient(new BaseWebViewClient(this));

    }


    @Override
    public void onDestroy() {
        // The WebView is removed from its parent before destroy, and the field is nulled so later
        // code sees no WebView; the cast assumes the WebView still has a parent.
        if (mWebView != null) {
            mWebView.removeAllViews();
            ((ViewGroup) (mWebView.getParent())).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }

        // clear unsubscribes everything that was added and leaves the CompositeSubscription
        // usable.
        subscriptions.clear();

        super.onDestroy();
    }

    // mWebView可以返回上一頁而不會離開
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the activity stays open; with no history left,
        // the key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses the WebView together with the activity.
        mWebView.onPause();
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();

    }

    @Override
    public void onResume() {
        super.onResume();

        mWebView.onResume();
        // Runs on every resume, including the first one after onCreate, so the page is reloaded
        // each time the activity returns to the foreground.
        reloadPage();
    }

    @OnClick(R.id.mBackImageView)
    public void setBackImageView() {
        finish();
    }

    @OnClick(R.id.mSharedImageView)
    public void setSharedImageView() {
        String url = getmUrl();
        // Nothing is shared when the URL is null or empty.
        if (TextUtils.isEmpty(url)) return;
            // The category is reset to "" before the screen name is built, so analytics always get
            // an empty category from this method.
            categoryName = "";
            // Analytics events are sent only when AppConfig.bool_ishaveGCM is set.
            if(AppConfig.bool_ishaveGCM) {
                String screenName = GTManager.getInstance().getScreenNameFormatter(categoryName, publishTime, title,id);
                GTManager.getInstance().sendNewsDetailClickShareButtonEvent(screenName, title);
            }


        Intent it = new Intent(Intent.ACTION_SEND);
        it.setType("text/plain");
            Locale.getDefault();
            // The share text is the title, a newline, then the URL; for example, title "Daily
            // news" and URL "u" give "Daily news\nu".
            it.putExtra(Intent.EXTRA_TEXT, title + "\n" + getmUrl());

        startActivity(Intent.createChooser(it, "分享至"));
    }

}
