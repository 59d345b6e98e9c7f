/*
 * Dialog button handler that reaches the fragment through the given IframeWebViewClient's fragment
 * field and finishes that fragment's activity, closing the screen, when the button is pressed.
 */
package cc.calraria.ct.activity.fragment;

import android.content.DialogInterface;

final class BrightCoveIframeFinishClickListener implements DialogInterface.OnClickListener {

    private final BrightCoveIframeFragment.IframeWebViewClient owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.fragment.getActivity().finish();
    }

    BrightCoveIframeFinishClickListener(BrightCoveIframeFragment.IframeWebViewClient client) {
        super();
        owner = client;
    }
}
