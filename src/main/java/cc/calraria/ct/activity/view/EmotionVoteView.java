/*
 * Each child of the row grows to 1.2 times its size and shrinks back, with each start staggered so
 * the bounce ripples along the row.
 */
package cc.calraria.ct.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of emotion choices; a tap anywhere on it plays a short bounce of each choice, one after
 * another.
 */
public class EmotionVoteView extends LinearLayout {

    /**
     * Child i starts after i × 75 ms, grows for 150 ms, then shrinks for 150 ms; the third child
     * (i = 2) starts at 150 ms, peaks at 300 ms and is back at 450 ms.
     */
    private static final long BOUNCE_DURATION = 150L;

    public EmotionVoteView(Context context) {
        this(context, null);
    }

    public EmotionVoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new EmotionVoteClickListener(this));
    }

    void startAnimations() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Cancelling and resetting the scale makes a tap during a running bounce start over
            // from normal size, and a cancelled grow never runs its end action.
            child.animate().cancel();
            child.setScaleX(1f);
            child.setScaleY(1f);
            // The end action sets its delay to 0 because the child's animator keeps the staggered
            // delay set here, and the shrink must follow at once.
            child.animate()
                    .scaleX(1.2f).scaleY(1.2f)
                    .setStartDelay(i * BOUNCE_DURATION / 2)
                    .setDuration(BOUNCE_DURATION)
                    .withEndAction(() -> child.animate().scaleX(1f).scaleY(1f).setStartDelay(0).setDuration(BOUNCE_DURATION))
                    .start();
        }
    }
}
