/*
 * Dialog button handler that finishes the activity hosting the given FbIframeFragment, closing
 * that screen, whenever the button is pressed.
 */
package cc.calraria.ct.activity.fragment;

import android.content.DialogInterface;

final class FbIframeFinishClickListener implements DialogInterface.OnClickListener {

    private final FbIframeFragment owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.getActivity().finish();
    }

    FbIframeFinishClickListener(FbIframeFragment videojs_code) {
        super();
        owner = videojs_code;
    }
}
