/*
 * Slides list rows up from the bottom of the screen as they are bound. Both onBindViewHolder
 * overloads call animate, which moves the row down by the screen height and drives a rebound
 * spring toward that height, so the row rises back into place. Only positions past startPosition
 * animate, and startPosition then moves up to the bound position, so a row appears this way once
 * as the list advances.
 */
package cc.calraria.ct.activity.widget;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.calraria.melmerio.activity.MyApp;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;

public class RecyclerViewItemAnimator {
    private View recyclerView = null;
    /**
     * With the default of 5, rows 0 to 5 appear without the slide.
     */
    private int startPosition = 5;
    boolean animating = false;
    private SpringSystem springSystem = null;
    int screenHeight;

    /**
     * recyclerView: the list, a support or an androidx RecyclerView.
     */
    public RecyclerViewItemAnimator(View recyclerView) {
        this.recyclerView = recyclerView;
        final Resources resources = this.recyclerView.getResources();
        screenHeight = resources.getDisplayMetrics().heightPixels;
        springSystem = SpringSystem.create();
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        animate(holder.itemView, position);
    }

    /**
     * The same for the rows of an androidx RecyclerView.
     */
    public void onBindViewHolder(final androidx.recyclerview.widget.RecyclerView.ViewHolder holder, final int position) {
        animate(holder.itemView, position);
    }

    private void animate(final View itemView, final int position) {
        // Example: binding position 6 animates it and sets startPosition to 6. Binding 4 or 6
        // again afterwards does nothing.
        if (!animating && position > startPosition) {
            itemView.setTranslationY(screenHeight);
            Spring spring = springSystem.createSpring();
            spring.setSpringConfig(MyApp.sSpringConfig);
            spring.addListener(new SimpleSpringListener() {
                @Override
                public void onSpringUpdate(Spring spring) {
                    // The offset is screenHeight minus the spring value, so it falls to 0 as the
                    // spring reaches its end value.
                    itemView.setTranslationY((float) (screenHeight - spring.getCurrentValue()));
                }

                @Override
                public void onSpringEndStateChange(Spring spring) {
                    animating = false;
                }

                @Override
                public void onSpringAtRest(Spring spring) {
                    // Each animated row creates its own spring, so the spring is released once it
                    // settles.
                    spring.destroy();
                }
            }).setEndValue(screenHeight);
            startPosition = position;
        }
    }

    public RecyclerViewItemAnimator setStartPosition(int startPosition) {
        this.startPosition = startPosition;
        return this;
    }

    /**
     * Removes every listener from the spring system and drops the list reference.
     */
    public void clearCompositeSubscription() {
        springSystem.removeAllListeners();
        recyclerView = null;
    }
}
