/*
 * Scales a target view between full size and zero with 300 ms animations, and ignores the start
 * position and mode that AnimateHelper lets callers set. show and hide each start from the view's
 * current scale and record the new state right away, so getState reports the target state even
 * while an animation is still running.
 */
package com.landedex.byeburgernavigationview;

import android.animation.ValueAnimator;
import android.view.View;

public class ScaleAnimateHelper implements AnimateHelper {

    public View mTarget;

    /**
     * 1 means shown and 0 means hidden; it starts at 1, matching a view at full scale.
     */
    public int mCurrentState = 1;


    private ScaleAnimateHelper(View target) {
        this.mTarget = target;
    }

    public static ScaleAnimateHelper get(View target) {
        return new ScaleAnimateHelper(target);
    }

    @Override
    public void setStartY(float startY) {
    }

    @Override
    public void setMode(int mode) {
    }

    @Override
    public void show() {
        // Because the run starts from the current scale, a view already at 1 gets a 1-to-1
        // animation with no visible change.
        ValueAnimator animator = ValueAnimator.ofFloat(mTarget.getScaleX(), 1);
        animator.addUpdateListener((ValueAnimator animation) -> {
            float v = (Float) animation.getAnimatedValue();
            mTarget.setScaleX(v);
            mTarget.setScaleY(v);
        });
        animator.setDuration(300);
        animator.start();
        mCurrentState = 1;
    }

    @Override
    public void hide() {
        ValueAnimator animator = ValueAnimator.ofFloat(mTarget.getScaleX(), 0);
        animator.addUpdateListener((ValueAnimator animation) -> {
            float v = (Float) animation.getAnimatedValue();
            mTarget.setScaleX(v);
            mTarget.setScaleY(v);
        });
        animator.setDuration(300);
        animator.start();
        mCurrentState = 0;
    }

    @Override
    public int getState() {
        return mCurrentState;
    }
}
