/*
 * Shows the URL passed in the fragment arguments in a NestedScrollWebView with JavaScript, DOM
 * storage and cookies enabled, plus pull-to-refresh and click listeners on two toolbar images.
 * onCreate reads the arguments, onCreateView binds the views through ButterKnife, and onStart
 * configures the WebView and either loads the page or, when offline, shows a retry dialog.
 * onDestroyView destroys the WebView before unbinding. A back press first closes an open custom
 * view, then steps back through WebView history, and otherwise passes to the host. A static helper
 * adds or removes a loading overlay inside the relative layout.
 */
package cc.calraria.ct.activity.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.calraria.ct.activity.BetterActivityResult;
import cc.calraria.ct.activity.CustomeRelaLayout;
import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.DialogCancelListener;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.activities.ITMainActivity;
import cc.calraria.ct.activity.listeners.OnBackPressedListener;
import cc.calraria.ct.activity.view.NestedScrollWebView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * 以 WebView 顯示網頁的頁面
 */
public class WantrichWebFragment extends Fragment implements OnBackPressedListener {
    public static String BUNDLE_STRING_URL = "BUNDLE_STRING_URL";

    public static String BUNDLE_STRING_CODE = "BUNDLE_STRING_CODE";
    /**
     * Both stay null when the fragment is created without arguments.
     */
    public String url;
    public String code;
    /**
     * Shared with WantrichChromeClient: onBackPressed treats a non-null customView as an open
     * custom view and asks chromeClient to hide it.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    public int originalOrientation;
    public View customView;
    public WantrichChromeClient chromeClient;
    /**
     * Kept so onPause can dismiss the offline dialog if it is still showing.
     */
    public Dialog infoDialog;

    /**
     * Assigned in onCreateView and released in onDestroyView, so the bound view fields below are
     * only usable between those two calls.
     */
    public Unbinder unbinder = null;
    @BindView(R.id.webview)
    NestedScrollWebView mWebView = null;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout = null;

    @BindView(R.id.frameLayout)
    FrameLayout mFrameLayout = null;

    @BindView(R.id.web_relative_layout)
    CustomeRelaLayout mWebRelativeLayout = null;
    @BindView(R.id.Toolbar)
    ConstraintLayout Toolbar = null;
    @BindView(R.id.BackImageView)
    ImageView BackImageView = null;
    @BindView(R.id.NextImageView)
    ImageView NextImageView = null;
    /**
     * Overlay inflated by toggleLoadingView.
     */
    public View loadingView = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_wantritch_webview, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same two flags are written on create and again in onResume, so they are set each
        // time the page comes back to the foreground; mode 0 is MODE_PRIVATE.
        SharedPreferences preferences = getActivity().getSharedPreferences("pushsample", 0);
        preferences.edit().putBoolean("CONTENTHOME", true).putBoolean("CONTENT",true).apply();
        BetterActivityResult.registerActivityForResult(this);
        if (getArguments() != null) {
            url = getArguments().getString(BUNDLE_STRING_URL, null);
            code = getArguments().getString(BUNDLE_STRING_CODE, null);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences preferences = getActivity().getSharedPreferences("pushsample", 0);
        preferences.edit().putBoolean("CONTENTHOME", true).putBoolean("CONTENT",true).apply();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onStart() {
        super.onStart();
        // Setup runs only while attached. The floating button is animated only when the host is
        // ITMainActivity and the button is currently visible.
        if (isAdded()) {
            //关闭fab
            if (getActivity() instanceof ITMainActivity) {
                FloatingActionButton FAB = ((ITMainActivity) getActivity()).getFloatingActionButton();
                if (FAB != null && FAB.getVisibility() == View.VISIBLE) {
                    AnimUtil.getIntance().scaleFloatingActionButton(FAB, -1, 0);
                }
            }
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
            // The distance is in pixels that the indicator must be pulled before a refresh fires.
            mSwipeRefreshLayout.setDistanceToTriggerSync(550);
            mSwipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, 1));
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setLoadWithOverviewMode(true);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setLoadsImagesAutomatically(true);
            mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            mWebView.getSettings().setSupportZoom(false);
            mWebView.getSettings().setBuiltInZoomControls(false);
            // Accepting cookies on CookieManager applies to the whole app, whereas the third-party
            // cookie setting below applies to this WebView alone.
            CookieManager.getInstance().setAcceptCookie(true);
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
            chromeClient = new WantrichChromeClient(this);
            mWebView.setWebChromeClient(chromeClient);
            BackImageView.setOnClickListener(new ForgotClickListener(this, 0));
            NextImageView.setOnClickListener(new ForgotClickListener(this, 1));
            mWebView.setWebViewClient(new WantrichWebViewClient(this));
            // Because this runs in onStart, the connectivity check and the loadUrl call repeat
            // every time the fragment becomes visible again.
            if (!DefaultApp.isNetworkAvailable()) {
                infoDialog = DialogUtils.popInfoDialog(getActivity(), getString(R.string.err_nonetwork_title1), getString(R.string.err_nonetwork) + getString(R.string.settings), getString(R.string.action_retry), new RetryDialogListener(this,1), getResources().getString(R.string.dialog_btn_cancel), new DialogCancelListener(14), false);
                infoDialog.show();
            } else {
                mWebView.loadUrl(url);
            }
        }
    }


    @Override
    public void onDestroyView() {
        // The WebView is detached from its parent before destroy(), and the field is nulled so the
        // destroyed instance is not reused.
        if (mWebView != null) {
            mWebView.removeAllViews();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        unbinder.unbind();

        super.onDestroyView();
    }


    @Override
    public boolean onBackPressed() {
        if (customView != null) {
            chromeClient.onHideCustomView();
            return false;
        } else if (mWebView.canGoBack()) {
            mWebView.goBack();
            return false;
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (infoDialog != null && infoDialog.isShowing()) {
            infoDialog.dismiss();
        }
    }

    /**
     * 顯示或是去掉loading view
     *
     * @param isAdd 是否要加上
     */
    public static void toggleLoadingView(WantrichWebFragment fragment, boolean isAdd) {
        // Adding is skipped whenever the relative layout already has any child, so repeated calls
        // add at most one overlay. Removing clears every child of that layout, not only the
        // overlay.
        if (isAdd) {
            if (fragment.mWebRelativeLayout.getChildCount() < 1) {
                fragment.loadingView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.fragment_login_loading, fragment.mWebRelativeLayout, false);
                fragment.mWebRelativeLayout.addView(fragment.loadingView);
            }
        } else {
            fragment.mWebRelativeLayout.removeAllViews();
            if (fragment.loadingView != null) {
                if (fragment.loadingView.isShown()) {
                    new Handler().postDelayed(new DelayedLoadingHider(fragment, 1), 2000L);
                } else {
                    fragment.loadingView = null;
                }
            }
        }
    }

}
