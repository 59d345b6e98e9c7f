/*
 * Blur-completion callback that opens EmotionActivity from the given fragment for a result under
 * AppConfig.REQUEST_CODE_EMOTION, so the outcome comes back to that fragment.
 */
package cc.calraria.ct.activity.fragment;

import android.alex.com.blurbackgroundlibrary.listener.OnBlurCompleteListener;
import android.content.Intent;

import cc.calraria.ct.activity.activity.EmotionActivity;
import cc.calraria.melmerio.activity.AppConfig;

final class EmotionLaunchListener implements OnBlurCompleteListener {

    private final BaseFragment fragment;

    @Override
    public final void onBlurComplete() {
        BaseFragment emotionFrag = fragment;
          // With no activity attached there is no Context to build the Intent from, so nothing is
          // launched.
          if (emotionFrag.getActivity() != null)
            {
               Intent intent = new Intent(emotionFrag.getActivity(), EmotionActivity.class);
               intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
               emotionFrag.startActivityForResult(intent, AppConfig.REQUEST_CODE_EMOTION);
            }
    }

    EmotionLaunchListener(BaseFragment baseFragment) {
        super();
        fragment = baseFragment;
    }
}
