package cc.calraria.ct.activity.activities.ig;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The Dailymotion player in a WebView: load(id) opens the video's embed page (an empty id a blank
 * page), pause() pauses it and release() leaves it for a blank page.
 */
public class PlayerWebViewDM extends WebView {

    private boolean fullscreenButton = false;

    public PlayerWebViewDM(Context context) {
        super(context);
    }

    public PlayerWebViewDM(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerWebViewDM(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void load(String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            loadUrl("about:blank");
        } else {
            loadUrl("https://www.dailymotion.com/embed/video/" + videoId + "?fullscreen=" + (fullscreenButton ? 1 : 0));
        }
    }

    /**
     * Whether the player shows its full-screen button; it takes effect at the next load.
     */
    public void setFullscreenButton(boolean fullscreenButton) {
        this.fullscreenButton = fullscreenButton;
    }

    public void pause() {
        onPause();
    }

    public void release() {
        stopLoading();
        loadUrl("about:blank");
    }
}
