/*
 * Abstract Conductor controller that lays a shared loading overlay over the controller's
 * container. onCreateView records the container and activity, inflates the loading template
 * without attaching it, then hands layout creation to the subclass's inflateView. onAttach inserts
 * the overlay, and layoutLoadingContainerView either re-inserts it or schedules hideRunnable,
 * which fades it out and removes it. handler, container and loadingView are shared by all of these
 * steps.
 */
package cc.calraria.ct.activity.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import cc.calraria.melmerio.activity.R;

import com.bluelinelabs.conductor.Controller;

@Deprecated
public abstract class BaseController2 extends Controller {

    /**
     * Created with the controller, so it posts hideRunnable on the looper of the constructing
     * thread.
     */
    Handler handler = new Handler();

    View loadingView;
    ViewGroup container;


    /**
     * States accepted by layoutLoadingContainerView. Any other value removes the overlay
     * immediately, without a fade.
     */
    protected static final int LOADING_STATE_PREPARE = 0;
    protected static final int LOADING_STATE_FINISH  = 1;
    protected ObjectAnimator mFadeOutObjectAnimator;

    protected Activity mActivity;

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        this.container = container;
        mActivity = getActivity();
        // Inflated without attaching, so that onAttach can choose the insertion index.
        loadingView = inflater.inflate(R.layout.loading_template_view, container, false);
        return inflateView(inflater, container);
    }

    protected abstract View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container);

    @Override
    protected void onAttach(@NonNull View view) {

        // Index 1 stacks the loading view above child 0, so the container must already hold a
        // child. It is only added when it has no parent yet, so an attach after an earlier one
        // that left it in place keeps the existing view.
        if (loadingView.getParent() == null) {
            container.addView(loadingView, 1);
        }
        super.onAttach(view);
    }

    protected void layoutLoadingContainerView(int state) {

        switch (state) {

            case LOADING_STATE_PREPARE:
                // Resets the alpha left at 0 by an earlier fade. The addView below expects the
                // overlay to have been removed first, because a view that still has a parent
                // cannot be added again.
                loadingView.setAlpha(1f);
                loadingView.setVisibility(View.VISIBLE);
                container.addView(loadingView, 1);
                break;

            case LOADING_STATE_FINISH:
                // Waits 100ms before starting the fade.
                handler.postDelayed(hideRunnable, 100);
                break;

            default:
                container.removeView(loadingView);
        }
    }

    /**
     * Fades the overlay from alpha 1 to 0 over 400ms, using a hardware layer only while the
     * animation runs. At the end it hides the overlay, detaches it and drops any pending repost of
     * itself.
     */
    Runnable hideRunnable = new Runnable() {

        @Override
        public void run() {

            mFadeOutObjectAnimator = ObjectAnimator.ofFloat(loadingView, "alpha", 1f, 0f);
            mFadeOutObjectAnimator.setDuration(400);
            mFadeOutObjectAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animation) {

                    loadingView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    loadingView.setLayerType(View.LAYER_TYPE_NONE, null);
                    loadingView.setVisibility(View.GONE);
                    container.removeView(loadingView);
                    handler.removeCallbacks(hideRunnable);
                }
            });
            mFadeOutObjectAnimator.start();
        }
    };

    protected void hideKeyboard() {

        // Uses the activity captured in onCreateView, so it does nothing until a view has been
        // created.
        if (mActivity != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = mActivity.getCurrentFocus();
            if (imm != null && view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Unchecked cast; the caller's expected type decides T.
     */
    protected <T extends View> T getView(View view, @IdRes int resId) {

        return (T) view.findViewById(resId);
    }

}
