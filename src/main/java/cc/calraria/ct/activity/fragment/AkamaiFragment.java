/*
 * Shows content for one video id in a WebView whose height is a third of the screen plus an extra
 * dimension. onCreate reads the id from the arguments, onCreateView binds the views, and
 * onActivityCreated configures the WebView and loads an iframe URL built from that id. A loading
 * overlay stays visible until a page finishes or a main-frame error occurs. On such an error the
 * page is blanked and a dialog offers retry or finish. onDestroyView tears the WebView down before
 * unbinding.
 */
package cc.calraria.ct.activity.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.melmerio.activity.R;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.StringManager;

public class AkamaiFragment extends BaseFragment {

    /**
     * Argument key for the video id read in onCreate.
     */
    public static final String BUNDLE_STRING_VIDEO_ID = "BUNDLE_STRING_VIDEO_ID";

    /**
     * Set in onCreateView and used in onDestroyView to clear the bound fields.
     */
    private Unbinder unbinder = null;
    private View rootView = null;

    @BindView(R.id.relativeLayout)
    RelativeLayout mRelativeLayout = null;
    @BindView(R.id.webView)
    WebView mWebView = null;
    @BindView(R.id.loadingRelativeLayout)
    RelativeLayout mLoadingRelativeLayout = null;
    @BindDimen(R.dimen.akamai_player_extra_height)
    int mAkamaiPlayerExtraHeight;
    
    private String videoId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null. A missing key leaves videoId null, and that null is then
        // passed to the iframe lookup.
        this.videoId = getArguments().getString(BUNDLE_STRING_VIDEO_ID, null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_akamai, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Uses integer division: a 1920-pixel screen with a 60-pixel extra gives 1920 / 3 + 60 =
        // 700 pixels.
        mRelativeLayout.getLayoutParams().height = MyApp.getScreenHeight(false) / 3 + mAkamaiPlayerExtraHeight;
        return rootView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // JavaScript is enabled and cache and history are cleared before the client is set and
        // anything loads, so each view starts empty.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mLoadingRelativeLayout.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures count. Failed sub-resources leave the page and the
                // overlay unchanged.
                if (!request.isForMainFrame()) {
                    return;
                }
                mLoadingRelativeLayout.setVisibility(View.GONE);
                // Replaces the failed page with an empty one before the dialog appears.
                view.loadUrl("about:blank");
                // The retry and finish listeners each receive this fragment, so they can act on it
                // after the dialog closes.
                DialogUtils.popInfoDialog(
                        getActivity(),
                        null,
                        "網路發生未知錯誤，請稍候重試！)",
                        getString(R.string.retry_button_name),
                        new AkamaiRetryClickListener(AkamaiFragment.this),
                        getString(R.string.finish_button_name),
                        new AkamaiFinishClickListener(AkamaiFragment.this),
                        false).show();
            }
        });

        // Runs after the client is installed, so the first load already reports page finish and
        // errors.
        loadIframe();
    }

    @Override
    public void onDestroyView() {
        // The client is cleared and JavaScript disabled before destroy, so no page callback
        // reaches the fragment once its views are gone. unbind then nulls the bound fields.
        if (mWebView != null) {
            mWebView.setWebViewClient(null);
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Builds the URL through StringManager from the "akamai" key and videoId. While it loads, the
     * overlay is shown and the WebView background is black.
     */
    final void loadIframe() {
        String iframeString = StringManager.getInstance().getIframeString("akamai", videoId);
        // An empty iframe string means nothing is loaded, and the spinner is hidden.
        if(!TextUtils.isEmpty(iframeString)) {
            mLoadingRelativeLayout.setVisibility(View.VISIBLE);
            mWebView.setBackgroundColor(Color.BLACK);
            mWebView.loadUrl(iframeString);
        } else {
            mLoadingRelativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The null check covers calls after onDestroyView, when unbind has nulled the field. A
     * NullPointerException thrown during reload is printed and ignored.
     */
    public void reloadWebView() {
        if(mWebView != null) {
            try {
                mWebView.reload();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }
}
