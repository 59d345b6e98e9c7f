package cc.calraria.ct.activity.fragment;

import android.content.DialogInterface;

/**
 * Dialog button that makes the given fragment load its iframe again.
 */
final class FbIframeRetryClickListener implements DialogInterface.OnClickListener {

    private final FbIframeFragment owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.loadIframe();
    }

    FbIframeRetryClickListener(FbIframeFragment videojs_code) {
        super();
        owner = videojs_code;
    }
}
