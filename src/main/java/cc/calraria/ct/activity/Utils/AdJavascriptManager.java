/*
 * Serves as a WebView JavaScript interface. Page script reads the value of the txtFlag input and
 * passes it to parserHTMLTagValue, which posts it on the default EventBus as an AdRespEvent.
 * QUERY_HTML_INPUT_VALUE calls window.MEAndroid, so the object must be registered under that name.
 */
package cc.calraria.ct.activity.Utils;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import cc.calraria.ct.activity.events.AdRespEvent;

import org.greenrobot.eventbus.EventBus;

public class AdJavascriptManager {
    private static final String LOGTAG = "AdJavascriptManager";

    /**
     * These are the two txtFlag values the page is expected to report: "hide" while the ad is not
     * ready, "show" once it is.
     */
    public static final String FLAG_VALUE_NO_READY = "hide";
    public static final String FLAG_VALUE_READY = "show";
    public static final String EVALUATE_JAVASCRIPT = "javascript:window.document.getElementById('txtFlag').value;";
    public static final String QUERY_HTML_INPUT_VALUE = "javascript:window.MEAndroid.parserHTMLTagValue(document.getElementById('txtFlag').value);";

    public AdJavascriptManager(Activity activity, WebView webview) {
    }

    public AdJavascriptManager() {

    }

    @JavascriptInterface
    public void parserHTMLTagValue(String response) {
        // JavaScript-interface calls arrive on a WebView background thread, not the UI thread, so
        // subscribers must pick their thread mode accordingly.
        EventBus.getDefault().post(new AdRespEvent().setResponse(response));
    }
}
