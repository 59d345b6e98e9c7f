package cc.calraria.ct.activity.fragment;

import android.widget.ImageView;

import cc.calraria.ct.R;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

/**
 * 點歸零時的Listener,在變換完最後的時候改變icon.
 */
    final class BaseFragment$2 extends SimpleSpringListener {
        /**
         * The fragment argument is not stored.
         */
        BaseFragment$2(BaseFragment fragment, ImageView imageView) {
            super();
            this.imageView = imageView;
        }
        private final ImageView imageView;
        @Override
        public final void onSpringUpdate(Spring spring) {
            // Applying one value to both axes keeps the icon uniformly scaled during the bounce.
            float mCurrentValue = (float) spring.getCurrentValue();
            imageView.setScaleX(mCurrentValue);
            imageView.setScaleY(mCurrentValue);
        }

        @Override
        public final void onSpringEndStateChange(Spring spring) {
            // The icon swap to favorite_color_0 happens once the spring is at rest, never in
            // the per-frame updates.
            if (spring.isAtRest()) {
                imageView.setImageResource(R.drawable.favorite_color_0);
            }
        }

        @Override
        public final void onSpringAtRest(Spring spring) {
            imageView.setImageResource(R.drawable.favorite_color_0);
        }
    }
