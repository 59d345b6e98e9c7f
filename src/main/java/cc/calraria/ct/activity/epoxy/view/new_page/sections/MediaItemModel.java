/*
 * Shows one embedded video in a WebView row. bind configures the holder's WebView, stores the
 * holder in the static currentHolder, then uses contents.getType() to decide whether url is loaded
 * as an address or as HTML, setting playerName and isLiveStream along the way. unbind drops
 * currentHolder while it still points at the unbound holder. ondestroyView and onpause let the
 * screen reach that last bound WebView from outside the list. For YouTube markup with a findable
 * id, a JSInterface lets page script open YoutubeWebViewActivity.
 */
package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.activities.YoutubeWebViewActivity;
import cc.calraria.ct.activity.vo.news_v1.ContentsVO;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

@SuppressLint("JavascriptInterface")
@EpoxyModelClass(layout = R.layout.page_section_media)
public abstract class MediaItemModel extends EpoxyModelWithHolder<MediaItemModel.MediaItemHolder> {
    @EpoxyAttribute
    public ContentsVO contents;
    @EpoxyAttribute
    public String url;
    @EpoxyAttribute
    public String videoId;
    @EpoxyAttribute
    public String playerName;

    public WebChromeClient.CustomViewCallback customViewCallback;
    public View customView = null;
    public int extraHeight = 0;
    public boolean isLiveStream = false;
    public ImageView posterView;
    public TextView captionView ;

    public MediaPlayer mediaPlayer;

    /**
     * Only the most recently bound holder is kept; binding another media row replaces it.
     */
    public static MediaItemHolder currentHolder;

    public static void ondestroyView(){ //清除webview
        Log.e("MediaItemModel","destroyview");
        if (currentHolder!=null) {
            currentHolder.mWebView.clearCache(true);
            // Loading a blank page replaces the embedded player before the reference is dropped.
            currentHolder.mWebView.loadUrl("about:blank");
            currentHolder = null;
        }
    }
    public static void onpause(){ //清除webview
        Log.e("MediaItemModel","destroyview");
        if (currentHolder!=null) {
            currentHolder.mWebView.clearCache(true);
            // Unlike ondestroyView, the reference is kept, so a later ondestroyView still reaches
            // this WebView.
            currentHolder.mWebView.loadUrl("");

        }
    }
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void bind(MediaItemHolder holder) {
        holder.mProgressBar.bringToFront();
        holder.mProgressBar.setVisibility(View.VISIBLE);
        // Set before loading starts, so a screen-level call made while the video loads finds this
        // WebView.
        currentHolder = holder;

        holder.mWebView.setWebChromeClient(new MediaWebChromeClient(this));
        holder.mWebView.setOnTouchListener(new WebViewTouchListener(this, holder));
        // Clearing cache and history on every bind keeps a recycled WebView from going back to the
        // previous row's page.
        holder.mWebView.clearCache(true);
        holder.mWebView.clearHistory();
        holder.mWebView.setFocusable(false);
        holder.mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        holder.mWebView.getSettings().setAllowFileAccess(false);
        // JavaScript must be on for the register_js bridge added below to be callable from the
        // page.
        holder.mWebView.getSettings().setJavaScriptEnabled(true);
        holder.mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        holder.mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        holder.mWebView.getSettings().setLoadsImagesAutomatically(false); //讓網頁圖片全部載完在顯示
        holder.mWebView.getSettings().setLoadWithOverviewMode(true);
        holder.mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        holder.mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //自適應寬度
        // The client belongs to the holder and was created once with it, not on every bind.
        holder.mWebView.setWebViewClient(holder.webViewClient);
        holder.mWebView.setBackgroundColor(holder.mWebViewBgColor);

        // This is a String switch, so a null type throws NullPointerException. A type not listed
        // loads nothing, leaves playerName and isLiveStream as they were, and leaves the progress
        // bar showing.
        switch (contents.getType()) {
            case "Brightcove":
                playerName = "brightcove";
                holder.mWebView.loadUrl(url);
                isLiveStream = true;
                break;
            case "Video":
                // Inside "Video", a url containing "dailymotion" is wrapped in an iframe; any
                // other url is treated as YouTube markup.
                if (url.contains("dailymotion")) {
                    playerName = "videoPlaydailymotion";
                    String dmUrl = url.replace("\n", "");
                    // The 56.25% bottom padding makes the box 9/16 as tall as it is wide, a 16:9
                    // frame, and the absolutely positioned iframe fills it.
                    String dmEmbedHtml  = "<div style=\"position:relative;padding-bottom:56.25%;height:0;overflow:hidden;\"> <iframe style=\"width:100%;height:100%;position:absolute;left:0px;top:0px;overflow:hidden\" frameborder=\"0\" type=\"text/html\" src=\"DailymotionUrl\" width=\"100%\" height=\"100%\" allowfullscreen > </iframe> </div>";
                    // Newlines are removed and the url is HTML-escaped before it replaces the
                    // DailymotionUrl placeholder in the src attribute.
                    dmEmbedHtml = dmEmbedHtml.replace("DailymotionUrl",TextUtils.htmlEncode(dmUrl));
                    holder.mWebView.loadDataWithBaseURL("https://www.dailymotion.com",dmEmbedHtml,"text/html", "utf-8", null);

                } else {
                    playerName = "videoPlayYoutube";
                    String vuid = url;
                    // the 11-character YouTube id follows "videoId:" after two characters
                    String[] vuidParts = vuid.split("videoId:");
                    // split cuts at every "videoId:", so vuidParts[1] runs to the next marker. If
                    // the text after the marker is " 'abcdefghijk'", then indexes 2 to 12 give
                    // abcdefghijk. With no marker, or with fewer than 13 characters after it, the
                    // id is null.
                    String youtubeVideoId  = vuidParts.length > 1 && vuidParts[1].length() >= 13 ? vuidParts[1].substring(2,13) : null;
                    // Here the url field holds HTML markup, which is loaded as the page itself
                    // with a youtube-nocookie.com base.
                    holder.mWebView.loadDataWithBaseURL("https://www.youtube-nocookie.com",vuid,"text/html", "utf-8", null);
                    if (youtubeVideoId != null) {
                        // Registered only when an id was found; page script reaches it under the
                        // name register_js.
                        holder.mWebView.addJavascriptInterface(new JSInterface(holder.itemView.getContext(),youtubeVideoId,holder.mWebView), "register_js");
                    }
                }
                // Both "Video" branches mark the content as not live.
                isLiveStream = false;
                break;
            case "VideoDM":
                playerName = "videoPlaydailymotion";
                String dmLiveUrl = url.replace("\n", "");
                String dmLiveEmbedHtml  = "<div style=\"position:relative;padding-bottom:56.25%;height:0;overflow:hidden;\"> <iframe style=\"width:100%;height:100%;position:absolute;left:0px;top:0px;overflow:hidden\" frameborder=\"0\" type=\"text/html\" src=\"DailymotionUrl\" width=\"100%\" height=\"100%\" allowfullscreen > </iframe> </div>";
                dmLiveEmbedHtml = dmLiveEmbedHtml.replace("DailymotionUrl",TextUtils.htmlEncode(dmLiveUrl));

                holder.mWebView.loadDataWithBaseURL("https://www.dailymotion.com",dmLiveEmbedHtml,"text/html", "utf-8", null);

                isLiveStream = true;
                break;
            case "VideoFB":
                playerName = "videoPlayFB";

                // For "VideoFB" the url field is likewise HTML, loaded as page content with a
                // facebook.com base.
                holder.mWebView.loadDataWithBaseURL("https://www.facebook.com",url,"text/html", "utf-8", null);
                Log.e("videoURLFB", url);
                isLiveStream = false;
                break;
            case "AkamaiLiveVideo":
                playerName = "akamai";
                // Loaded directly as an address, as in the "Brightcove" case.
                holder.mWebView.loadUrl(url);
                isLiveStream = true;
                break;
        }
    }

    @Override
    public void unbind(MediaItemHolder holder) {
        super.unbind(holder);
        // The static reference goes with its holder, e.g. when the page's list drops its views.
        if (currentHolder == holder) {
            currentHolder = null;
        }
    }



    /**
     * ButterKnife.bind runs MediaItemModel$MediaItemHolder_ViewBinding, which fills the three
     * views, the background color and both extra-height dimensions.
     */
    public class MediaItemHolder extends EpoxyHolder {

        @BindView(R.id.root_view) View itemView = null;
        @BindView(R.id.webView) WebView mWebView = null;
        @BindView(R.id.progressBar) ProgressBar mProgressBar = null;
        @BindDimen(R.dimen.iframe_akamai_player_extra_height) int mAkamaiPlayerExtraHeight;
        @BindDimen(R.dimen.iframe_fb_player_extra_height) int mFBPlayerExtrHeight;
        @BindColor(R.color.media_item_webview_bg) int mWebViewBgColor;

        /**
         * Each holder gets one WebViewClientImpl, built with that holder and reused on every bind.
         */
        public final WebViewClientImpl webViewClient = new WebViewClientImpl(this);

        @Override
        public final void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    public class JSInterface {
        public Context context;
        public String youtubeId;
        public WebView webView;
        JSInterface(Context context, String youtubeId, WebView webView){
            this.context = context;
            this.youtubeId = youtubeId;
            this.webView = webView;

        }
        @JavascriptInterface
        public void videoloadingfinish(String situation) {
            Log.e("MediaItemModel","Youtube Situation:" + situation);
            // Opens YoutubeWebViewActivity with the id taken from the markup in bind, under the
            // extra key BUNDLE_STRING_VIDEO_STREAM; situation is only logged.
            Intent intent = new Intent(context,YoutubeWebViewActivity.class);
            intent.putExtra("BUNDLE_STRING_VIDEO_STREAM",youtubeId);
            context.startActivity(intent);
        }
        @JavascriptInterface
        public void videoloadingnotfinish(String situation) {
            // Only logs the situation; nothing is opened.
            Log.e("MediaItemModel","Youtube Situation:" + situation);
        }
    }





}
