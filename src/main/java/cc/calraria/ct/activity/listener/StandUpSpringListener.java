package cc.calraria.ct.activity.listener;

import android.widget.TextView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

/**
 * Stands the text up from its bottom edge: its height scale follows the spring's current value
 * (0 = flat, 1 = full height). releaseView() lets go of the view.
 */
public class StandUpSpringListener extends SimpleSpringListener {

    private TextView textView;

    public StandUpSpringListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        if (textView != null) {
            textView.setPivotY(textView.getHeight());
            textView.setScaleY((float) spring.getCurrentValue());
        }
    }

    public void releaseView() {
        textView = null;
    }
}
