package cc.calraria.ct.activity.fragment;

import android.content.DialogInterface;

/**
 * Dialog button that asks the fragment held by the given AkamaiFragment$1 to retry loading.
 */
final class AkamaiRetryClickListener implements DialogInterface.OnClickListener {

    private final AkamaiFragment$1 owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.fragment.retry();
    }

    AkamaiRetryClickListener(AkamaiFragment$1 videojs_code) {
        super();
        owner = videojs_code;
    }
}
