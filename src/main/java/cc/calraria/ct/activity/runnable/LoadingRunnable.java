/*
 * Fades a loading view out over 200 ms, then sets it GONE and removes any pending posts of itself
 * from the handler it was built with.
 */
package cc.calraria.ct.activity.runnable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.View;

import cc.calraria.ct.activity.Utils.AnimUtil;

public class LoadingRunnable implements Runnable {

    View view = null;
    Handler handler = null;

    public LoadingRunnable(View view, Handler handler) {
        this.view = view;
        this.handler = handler;
    }

    @Override
    public void run() {
        AnimUtil.getIntance().fadeOutViewAnimation(view,200, new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The hardware layer is kept only while the fade runs; onAnimationEnd resets it.
                view.setLayerType(View.LAYER_TYPE_HARDWARE,null);
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setLayerType(View.LAYER_TYPE_NONE,null);
                view.setVisibility(View.GONE);
                // Cancels pending posts of this runnable so a queued repeat cannot replay the
                // fade.
                handler.removeCallbacks(LoadingRunnable.this);
            }
        });
    }
}
