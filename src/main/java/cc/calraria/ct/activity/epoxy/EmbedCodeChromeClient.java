package cc.calraria.ct.activity.epoxy;

import android.view.View;
import android.webkit.WebChromeClient;

import cc.calraria.ct.activity.events.WebChromeClientEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Full screen of a video inside an embedded code row: its view goes to the article page through a
 * WebChromeClientEvent, which shows it full screen; leaving full screen sends the event back. A
 * second full-screen request while one is showing is refused.
 */
final class EmbedCodeChromeClient extends WebChromeClient {
    private final EmbedCodeModel model;

    EmbedCodeChromeClient(EmbedCodeModel model) {
        this.model = model;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (model.FullScreenContainer != null) {
            callback.onCustomViewHidden();
            return;
        }
        model.FullScreenContainer = view;
        model.customViewCallback = callback;
        EventBus.getDefault().post(new WebChromeClientEvent(true, view, this));
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        if (model.FullScreenContainer != null) {
            model.customViewCallback.onCustomViewHidden();
            model.FullScreenContainer = null;
            EventBus.getDefault().post(new WebChromeClientEvent(false, null, this));
        }
    }
}
