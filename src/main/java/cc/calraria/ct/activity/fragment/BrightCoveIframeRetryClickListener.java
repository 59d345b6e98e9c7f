package cc.calraria.ct.activity.fragment;

import android.content.DialogInterface;

/**
 * Dialog button that makes the fragment held by the given BrightCoveIframeFragment$1 load its iframe again.
 */
final class BrightCoveIframeRetryClickListener implements DialogInterface.OnClickListener {

    private final BrightCoveIframeFragment$1 owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.fragment.loadIframeContent();
    }

    BrightCoveIframeRetryClickListener(BrightCoveIframeFragment$1 videojs_code) {
        super();
        owner = videojs_code;
    }
}
