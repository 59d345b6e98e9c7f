package cc.calraria.ct.activity.fragment;

import android.content.DialogInterface;

/**
 * Dialog button that makes the given fragment load its iframe again.
 */
final class AkamaiRetryClickListener implements DialogInterface.OnClickListener {

    private final AkamaiFragment owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.loadIframe();
    }

    AkamaiRetryClickListener(AkamaiFragment videojs_code) {
        super();
        owner = videojs_code;
    }
}
