package cc.calraria.ct.activity.epoxy.view.new_page.sections;

import android.view.View;
import android.webkit.WebChromeClient;

import cc.calraria.ct.activity.events.WebChromeClientEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Full screen of a video row's player: the player's view goes to the article page through a
 * WebChromeClientEvent, which shows it full screen; leaving full screen sends the event back. A
 * second full-screen request while one is showing is refused.
 */
final class MediaWebChromeClient extends WebChromeClient {
    private final MediaItemModel model;

    MediaWebChromeClient(MediaItemModel model) {
        this.model = model;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (model.customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        model.customView = view;
        model.customViewCallback = callback;
        EventBus.getDefault().post(new WebChromeClientEvent(true, view, this));
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        if (model.customView != null) {
            model.customViewCallback.onCustomViewHidden();
            model.customView = null;
            EventBus.getDefault().post(new WebChromeClientEvent(false, null, this));
        }
    }
}
