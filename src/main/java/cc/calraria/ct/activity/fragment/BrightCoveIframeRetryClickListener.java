package cc.calraria.ct.activity.fragment;

import android.content.DialogInterface;

/**
 * Dialog button that makes the fragment held by the given IframeWebViewClient load its iframe again.
 */
final class BrightCoveIframeRetryClickListener implements DialogInterface.OnClickListener {

    private final BrightCoveIframeFragment.IframeWebViewClient owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.fragment.loadIframeContent();
    }

    BrightCoveIframeRetryClickListener(BrightCoveIframeFragment.IframeWebViewClient client) {
        super();
        owner = client;
    }
}
