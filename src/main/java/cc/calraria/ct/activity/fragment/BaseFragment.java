/*
 * Shared base for the app's fragments. onCreate captures the host activity and a new
 * CompositeSubscription, and onDestroy clears both, so subclasses may add subscriptions only
 * between those two calls. Other helpers blur the current screen and hand a listener to
 * BlurBackground, reuse one Toast, show or hide a loading dialog or a loading frame in the host
 * activity, and animate a favorite-heart ImageView. Turning the heart on runs an ObjectAnimator
 * set; turning it off drives the scale with a Rebound spring and swaps the drawable once the
 * spring rests.
 */
package cc.calraria.ct.activity.fragment;

import android.alex.com.blurbackgroundlibrary.BlurBackground;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import cc.calraria.ct.R;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.VO2.New.FeelScaleVO;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import java.util.ArrayList;
import java.util.Locale;

import rx.subscriptions.CompositeSubscription;

/**
 * 繼承自Fragment,各fragment的共用父類別.
 */
public class BaseFragment extends Fragment {

    protected static final int LOADING_STATE_PREPARE = 0;
    protected static final int LOADING_STATE_FINISH = 1;
    protected static final int LOADING_STATE_ERROR = 2;
    protected static final int LOADING_POST_DELAY = 50;
    /**
     * Static, so every instance shares one accelerating interpolator for the rotation phase of the
     * heart animation.
     */
    private static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * A tension of 4 makes the scale run past its target before settling back, which gives the
     * heart its bounce.
     */
    private static final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);
    protected Activity mActivity = null;
    /**
     * Null until onCreate runs; it is cleared, not replaced, in onDestroy.
     */
    public CompositeSubscription mCompositeSubscription = null;
    protected Toast mToast = null;

    /**
     * Holds only the most recent dialog from showLoadingDialog, so hideLoadingDialog can dismiss
     * only that one.
     */
    private Dialog loadingDialog = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*Fragment的onCreate方法是在attach后才被呼叫,因此mActivity非null*/
        mActivity = getActivity();
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() unsubscribes everything added so far but leaves the composite usable.
        mCompositeSubscription.clear();
        // Drops the activity reference so the fragment no longer holds its host after destruction.
        mActivity = null;
    }

    /**
     * target and dataList go unchanged to the listener; all three blur helpers use a radius of 15.
     */
    public void doBlurBgToPieChartActivity(Integer target, ArrayList<FeelScaleVO> dataList) {
        BlurBackground.getInstance().
                setRadius(15).
                execute(getActivity(), new PieChartLaunchListener(this, target, dataList));
    }

    public void doBlurBgToEmotionActivity() {
        try {
            // Skips the blur when the fragment is not attached, and the catch turns any of these
            // two failures into a silent no-op.
            if (this.isAdded()) {
                BlurBackground.getInstance().
                        setRadius(15).
                        execute(getActivity(), new EmotionLaunchListener(this));
            }
        } catch (IllegalStateException | NullPointerException ignored) {
        }
    }

    protected void doBlurBgToSendCommentActivity() {
        try {
            BlurBackground.getInstance().
                    setRadius(15).
                    execute(getActivity(), new SendCommentLaunchListener(this));
        } catch (IllegalStateException | NullPointerException ignored) {
        }
    }

    /**
     * @param percentFloat 百分比數字
     * @return 含百分比符號的字串
     */
    protected String formatEmotionItemPercentage(float percentFloat) {
        // "%.0f" rounds to a whole number and "%%" appends a percent sign, so 42.6f gives "43%";
        // digits follow the default locale.
        return String.format(Locale.getDefault(), "%.0f%%", percentFloat);

    }

    @SuppressLint("ShowToast")
    protected void showOnlyOneToast(final String toastContent) {
        // On the first call mToast is null, so getView() throws, the catch builds a new Toast, and
        // later calls reuse that same Toast by changing its text, so repeated messages replace
        // each other instead of queueing.
        try {
            mToast.getView().isShown();
            mToast.setText(toastContent);
        } catch (Exception e) {
            mToast = Toast.makeText(getActivity(), toastContent, Toast.LENGTH_LONG);
        }
        mToast.show();
    }

    public void animatorFavoriteHeart(ImageView view, boolean isToFavorite) {
        if (isToFavorite) {
            animatorFavoriteHeartOn(view);
        } else {
            animatorFavoriteHeartOff(view);
        }
    }

    /**
     * 使用標準歸零方法來做轉出去動畫
     *
     * @param view 呼叫此方法的View
     */
    protected void animatorFavoriteHeartOn(ImageView view) {
        // Rotation 0 to 360 runs for 300 ms, then scaleX and scaleY run together from 0.2 to 1.0
        // for 300 ms, about 600 ms in all.
        AnimatorSet mRingerAnimator = new AnimatorSet();
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", 0, 360);
        rotation.setDuration(300).setInterpolator(accelerateInterpolator);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.2f, 1.0f);
        scaleX.setDuration(300).setInterpolator(overshootInterpolator);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.2f, 1.0f);
        scaleY.setDuration(300).setInterpolator(overshootInterpolator);
        // The icon-swap listener sits on scaleY, which plays after the rotation.
        scaleY.addListener(new HeartOnStartListener(this, view));
        mRingerAnimator.play(rotation);
        // Both scale animators are ordered after the rotation, which the previous line added on
        // its own.
        mRingerAnimator.play(scaleX).with(scaleY).after(rotation);
        mRingerAnimator.start();
    }

    /**
     * 使用一般彈簧物理方法來做退場動畫的歸零
     *
     * @param view 呼叫此方法的view
     */
    protected void animatorFavoriteHeartOff(ImageView view) {
        // A new SpringSystem is made on each call; the spring moves from its starting value of 0
        // to the end value of 1, and each frame is applied as the heart's scale.
        final SpringSystem scaleHeartSpringSystem = SpringSystem.create();
        Spring mScaleXHeartSpring = scaleHeartSpringSystem.createSpring();
        // Tension 100 with friction 4 leaves little damping, so the scale wobbles around 1 before
        // coming to rest.
        mScaleXHeartSpring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(100, 4));
        mScaleXHeartSpring.addListener(new HeartOffSpringListener(this, view));
        mScaleXHeartSpring.setEndValue(1);
    }

    /**
     * 將Loading框架隱藏
     */
    public void hideLoading() {
        // getActivity() is null when detached; the frame is looked up in the host activity's
        // layout, so a host without that id is left unchanged.
        if (getActivity() != null) {
            View mFrameLayout = getActivity().findViewById(R.id.fragment_activity_layout_fl_fl);
            if (mFrameLayout != null)
                mFrameLayout.setVisibility(View.GONE);
        }
    }

    protected void showLoadingDialog() {
        // Each call replaces the stored reference; a null result from DialogUtils means nothing is
        // shown.
        loadingDialog = DialogUtils.createLoadingDialog(getActivity());
        if (loadingDialog != null) {
            loadingDialog.show();
            loadingDialog.setCancelable(true);
        }
    }

    public void hideLoadingDialog() {
        // Only dismisses; the reference is kept, so a later call dismisses the same dialog again.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 點歸零時的Listener,在動畫一開始時改變icon.
     */
    private static final class HeartOnStartListener extends AnimatorListenerAdapter {
        HeartOnStartListener(BaseFragment fragment, ImageView imageView) {
            super();
            this.imageView = imageView;
        }
        private final ImageView imageView;
        @Override
        public final void onAnimationStart(Animator animator) {
            imageView.setImageResource(R.drawable.favorite_color_100);
        }
    }

    /**
     * 點歸零時的Listener,在變換完最後的時候改變icon.
     */
    private static final class HeartOffSpringListener extends SimpleSpringListener {
        HeartOffSpringListener(BaseFragment fragment, ImageView imageView) {
            super();
            this.imageView = imageView;
        }
        private final ImageView imageView;
        @Override
        public final void onSpringUpdate(Spring spring) {
            // The same value goes to both axes, keeping the heart's scale uniform on every frame.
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
            // Sets the same drawable as onSpringEndStateChange, so when both fire the resource is
            // only written twice with the same icon.
            imageView.setImageResource(R.drawable.favorite_color_0);
        }
    }
}
