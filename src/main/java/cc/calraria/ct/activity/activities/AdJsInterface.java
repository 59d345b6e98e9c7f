package cc.calraria.ct.activity.activities;

import android.webkit.JavascriptInterface;

import cc.calraria.ct.activity.events.AdRespEvent;

import org.greenrobot.eventbus.EventBus;

final class AdJsInterface {
    // Called from the web page's JavaScript; forwards the value through the event bus.
    @JavascriptInterface
    public final void parserHTMLTagValue(final String ad) {
        EventBus.getDefault().post(new AdRespEvent().setResponse(ad));
    }
    
    AdJsInterface(final AppADActivity activity) {
    }
    
    AdJsInterface(final AppADActivity appADActivity, final byte b) {
        this(appADActivity);
    }
}
