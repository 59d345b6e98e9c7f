/*
 * Rx function that ignores its input and returns null. Each call makes a new spring with tension
 * 100 and friction 2, attaches a scaling listener on the keyword fragment's empty-item text view,
 * and drives the spring to an end value of 1.
 */
package cc.calraria.ct.activity.fragment;

import cc.calraria.ct.activity.listener.ScalingViewSpringListener;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import rx.functions.Func1;

final class EmptyTextScaleFunc implements Func1 {
    EmptyTextScaleFunc(KeywordFragment keywordfragment) {
        this.keywordFragment = keywordfragment;
    }

    @Override
    public final Object call(Object ignored) {
        final Spring mSpring = SpringSystem.create().createSpring();
        mSpring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(20 * 5, 2));
        mSpring.addListener(new ScalingViewSpringListener(keywordFragment.mEmptyItemTextView));
        mSpring.setEndValue(1);
        return null;
    }

    private final KeywordFragment keywordFragment;
}
