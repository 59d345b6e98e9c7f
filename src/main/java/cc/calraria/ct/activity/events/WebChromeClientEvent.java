/*
 * Bundles a full-screen flag, a view and a web chrome client into one object that components can
 * pass between them. The only constructor sets all three. Plain setters can replace each one
 * later, so a receiver sees whatever values were last set.
 */
package cc.calraria.ct.activity.events;

import android.view.View;
import android.webkit.WebChromeClient;

public class WebChromeClientEvent {
    private boolean fullScreen;
    private View view;
    private WebChromeClient webChromeClient = null;

    public WebChromeClientEvent(boolean fullScreen, View view, WebChromeClient webChromeClient) {
        this.fullScreen = fullScreen;
        this.view = view;
        this.webChromeClient = webChromeClient;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    public void setWebChromeClient(WebChromeClient webChromeClient) {
        this.webChromeClient = webChromeClient;
    }
}
