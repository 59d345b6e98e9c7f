/*
 * Shows the page at its url attribute inside a JavaScript-enabled WebView held by the item. bind
 * records the holder in the static boundHolder, which every instance shares, so the static onpause
 * and ondestroyView hooks can reach the latest bound WebView from outside the list. unbind clears
 * that reference only when it still points at the holder being released. The WebView's chrome
 * client, web client and touch listener are each built from this model.
 */
package cc.calraria.ct.activity.epoxy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.epoxy.view.BaseEpoxyHolder;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.embedcode_item)
public abstract class EmbedCodeModel extends EpoxyModelWithHolder<EmbedCodeModel.LinkItemHolder> {

    /**
     * Holds only the most recently bound holder; binding another item replaces it.
     */
    public static LinkItemHolder boundHolder;
    public int fullScreenMode;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public OnNewListener newListener = null;

    @EpoxyAttribute public String url;
    @EpoxyAttribute public String title;
    @EpoxyAttribute public ImageView coverImageView;
    @EpoxyAttribute public ImageView playIconImageView;
    public View FullScreenContainer = null;

    static {
        AudioManager audioManager =
                (AudioManager) DefaultApp.getAppContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static class LinkItemHolder extends BaseEpoxyHolder {
        @BindView(R.id.ec_webview)
        WebView webview;

        @BindView(R.id.full_screen_video)
        View FullScreenView;

        @BindView(R.id.progressBar)
        ProgressBar  mProgressBar;

    }

    public static void onpause(){
        // Clears the cache and starts a new load on the last bound WebView but keeps the
        // reference, so ondestroyView still finds it afterwards.
        if (boundHolder != null) {
            boundHolder.webview.clearCache(true);
            boundHolder.webview.loadUrl("");
        }
    }
    /**
     * Reloads the last bound WebView and then drops the reference to it; does nothing if none is
     * bound.
     */
    public static void ondestroyView() {
        if (boundHolder != null) {
            boundHolder.webview.reload();
            boundHolder = null;
        }
    }

    @Override
    public void unbind(LinkItemHolder holder) {
        super.unbind(holder);
        // A later bind of another model may already have replaced boundHolder; the identity check
        // keeps that newer reference.
        if (boundHolder == holder) {
            boundHolder = null;
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void bind(LinkItemHolder holder) {

        SharedPreferences mPrefs = DefaultApp.getAppContext().getSharedPreferences("TtsClick", 0);

        WebSettings setting = holder.webview.getSettings();

        setting.setJavaScriptEnabled(true);

        // Set before the page loads, so the static hooks can act on it while it loads.
        boundHolder = holder;

        holder.webview.setOnTouchListener(new WebViewTouchListener(this, holder));
        holder.webview.setWebChromeClient(new EmbedCodeChromeClient(this));
        WebViewClient webViewClient = new EmbedCodeWebViewClient(this);

        // Cache and back history are wiped on every bind, so a recycled WebView starts fresh for
        // this model's url.
        holder.webview.clearCache(true);
        holder.webview.clearHistory();
        holder.webview.setFocusable(false);
        setting.setLoadWithOverviewMode(true);
        setting.setAllowFileAccess(false);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setLoadsImagesAutomatically(true);
        setting.setDomStorageEnabled(true);
        // Audio or video in the page starts only after a user gesture.
        setting.setMediaPlaybackRequiresUserGesture(true);
        setting.setSupportZoom(false);
        setting.setBuiltInZoomControls(false);

        CookieManager.getInstance().setAcceptCookie(true);
        // A secure page here cannot load plain-HTTP subresources.
        holder.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are enabled for this WebView only, in addition to the app-wide
        // cookie acceptance above.
        cookieManager.setAcceptThirdPartyCookies(holder.webview, true);

        holder.webview.setWebViewClient(webViewClient);

        String url_embedcode = url;
        // url must be non-null here, because Log rejects a null message.
        Log.e("embedcodeurl",url_embedcode);
        holder.webview.loadUrl(url_embedcode);
    }

}
