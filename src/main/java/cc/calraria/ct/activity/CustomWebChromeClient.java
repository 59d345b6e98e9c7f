package cc.calraria.ct.activity;

import android.webkit.WebChromeClient;

/**
 * The chrome client of the in-app web screens; with it set, the pages get the browser's dialogs,
 * titles and HTML5 video. The index names the screen that uses it: 0 BaseWebActivity,
 * 1 WebViewCatShowIdsActivity, 2 BaseWebViewActivity, 3 PageVideoActivity.
 */
public class CustomWebChromeClient extends WebChromeClient {

    private final int index;

    public CustomWebChromeClient(int index) {
        this.index = index;
    }
}
