/*
 * Shows a video page in a WebView built from a video id, a category id and a creation time read
 * from the fragment arguments. onCreateView sizes the container, and onActivityCreated enables
 * JavaScript, installs IframeWebViewClient and calls loadIframeContent, which builds the URL
 * through StringManager. The client hides the progress bar when a page finishes; when the main
 * frame fails, it blanks the page and shows a dialog with retry and back buttons. onDestroyView
 * tears down the WebView before unbinding, since unbinding nulls mWebView.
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

import cc.calraria.ct.R;
import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.StringManager;

public class BrightCoveIframeFragment extends BaseFragment {

    @BindDimen(R.dimen.video_fb_player_extra_height)
    int mPlayerHeight;

    public static final String BUNDLE_STRING_VIDEO_ID = "BUNDLE_STRING_VIDEO_ID";
    public static final String BUNDLE_STRING_CAT_ID = "BUNDLE_STRING_CAT_ID";
    public static final String BUNDLE_LONG_CREATED = "BUNDLE_LONG_CREATED";

    private String videoId;
    private String catId;
    private Long createdTime = null;

    private Unbinder unbinder = null;
    private View rootView = null;

    @BindView(R.id.fragment_brightcove_iframe_rl_content_rl)
    RelativeLayout mRelativeLayout = null;
    @BindView(R.id.fragment_brightcove_iframe_wv_web_view_wv)
    WebView mWebView = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoId = getArguments().getString(BUNDLE_STRING_VIDEO_ID, "");
        catId = getArguments().getString(BUNDLE_STRING_CAT_ID, "");
        // getLong returns 0 when the key is absent, so a missing timestamp arrives as 0 rather
        // than null.
        createdTime = getArguments().getLong(BUNDLE_LONG_CREATED);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_brightcove_iframe, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Same sizing as the content fragment: a third of the screen height plus the bound
        // dimension.
        mRelativeLayout.getLayoutParams().height = MyApp.getScreenHeight(false) / 3 + mPlayerHeight;
        return rootView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The settings and client are set before loading, so the first page load already reports
        // to IframeWebViewClient.
        mWebView.setWebViewClient(new IframeWebViewClient(this));
        loadIframeContent();
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            // Detaching the client first stops page callbacks from reaching the fragment while the
            // WebView is torn down.
            mWebView.setWebViewClient(null);
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    final void loadIframeContent() {
        // The progress bar is shown first; each failed check below hides it again, so it stays
        // visible only while a URL is loading.
        layoutProgressDialogFrameLayout(true);
        if (!TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(catId) && createdTime != null) {
            String iframeLink = StringManager.getBrightCoveUrlString(videoId, catId, createdTime);
            if (!TextUtils.isEmpty(iframeLink)) {
                mWebView.setBackgroundColor(Color.BLACK);
                mWebView.loadUrl(iframeLink);
            } else {
                layoutProgressDialogFrameLayout(false);
            }
        } else {
            layoutProgressDialogFrameLayout(false);
        }
    }

    public void reloadWebView() {
        if (mWebView != null) {
            try {
                // A NullPointerException from reload is swallowed, so a failed reload does
                // nothing.
                mWebView.reload();
            } catch (NullPointerException ignore) {
            }
        }
    }

    public void layoutProgressDialogFrameLayout(boolean isToDisplay) {
        // Looks the bar up on rootView each time, so it needs onCreateView to have run.
        rootView.findViewById(R.id.fragment_brightcove_iframe_pb_progress_bar_pb).setVisibility(isToDisplay ? View.VISIBLE : View.GONE);
    }

    static final class IframeWebViewClient extends WebViewClient {

        IframeWebViewClient(BrightCoveIframeFragment fragment) {
            super();
            this.fragment = fragment;
        }

        final BrightCoveIframeFragment fragment;

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This also fires for the about:blank load that follows an error, hiding the bar
            // again.
            fragment.layoutProgressDialogFrameLayout(false);
        }

        @Override
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This overload exists from API 23 and is called for any failed resource, so only a
            // failed main-frame request replaces the whole page.
            super.onReceivedError(view, request, error);
            // Failures of sub-resources such as images or scripts leave the page and the dialog
            // alone.
            if (!request.isForMainFrame()) {
                return;
            }
            fragment.layoutProgressDialogFrameLayout(false);
            // Loading about:blank replaces the WebView's own error page before the dialog opens.
            view.loadUrl("about:blank");
            DialogUtils.popInfoDialog(fragment.getActivity(),
                    null,
                    "網路發生未知錯誤，請稍候重試！)",
                    fragment.getString(R.string.dialog_btn_retry), new BrightCoveIframeRetryClickListener(this),
                    fragment.getString(R.string.dialog_btn_back), new BrightCoveIframeFinishClickListener(this),
                    false).show();
        }
    }
}
