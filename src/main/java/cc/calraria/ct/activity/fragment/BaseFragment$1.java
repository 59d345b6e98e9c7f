package cc.calraria.ct.activity.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import cc.calraria.ct.R;

/**
 * 點歸零時的Listener,在動畫一開始時改變icon.
 */
    final class BaseFragment$1 extends AnimatorListenerAdapter {
        /**
         * The fragment argument is not stored.
         */
        BaseFragment$1(BaseFragment fragment, ImageView imageView) {
            super();
            this.imageView = imageView;
        }
        private final ImageView imageView;
        @Override
        public final void onAnimationStart(Animator animator) {
            // The icon switches to favorite_color_100 as soon as scaling begins, so it grows into
            // view already changed.
            imageView.setImageResource(R.drawable.favorite_color_100);
        }
    }
