/*
 * Shows one web page in a WebView inside a swipe-to-refresh layout. onCreate takes the page
 * address from the fragment arguments and sets two flags in the "pushsample" preferences, and
 * onResume sets them again. onCreateView inflates the layout and binds the view fields through
 * ButterKnife. onStart configures the WebView and either loads the address or, with no network,
 * shows a dialog whose confirm button goes to RetryDialogListener. onDestroyView destroys the
 * WebView before releasing the bindings, and the static setLoadingVisible adds or removes a
 * loading overlay in the relative layout.
 */
package cc.calraria.ct.activity.fragments;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.DialogCancelListener;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Utils.AnimUtil;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.activities.ITMainActivity;
import cc.calraria.ct.activity.view.NestedScrollWebView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NewsWebFragment extends Fragment {
    /**
     * Argument key that onCreate reads the page address from.
     */
    public static String BUNDLE_STRING_URL = "BUNDLE_STRING_URL";
    public Unbinder unbinder = null;
    /**
     * Stays null when the fragment has no arguments or the key is absent; onStart passes it to
     * loadUrl unchanged.
     */
    public String url = null;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout = null;
    @BindView(R.id.webView)
    NestedScrollWebView mWebView = null;
    @BindView(R.id.web_frame)
    FrameLayout mFrameLayout = null;
    @BindView(R.id.web_relative)
    RelativeLayout mWebRelativeLayout = null;

    /**
     * Holds the inflated loading overlay between the show and hide calls of setLoadingVisible.
     */
    public View loadingView = null;
    public String title = null;


    public NewsWebFragment()    {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mode 0 is Context.MODE_PRIVATE; apply() writes the two flags asynchronously, so a reader
        // elsewhere may briefly see old values.
        SharedPreferences prefs = getActivity().getSharedPreferences("pushsample", 0);
        prefs.edit()
                .putBoolean("CONTENTHOME", true)
                .putBoolean("CONTENT", true)
                .apply();

        if (getArguments() != null) {
            url = getArguments().getString(NewsWebFragment.BUNDLE_STRING_URL, null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The WebView is emptied, taken out of its parent and destroyed while the field still
        // points to it. unbind() below sets the field to null, so after it the view could no
        // longer be reached here.
        if (mWebView != null){
            mWebView.removeAllViews();
            ((ViewGroup)mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView =null;
        }

        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Static helper that works on the given fragment's bound views, so it must be called between
     * onCreateView and onDestroyView, while mWebRelativeLayout is set.
     */
    public static void setLoadingVisible(NewsWebFragment fragment, boolean show) {
        if (show) {
            // The overlay is added only when the container is empty, so repeated show calls do not
            // stack a second copy.
            if (fragment.mWebRelativeLayout.getChildCount() < 1) {
                fragment.loadingView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.loading, fragment.mWebRelativeLayout, false);
                fragment.mWebRelativeLayout.addView(fragment.loadingView);
            }
        } else {
            // Hiding clears every child of the container, not only the overlay, and then drops the
            // stored reference.
            fragment.mWebRelativeLayout.removeAllViews();
            if (fragment.loadingView != null) {
                if (fragment.loadingView.isShown()) {
                    // release the loading view a little later while it is still on screen
                    new Handler().postDelayed(() -> fragment.loadingView = null, 2000);
                } else {
                    fragment.loadingView = null;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences prefs = getActivity().getSharedPreferences("pushsample", 0);
        prefs.edit()
                .putBoolean("CONTENTHOME", true)
                .putBoolean("CONTENT", true)
                .apply();
    }

   @SuppressLint("SetJavaScriptEnabled")
   @Override
    public void onStart() {
        super.onStart();

        // Skips all setup when the fragment is no longer attached, since the steps below need the
        // activity and resources.
        if (isAdded()) {

            if (getActivity() instanceof ITMainActivity) {
                FloatingActionButton fab = ((ITMainActivity) getActivity()).getFloatingActionButton();
                if (fab != null && fab.getVisibility() == View.VISIBLE) {
                    // A visible floating action button on the main activity is handed to
                    // AnimUtil's scale animation with the arguments -1 and 0.
                    AnimUtil.getIntance().scaleFloatingActionButton(fab,
                            -1, 0);
                }
            }

            mSwipeRefreshLayout.setColorSchemeResources(R.color.blue);
            // SwipeRefreshLayout takes this distance in pixels, so the user must pull 550 px
            // before a refresh starts.
            mSwipeRefreshLayout.setDistanceToTriggerSync(550);
            mSwipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, 0));
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setLoadWithOverviewMode(true);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setLoadsImagesAutomatically(true);
            mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            mWebView.getSettings().setSupportZoom(false);
            mWebView.getSettings().setBuiltInZoomControls(false);

            CookieManager.getInstance().setAcceptCookie(true);

            // With this mode a secure page does not load plain-HTTP subresources.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

            // Third-party cookies are allowed for this WebView only; the line above enables
            // cookies for the whole app.
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);

            WebChromeClientImpl chrome = new WebChromeClientImpl();

            mWebView.setWebChromeClient(chrome);

            WebViewClientImpl client = new WebViewClientImpl(this);


            mWebView.setWebViewClient(client);

            // The page is loaded only when the network check passes. Otherwise the dialog's cancel
            // button gets a DialogCancelListener built with code 13.
            if (DefaultApp.isNetworkAvailable()) {
                mWebView.loadUrl(url);
            } else
                DialogUtils.popInfoDialog(getActivity(), getString(R.string.network_fail_warm), getString(R.string.network_fail_text) + getString(R.string.network_fail_text_retry), getString(R.string.dialog_btn_sure), new RetryDialogListener(this, 0), getResources().getString(R.string.dialog_btn_cancel), new DialogCancelListener(13), false).show();
        }
    }

}
