package cc.calraria.ct.activity.listener;

import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

/**
 * Scales the view on both axes to the spring's current value (0 = hidden, 1 = full size).
 */
public class ScalingViewSpringListener extends SimpleSpringListener {

    private final View view;

    public ScalingViewSpringListener(View view) {
        this.view = view;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        float scale = (float) spring.getCurrentValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
