package cc.calraria.ct.activity.listener;

import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

/**
 * Scales the view on both axes to the spring's current value (0 = hidden, 1 = full size).
 * releaseView() lets go of the view.
 */
public class ScalingViewSpringListener extends SimpleSpringListener {

    private View view;

    public ScalingViewSpringListener(View view) {
        this.view = view;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        if (view == null) {
            return;
        }
        float scale = (float) spring.getCurrentValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    public void releaseView() {
        view = null;
    }
}
