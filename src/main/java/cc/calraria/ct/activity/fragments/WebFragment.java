/*
 * Hosts a NestedScrollWebView that loads the URL passed in the fragment arguments, with
 * pull-to-refresh, a loading overlay and back navigation through page history. onActivityCreated
 * configures the WebView and installs a WebViewClient that intercepts share and comment links.
 * Share links open the Facebook share dialog or a LINE send intent. Comment links open
 * FbCommentActivity for a result, and a RESULT_OK return reloads the page.
 * shouldOverrideUrlLoading records the latest URLs containing /m/ and /t/ in fields that the share
 * and comment methods read, and onDestroyView destroys the WebView before releasing the
 * ButterKnife bindings.
 */
package cc.calraria.ct.activity.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.activities.FbCommentActivity;
import cc.calraria.ct.activity.activities.ITMainActivity;
import cc.calraria.ct.activity.listeners.OnBackPressedListener;
import cc.calraria.ct.activity.shared.SharedManager;
import cc.calraria.ct.activity.view.NestedScrollWebView;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.util.Locale;

@SuppressWarnings("WeakerAccess")
public class WebFragment extends Fragment implements OnBackPressedListener {

    /**
     * Argument key under which callers put the page URL; onCreate reads it.
     */
    public static String BUNDLE_STRING_URL = "BUNDLE_STRING_URL";
    /**
     * Request code for FbCommentActivity; onActivityResult matches on it to reload the page after
     * a RESULT_OK return.
     */
    private static final int REQUEST_CODE_FB_COMMENT = 2;
    /**
     * Non-null while a custom view is shown; onBackPressed then closes it through the chrome
     * client instead of navigating back.
     */
    View mCustomView;
    WebChromeClient.CustomViewCallback mCustomViewCallback;
    int mWebViewY;
    /**
     * Used as the Facebook share title and as the first line of the LINE text; onReceivedError
     * clears it to an empty string.
     */
    String mMPageTitle;
    /**
     * Last URL containing /m/ seen by shouldOverrideUrlLoading. LINE sends it, and LINE links are
     * intercepted only once it is non-empty.
     */
    String mMPageUrl;
    /**
     * Last URL containing /t/; jumpToFBComment passes it to FbCommentActivity.
     */
    String mFbCommentUrl;

    private Unbinder mUnbinder = null;
    @BindView(R.id.webView)
    NestedScrollWebView mWebView = null;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout = null;
    @BindView(R.id.webLayout)
    FrameLayout mFrameLayout = null;
    @BindView(R.id.webRelativeLayout)
    RelativeLayout mWebRelativeLayout = null;
    //url
    private String mUrl;
    /**
     * Kept so onBackPressed can call onHideCustomView on the same client the WebView uses.
     */
    private WebFragmentChromeClient mWebChromeClient;
    /**
     * Progress view inflated by setLoadingView; it lives inside mWebRelativeLayout while a page
     * loads.
     */
    private View mProgressBarView = null;

    public WebFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null when the arguments lack the key, and mUrl is what onActivityCreated
            // loads.
            mUrl = getArguments().getString(BUNDLE_STRING_URL, null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only when hosted by ITMainActivity with a visible floating action button is that button
        // animated through AnimUtil.
        if (getActivity() instanceof ITMainActivity) {
            FloatingActionButton fab = ((ITMainActivity) getActivity()).getFloatingActionButton();
            if (fab != null && fab.getVisibility() == View.VISIBLE) {
                AnimUtil.getIntance().scaleFloatingActionButton(fab, -1, 0);
            }
        }
        //setting SwipeRefreshLayout
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.setDistanceToTriggerSync(550);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            //重新整理
            mWebView.reload();
            // The spinner is stopped at once; page-load progress is shown instead by
            // setLoadingView, through onPageStarted and onPageFinished.
            mSwipeRefreshLayout.setRefreshing(false);
        });

        //setting WebView
        mWebView.getSettings().setJavaScriptEnabled(true);
        //自適應螢幕
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        //Web頁面圖片自動加載
        mWebView.getSettings().setLoadsImagesAutomatically(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
        //啟用應用程式快取
        mWebView.getSettings().setAppCacheEnabled(true);
        //允許javascript開啟新窗口
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //不支援縮放功能
        mWebView.getSettings().setSupportZoom(false);
        //不顯示縮放工具ui
        mWebView.getSettings().setBuiltInZoomControls(false);
        //接受cookie
        CookieManager.getInstance().setAcceptCookie(true);
        //混合模式，允許https存取HTTP圖片與媒體
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Both calls need API 21, so older devices keep the platform defaults for mixed
            // content and third-party cookies.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        }

        //主要處理解析，渲染網頁等瀏覽器做的事情
        mWebChromeClient = new WebFragmentChromeClient(this);
        mWebView.setWebChromeClient(mWebChromeClient);

        //WebViewClient就是幫助WebView處理各種通知，請求事件
        mWebView.setWebViewClient(new WebViewClient() {

            // Checks run in order, and mMPageUrl is updated before any of them, so a URL can be
            // both recorded and intercepted. For example, a URL with /m/ and /t/ sets mMPageUrl
            // and then opens the comment screen. A LINE link with an empty mMPageUrl falls through
            // to the /t/ check. Returning true keeps the WebView from loading the URL, and false
            // lets it load normally.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //url連結包含 /m/
                if (url.contains("/m/")) {
                    //加入m page url(用來分享用)
                    mMPageUrl = url;
                }
                //使用FB自帶方法分享連結
                if (url.contains("/sharer.php?")) {
                    sharedToFacebook(url);
                    return true;
                } else if (url.contains("http://line.naver.jp/R/msg/text/") && !TextUtils.isEmpty(mMPageUrl)) {
                    //使用LINE分享功能
                    sharedToLineApp();
                    return true;
                } else if (url.contains("/t/")) {
                    //進入留言版
                    mFbCommentUrl = url;
                    jumpToFBComment();
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // setLoadingView adds the overlay only when the layout has no children, so
                // repeated page starts do not stack overlays.
                setLoadingView(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setLoadingView(false);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The load is cancelled on any SSL error, and the overlay is removed here
                // directly.
                handler.cancel();
                setLoadingView(false);
            }

            // This overload takes a WebResourceRequest, so it is only invoked on API 23 and above.
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                //清空標題
                mMPageTitle = "";
            }
        });

        // Without a network the page is not loaded. The dialog's retry button loads mUrl once
        // without re-checking connectivity, and cancel has no listener.
        if (!DefaultApp.isNetworkAvailable()) {
            //沒網路
            DialogUtils.popInfoDialog(getActivity(), null, getString(R.string.network_error_message),
                    getString(R.string.retry), (dialogInterface, i) -> {
                        mWebView.loadUrl(mUrl);
                    }, getString(R.string.cancel), null, false).show();
        } else {
            mWebView.loadUrl(mUrl);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onDestroyView() {
        // The WebView is detached from its parent and destroyed before mUnbinder.unbind(), which
        // also nulls this field.
        if (mWebView != null) {
            mWebView.removeAllViews();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only REQUEST_CODE_FB_COMMENT is handled; any other code just reaches the superclass.
        switch (requestCode) {
            case REQUEST_CODE_FB_COMMENT:
                if (resultCode == Activity.RESULT_OK) {
                    //重新整理
                    mWebView.reload();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only when there is neither a custom view nor back history. Closing a custom
        // view or going back returns false.
        boolean result = false;
        if (mCustomView != null) {
            mWebChromeClient.onHideCustomView();
        } else {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * 跳到fb留言版
     */
    final void jumpToFBComment() {
        // Does nothing when no comment URL has been recorded.
        if (!TextUtils.isEmpty(mFbCommentUrl)) {
            Intent intent = new Intent(getActivity(), FbCommentActivity.class);
            intent.putExtra("BUNDLE_STRING_SRCLINK", mFbCommentUrl);
            // Started for a result so that onActivityResult can reload the page when the comment
            // screen returns RESULT_OK.
            startActivityForResult(intent, REQUEST_CODE_FB_COMMENT);
            if (getActivity() != null) {
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    }

    /**
     * 分享至Facebook
     */
    final void sharedToFacebook(String url) {
        // Shares only if the Facebook app package is installed; otherwise a not-installed message
        // is shown.
        if (SharedManager.getInstance().appInstalledOrNot(getActivity().getApplicationContext(), "com.facebook.katana")) {
            // The shared address is the text between the first and second ?, minus its first two
            // characters. For example, sharer.php?u=X gives u=X and then X. A query of exactly two
            // characters, such as u=, is skipped, and any later & parameters stay in the shared
            // URL.
            String[] ss = url.split("\\?");
            if (ss.length > 1) {
                //取得網址
                String sharedUrl = ss[1];
                if (!TextUtils.isEmpty(sharedUrl) && sharedUrl.length() > 2) {
                    //去除開頭兩個字元
                    sharedUrl = sharedUrl.substring(2, sharedUrl.length());

                    //FB分享
                    ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
                    builder.setContentDescription("晨光快報 報你知！");
                    if (!TextUtils.isEmpty(mMPageTitle)) {
                        builder.setContentTitle(mMPageTitle);
                    }
                    //設定分享網址
                    builder.setContentUrl(Uri.parse(sharedUrl));

                    ShareDialog shareDialog = new ShareDialog(getActivity());
                    shareDialog.show(builder.build());
                }
            }
        } else {
            //判斷是否有通知權限
            if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                Toast.makeText(getActivity(), "您尚未安裝Facebook App,無法分享!", Toast.LENGTH_SHORT).show();
            } else {
                Snackbar.make(mWebView, "您尚未安裝Facebook App,無法分享!", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 分享至LINE APP
     */
    final void sharedToLineApp() {
        // When LINE is installed, sends the text straight to its chat-selection activity;
        // otherwise it shows the not-installed message as sharedToFacebook does.
        if (SharedManager.getInstance().appInstalledOrNot(getActivity().getApplicationContext(), "jp.naver.line.android")) {
            Intent intent = new Intent();
            intent.setClassName("jp.naver.line.android", "jp.naver.line.android.activity.selectchat.SelectChatActivity");
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Text is the title, a newline and mMPageUrl; a null title is formatted as the word
            // null.
            intent.putExtra(Intent.EXTRA_TEXT, String.format(Locale.getDefault(), "%s\n%s", mMPageTitle, mMPageUrl));
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            //判斷是否有通知權限
            if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                Toast.makeText(getActivity(), "您尚未安裝LINE App,無法分享!", Toast.LENGTH_SHORT).show();
            } else {
                Snackbar.make(mWebView, "您尚未安裝LINE App,無法分享!", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 設置loading, 一開始加入web relative layout 一個loading view
     * web加載完後移除loading view
     *
     * @param isLoading true 加入loading view;false 移除
     */
    final void setLoadingView(boolean isLoading) {
        // Adds the overlay only when mWebRelativeLayout is empty, so repeated load starts keep a
        // single progress view. Removal clears every child of that layout, not just the progress
        // view.
        if (isLoading) {
            //撈取資料時，wrl會加入loading view
            if (mWebRelativeLayout.getChildCount() <= 0) {
                mProgressBarView = LayoutInflater.from(getActivity()).inflate(R.layout.view_circle_loading, mWebRelativeLayout, false);
                mWebRelativeLayout.addView(mProgressBarView);
            }
        } else {
            //撈完資料移除loading view
            mWebRelativeLayout.removeAllViews();
        }
    }

    /**
     * Returns (scrollY - top) / contentHeight with integer division; for example, scrollY 1500,
     * top 0 and content height 1000 give 1.
     */
    final int calculateProgression(WebView webView) {
        int positionTopView = webView.getTop();
        int contentHeight = webView.getContentHeight();
        int currentScrollPosition = webView.getScrollY();
        return (currentScrollPosition - positionTopView) / contentHeight;
    }

}
