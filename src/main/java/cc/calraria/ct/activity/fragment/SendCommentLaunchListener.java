/*
 * Blur-completion callback that opens SendCommentActivity from the given fragment for a result
 * under AppConfig.REQUEST_CODE_SEND_COMMENT, so the reply reaches that fragment.
 */
package cc.calraria.ct.activity.fragment;

import android.alex.com.blurbackgroundlibrary.listener.OnBlurCompleteListener;
import android.content.Intent;

import cc.calraria.ct.activity.activity.SendCommentActivity;
import cc.calraria.melmerio.activity.AppConfig;

final class SendCommentLaunchListener implements OnBlurCompleteListener {

    private final BaseFragment fragment;

	@Override
    public final void onBlurComplete() {
        BaseFragment target = fragment;
        // Skips the launch when the fragment has no activity to build the Intent from.
        if (target.getActivity() != null)
        {
           target.startActivityForResult(new Intent(target.getActivity(), SendCommentActivity.class), AppConfig.REQUEST_CODE_SEND_COMMENT);
        }
    }

    SendCommentLaunchListener(BaseFragment baseFragment) {
        super();
        fragment = baseFragment;
    }
}
