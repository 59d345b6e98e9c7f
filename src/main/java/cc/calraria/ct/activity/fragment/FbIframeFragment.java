/*
 * Shows a Facebook video in a WebView by loading an HTML iframe snippet built from a video id
 * passed in the fragment arguments. onCreate reads the id, onCreateView inflates and binds the
 * layout and sizes the container, and onActivityCreated configures the WebView and starts the
 * load, so loadIframe and the progress helper depend on both earlier steps. A progress indicator
 * is shown while loading and hidden when the page finishes or fails, and a main-frame failure
 * offers retry or return through a dialog.
 */
package cc.calraria.ct.activity.fragment;

import android.annotation.SuppressLint;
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

import cc.calraria.ct.R;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.StringManager;

/**
 * facebook video iframe
 */
public class FbIframeFragment extends BaseFragment {

    /*
    * Variable
    * */

    public static final String BUNDLE_STRING_VIDEO_ID = "BUNDLE_STRING_VIDEO_ID";

    private String videoId;

    @BindDimen(R.dimen.height_player)
    int mPlayerHeight;

    /*
    * View
    * */

    @BindView(R.id.wendu_fragmentContainer) RelativeLayout mRelativeLayout = null;
    @BindView(R.id.wendu_webView) WebView mWebView = null;

    /*
    * Constructor
    * */

    private Unbinder unbinder = null;
    private View rootView = null;

    public FbIframeFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // Bundle; a missing id key falls back to an empty string.
        videoId = getArguments().getString(BUNDLE_STRING_VIDEO_ID, "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root_view = inflater.inflate(R.layout.wendu_fragment_fb_iframe, container, false);
        rootView = root_view;
        unbinder = ButterKnife.bind(this, root_view);

        // Container height is a third of the screen height plus the bound player height; for
        // example a 1920 px screen and a 600 px dimension give 640 + 600 = 1240 px.
        mRelativeLayout.getLayoutParams().height = (MyApp.getScreenHeight(false) / 3) + mPlayerHeight;

        return root_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                layoutProgressDialogFrameLayout(false);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors from subresources such as scripts or images are ignored; only a failed
                // main page hides the progress indicator, blanks the view and shows the retry
                // dialog.
                if (!request.isForMainFrame()) {
                    return;
                }

                layoutProgressDialogFrameLayout(false);
                view.loadUrl("about:blank");
                DialogUtils.popInfoDialog(FbIframeFragment.this.getActivity(), null, "網路發生未知錯誤，請稍候重試！)", getString(R.string.text_btn_retry), new FbIframeRetryClickListener(FbIframeFragment.this),
                        getString(R.string.text_btn_return), new FbIframeFinishClickListener(FbIframeFragment.this), false).show();
            }
        });

        loadIframe();
    }

    @Override
    public void onDestroyView() {

        // Teardown happens before unbind, because unbind sets mWebView to null; the client is
        // detached first so no callback reaches this fragment while the WebView is destroyed.
        if(mWebView != null) {
            mWebView.setWebViewClient(null);
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.removeAllViews();
            mWebView.destroy();
        }

        unbinder.unbind();
        super.onDestroyView();
    }

    /*
    * Method
    * */

    final void loadIframe() {
        layoutProgressDialogFrameLayout(true);

        String iframe = StringManager.getInstance().getIframeString("fb", videoId);

        // With an empty iframe nothing loads, so the progress indicator is hidden at once.
        if (!TextUtils.isEmpty(iframe)) {
            mWebView.setBackgroundColor(0xFF000000);
            mWebView.loadData(iframe, "text/html", "UTF-8");
        } else {
            layoutProgressDialogFrameLayout(false);
        }
    }

    public void reloadWebView() {
        // After onDestroyView the binding has cleared mWebView, so this call then does nothing.
        if(mWebView != null) {
            try {
                mWebView.reload();
            }
            catch (NullPointerException npe) {
            }
        }
    }

    /**
     * 置中進度條容器Layout
     */

    public void layoutProgressDialogFrameLayout(boolean visible) {
        // Relies on the root view saved in onCreateView; before that call rootView is still null.
        rootView.findViewById(R.id.wendu_progressDialog).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
