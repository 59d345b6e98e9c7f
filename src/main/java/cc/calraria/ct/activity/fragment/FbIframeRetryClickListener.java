package cc.calraria.ct.activity.fragment;

import android.content.DialogInterface;

/**
 * Dialog button that makes the fragment held by the given FbIframeFragment$1 retry.
 */
final class FbIframeRetryClickListener implements DialogInterface.OnClickListener {

    private final FbIframeFragment$1 owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.fragment.retry();
    }

    FbIframeRetryClickListener(FbIframeFragment$1 videojs_code) {
        super();
        owner = videojs_code;
    }
}
