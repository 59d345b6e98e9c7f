/*
 * Slides list rows in from the right edge. In the first pass, each newly created row view starts
 * off screen and its spring begins after a growing delay: 200 ms, then 270, 340 and so on, so the
 * rows arrive one after another. Once any spring's end state changes, firstPass turns off. After
 * that, only bound rows past startPosition slide in, with no delay and a stiffer spring. All
 * pending delayed starts share one CompositeSubscription.
 */
package cc.calraria.ct.activity.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class RecyclerViewItemSlideInRightAnimator {
    private RecyclerView recyclerView;
    private SpringSystem springSystem;
    int screenWidth;
    private int delay;
    /**
     * A value of -1 lets every position from 0 onward qualify after the first pass.
     */
    private int startPosition = -1;
    boolean firstPass = true;
    private CompositeSubscription subscriptions = null;

    public RecyclerViewItemSlideInRightAnimator(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        springSystem = SpringSystem.create();
        screenWidth = this.recyclerView.getResources().getDisplayMetrics().widthPixels;
        delay = 200;
        subscriptions = new CompositeSubscription();
    }

    public RecyclerViewItemSlideInRightAnimator setStartPosition(int startPosition) {
        this.startPosition = startPosition;
        return this;
    }

    public void onCreateViewHolder(View view) {
        if (firstPass) {
            // item slide in
            slideIn(view, delay, 250, 18);
            delay += 70;
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!firstPass) {
            if (position > startPosition) {
                slideIn(holder.itemView, 0, 300, 30);
                // Raising startPosition means rows scrolled back into view do not slide again.
                startPosition = position;
            }
        }
    }

    private void slideIn(View view, int delay, int tension, int friction) {
        // The view moves a full screen width to the right before the delay, so it stays out of
        // sight until its spring starts.
        view.setTranslationX(screenWidth);
        subscriptions.add(Observable
                .timer(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(new SlideInStarter(this, tension, friction, view))
                .subscribe());
    }

    final Integer startSpring(int tension, int friction, final View view) {
        Spring spring = springSystem.createSpring();
        // The caller supplies tension and friction: 250 and 18 in the first pass, 300 and 30
        // afterwards.
        spring.setSpringConfig(new SpringConfig(tension, friction));
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                // The translation is screenWidth minus the spring value, so it falls to 0 as the
                // spring nears its end value of screenWidth.
                float currentValue = (float) (screenWidth - spring.getCurrentValue());
                view.setTranslationX(currentValue);
            }

            @Override
            public void onSpringEndStateChange(Spring spring) {
                firstPass = false;
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                spring.destroy();
            }
        });
        spring.setEndValue(screenWidth);
        return null;
    }

    /**
     * Unsubscribes the pending timers, so a view whose delay has not yet passed never reaches its
     * starter.
     */
    public void clearCompositeSubscription() {
        subscriptions.clear();
    }
}
