/*
 * Collects one-shot and looping view animations built on the Android property animator, the older
 * view Animation classes and Rebound springs. Most methods build an ObjectAnimator or AnimatorSet,
 * start it at once and attach a listener that keeps the view in a hardware layer only while it
 * runs. Some methods also set the view's visibility at the end. Overloads that take a caller's
 * listener attach it in place of that default listener, so layer and visibility handling is then
 * up to the caller. Instance methods share a single AnimatorSet field, and getIntance hands out
 * one lazily created object, so a later network-error call can cancel the loop an earlier one
 * started.
 */
package cc.calraria.ct.activity.Utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import java.util.ArrayList;
import java.util.List;
import cc.calraria.ct.activity.R;

public class AnimUtil {

    /**
     * Singleton slot filled on the first getIntance call and reused afterwards.
     */
    private static AnimUtil instance;
    /**
     * Holds the network-error animation between calls; it is written only by the two
     * showNetworkErrorView methods, and the two-argument one cancels whatever set is stored here
     * before replacing it.
     */
    private AnimatorSet animatorSet;
    /**
     * Static and shared by every animatorFavoriteHeart call; it keeps no per-animation state, so
     * one instance can serve many animators at once.
     */
    private static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * Tension 4 makes the heart's scale shoot past 1 and settle back, a stronger bounce than the
     * class's default-constructed overshoot.
     */
    private static final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4f);


    /**
     * 原理:
     * PropertyValuesHolder 藉由設置position point 造成動畫片段
     * 把每個點集合成動畫片段 開始動畫時者會按照序列順序來進行 ex: 動畫1 起始點->點1->點2->終點
     *
     * @param view        需要進行動畫的View
     * @param positionsX  按照順序放置想要特別的點 ex: 0-> x1 > x2->0
     * @param positionsY  按照順序放置想要特別的點 ex: 0-> y1 > y2->0
     * @param _timeMillis 所有動畫完成時間簡單來說是x y同時動畫結束時間
     * @return 回傳動畫
     */
    public AnimatorSet setBubbleViewTranslation(View view, List positionsX, List positionsY, int _timeMillis) {
        // One keyframe per point on each axis; both axes are held by one ObjectAnimator, so X and
        // Y reach each point at the same fraction of the run.
        AnimatorSet set = new AnimatorSet();
        int timeMillis = _timeMillis;
        List x = new ArrayList();
        List y = new ArrayList();
        // Spreads the points evenly over the run: with four points pointRate is 3 and the
        // fractions are 0, 1/3, 2/3 and 1. The lists need at least two points and must be the same
        // length or longer on the Y side, since positionsY is read with the X index.
        float pointRate = positionsX.size() - 1;
        int counter = positionsX.size();
        for (int i = 0; i < counter; i++) {
            // Each element is cast straight to double, so the lists must hold Double objects;
            // Float or Integer elements fail with a ClassCastException here.
            double positionY = (double) positionsY.get(i);
            // Float division, because pointRate is a float; with int division every fraction
            // except the last would be 0.
            Keyframe keyframeX = Keyframe.ofFloat(i / pointRate, (float) ((double) positionsX.get(i)));
            Keyframe keyframeY = Keyframe.ofFloat((i / pointRate), (float) positionY);
            x.add(keyframeX);
            y.add(keyframeY);
        }
        // Typed arrays are needed because ofKeyframe takes Keyframe varargs, and the raw lists
        // return Object arrays otherwise.
        Keyframe[] arrX = (Keyframe[]) x.toArray(new Keyframe[x.size()]);
        Keyframe[] arrY = (Keyframe[]) y.toArray(new Keyframe[y.size()]);
        PropertyValuesHolder p1 = PropertyValuesHolder.ofKeyframe("translationX", arrX);
        PropertyValuesHolder p2 = PropertyValuesHolder.ofKeyframe("translationY", arrY);
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view, p1, p2);
        // With REVERSE the path runs forward and then back, so the view moves between the first
        // and last point until the set is stopped.
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setRepeatMode(ValueAnimator.REVERSE);
        set.play(anim);
        // The duration covers a single pass through all points; each reversed pass takes as long
        // again.
        set.setDuration(timeMillis);
        // Linear timing keeps the even keyframe spacing as even spacing in time, so no point is
        // rushed or lingered on.
        set.setInterpolator(new LinearInterpolator());
        return set;
    }


    public void scaleViewXYAnimation(View view) {

        // Clears any older view Animation so it does not fight the property animation that
        // follows.
        view.clearAnimation();
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(200);
        animSet.setInterpolator(new AccelerateInterpolator());
        // Made visible before scaling from 0, so the view grows into sight instead of appearing
        // only at the end.
        view.setVisibility(View.VISIBLE);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0, 1);
        animSet.playTogether(scaleX, scaleY);
        animSet.start();
        animSet.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    view.setLayerType(View.LAYER_TYPE_NONE, null);
                                }
                            }
        );
    }

    /**
     * Tips the view back around its X axis to 90 degrees while fading it out, using the animator's
     * default duration. The view is left at alpha 0 and rotated, with its visibility unchanged, so
     * showing it again needs those properties reset.
     */
    public void flipOutX(View viewToFlip) {

        ObjectAnimator anim1 = ObjectAnimator.ofFloat(viewToFlip, "rotationX", 0, 90f);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(viewToFlip, "alpha", 1, 0f);


        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(anim1, anim2);
        animatorSet.start();

    }


    public static void hideViewAlphAnimation(View view) {
        // With a single value the animator starts from the view's current alpha, so a half-faded
        // view fades out from where it is over 1000 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0);
        animator.setDuration(1000);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
                                 @Override
                                 public void onAnimationStart(Animator animation) {
                                     view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                     super.onAnimationStart(animation);
                                 }

                                 @Override
                                 public void onAnimationEnd(Animator animation) {
                                     view.setLayerType(View.LAYER_TYPE_NONE, null);
                                     // GONE at the end also gives up the view's layout space;
                                     // alpha stays 0, so a later show must animate or set alpha
                                     // back up.
                                     view.setVisibility(View.GONE);
                                 }
                             }
        );

    }

    public static void showViewAlphAnimation(View view) {
        // Starts from an explicit 0, so an already visible view blinks out before fading in; the
        // method does not change visibility, so a GONE view stays hidden.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        animator.setDuration(300);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
                                 @Override
                                 public void onAnimationStart(Animator animation) {
                                     view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                 }

                                 @Override
                                 public void onAnimationEnd(Animator animation) {
                                     view.setLayerType(View.LAYER_TYPE_NONE, null);
                                 }
                             }
        );

    }

    /**
     * 已經淘汰
     */
    @Deprecated
    public void showNetworkErrorView(final View... view) {
        // Entry phase: the view grows from 0.1 to full size, drops from above its own bottom edge
        // to 60 px below its spot, then settles back, while fading in from transparent.
        PropertyValuesHolder animScaleX = PropertyValuesHolder.ofFloat("scaleX", 0.1f, 0.475f, 1f);
        PropertyValuesHolder animScaleY = PropertyValuesHolder.ofFloat("scaleY", 0.1f, 0.475f, 1f);
        // Only the first vararg is animated; an empty call throws ArrayIndexOutOfBoundsException
        // on this index.
        PropertyValuesHolder animTransY = PropertyValuesHolder.ofFloat("translationY", -view[0].getBottom(), 60f, 0f);
        PropertyValuesHolder animAlpha = PropertyValuesHolder.ofFloat("alpha", 0, 1f, 1f);
        ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(view[0], animScaleX, animScaleY, animTransY, animAlpha);

        anim1.setDuration(1000);


        // Wobble phase with ten values, so nine equal segments of about 167 ms in 1500 ms: a dip
        // to 0.9, a hold at 1.1 while rotation swings between -3 and 3 degrees, then back to rest.
        ObjectAnimator anim2 = ObjectAnimator.ofPropertyValuesHolder(view[0], PropertyValuesHolder.ofFloat("scaleX", 1f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1f),
                PropertyValuesHolder.ofFloat("rotation", 0f, -3, -3, 3, -3, 3, -3, 3, -3, 0));
        anim2.setDuration(1500);
        anim2.setRepeatCount(ValueAnimator.INFINITE);
        anim2.setRepeatMode(ValueAnimator.REVERSE);
        animatorSet = new AnimatorSet();
        // Entry runs once, then the wobble repeats forever; the stored set is what a later call
        // must cancel to stop it.
        animatorSet.playSequentially(anim1, anim2);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        view[0].setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        view[0].setLayerType(View.LAYER_TYPE_NONE, null);
                                    }
                                }
        );


    }


    /**
     * Same entry and wobble as the deprecated version for a single view. isShow decides whether a
     * new loop starts, and either way any earlier loop is cancelled first.
     */
    public void showNetworkErrorView(final View view, boolean isShow) {
        PropertyValuesHolder animScaleX = PropertyValuesHolder.ofFloat("scaleX", 0.1f, 0.475f, 1f);
        PropertyValuesHolder animScaleY = PropertyValuesHolder.ofFloat("scaleY", 0.1f, 0.475f, 1f);
        // getBottom is read now, so the view must already be laid out; before layout it is 0 and
        // the entry starts at the resting place instead of above it.
        PropertyValuesHolder animTransY = PropertyValuesHolder.ofFloat("translationY", -view.getBottom(), 60f, 0f);
        PropertyValuesHolder animAlpha = PropertyValuesHolder.ofFloat("alpha", 0, 1f, 1f);
        ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(view, animScaleX, animScaleY, animTransY, animAlpha);
        anim1.setDuration(1000);

        ObjectAnimator anim2 = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("scaleX", 1f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1f),
                PropertyValuesHolder.ofFloat("rotation", 0f, -3, -3, 3, -3, 3, -3, 3, -3, 0));
        anim2.setDuration(1500);
        anim2.setRepeatCount(ValueAnimator.INFINITE);
        anim2.setRepeatMode(ValueAnimator.REVERSE);
        // Cancelling the stored set stops an earlier infinite wobble, so repeated show calls never
        // run two loops on the view and a hide call stops the current one.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();
        // The listener goes on before start, so its onAnimationStart sees the start of this set.
        animatorSet.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        view.setLayerType(View.LAYER_TYPE_NONE, null);
                                    }
                                }
        );
        // Show path: entry then endless wobble, as in the deprecated variant.
        if (isShow) {

            animatorSet.playSequentially(anim1, anim2);
            animatorSet.start();

        } else {
            // Hide path: this new set has no children, so the stopping is done by the cancel
            // above; the view keeps whatever scale, rotation and alpha that cancel left it at, and
            // its visibility is not changed.
            animatorSet.removeAllListeners();
            animatorSet.end();
            animatorSet.cancel();

        }

    }


    public void shakeViewUpDownAnimation(View view) {
        view.clearAnimation();
        // Seven values give six equal segments, 50 ms each over 300 ms: hold at 0, rise 30 px,
        // drop back, rise 15 px, drop back, hold.
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(view, "translationY", 0, 0, -30, 0, -15, 0, 0);
        anim3.setDuration(300);
        anim3.setInterpolator(new LinearInterpolator());
        anim3.start();
        anim3.addListener(new AnimatorListenerAdapter() {
                              @Override
                              public void onAnimationStart(Animator animation) {
                                  view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                              }

                              @Override
                              public void onAnimationEnd(Animator animation) {
                                  view.setLayerType(View.LAYER_TYPE_NONE, null);
                              }
                          }
        );

    }


    /**
     * Same hop with the caller's duration and listener; the caller's listener replaces the layer
     * handling, and no clearAnimation happens first.
     */
    public void shakeViewUpDownAnimation(View view, int mSecond, AnimatorListenerAdapter listenerAdapter) {
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(view, "translationY", 0, 0, -30, 0, -15, 0, 0);
        anim3.setDuration(mSecond);
        anim3.setInterpolator(new LinearInterpolator());
        anim3.start();
        anim3.addListener(listenerAdapter);

    }

    public void shakeTadaEffect(View view) {

        // Ten values give nine segments of about 67 ms over 600 ms: a squeeze to 0.7 and 0.8, a
        // hold at 1.2 while rotation swings three degrees either way, then back to 1 and 0.
        ObjectAnimator anim2 = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("scaleX", 1f, 0.7f, 0.8f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.7f, 0.8f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1f),
                PropertyValuesHolder.ofFloat("rotation", 0f, -3, -3, 3, -3, 3, -3, 3, -3, 0));
        anim2.addListener(new AnimatorListenerAdapter() {
                              @Override
                              public void onAnimationStart(Animator animation) {
                                  view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                              }

                              @Override
                              public void onAnimationEnd(Animator animation) {
                                  view.setLayerType(View.LAYER_TYPE_NONE, null);
                              }
                          }
        );
        anim2.setDuration(600);
        anim2.start();


    }


    /**
     * Visibility is set before the fade so the 200 ms rise from alpha 0 to 1 is seen.
     */
    public void fadeInViewAnimation(final View view) {
        view.clearAnimation();
        view.setVisibility(View.VISIBLE);
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        anim.setDuration(200);
        anim.start();
        anim.addListener(new AnimatorListenerAdapter() {
                             @Override
                             public void onAnimationStart(Animator animation) {
                                 view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                             }

                             @Override
                             public void onAnimationEnd(Animator animation) {
                                 view.setLayerType(View.LAYER_TYPE_NONE, null);
                             }
                         }
        );

    }

    /**
     * 重載方法
     */
    public void fadeInViewAnimation(final View view, int mSecond) {
        // Same fade-in as the one-argument form with the duration in milliseconds taken from the
        // caller.
        view.clearAnimation();
        view.setVisibility(View.VISIBLE);
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        anim.setDuration(mSecond);
        anim.start();
        anim.addListener(new AnimatorListenerAdapter() {
                             @Override
                             public void onAnimationStart(Animator animation) {
                                 view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                             }

                             @Override
                             public void onAnimationEnd(Animator animation) {
                                 view.setLayerType(View.LAYER_TYPE_NONE, null);
                             }
                         }
        );

    }

    /**
     * The caller's listener replaces the default layer handling; visibility is still set to
     * VISIBLE before the fade.
     */
    public void fadeInViewAnimation(final View view, int mSecond, AnimatorListenerAdapter listenerAdapter) {
        view.clearAnimation();
        view.setVisibility(View.VISIBLE);
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        anim.setDuration(mSecond);
        anim.start();
        anim.addListener(listenerAdapter);
    }


    /**
     * Fade outter view
     */

    public void fadeOutViewAnimation(final View view) {
        // A null view is ignored, so callers may pass a view that was never inflated.
        if (view != null) {

            view.clearAnimation();
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
            anim.setDuration(200);
            anim.start();
            anim.addListener(new AnimatorListenerAdapter() {
                                 @Override
                                 public void onAnimationStart(Animator animation) {
                                     view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                 }

                                 @Override
                                 public void onAnimationEnd(Animator animation) {
                                     view.setLayerType(View.LAYER_TYPE_NONE, null);
                                     // A FrameLayout is emptied of its children rather than
                                     // hidden; it stays VISIBLE at alpha 0, so it can be filled
                                     // and faded in again later.
                                     if (view instanceof FrameLayout)
                                         ((FrameLayout) view).removeAllViews();
                                     else
                                         view.setVisibility(View.GONE);

                                 }
                             }
            );

        }
    }

    /**
     * Fades from 1 to 0 with the caller's listener only; the view's visibility is not touched, so
     * hiding it is left to that listener.
     */
    public void fadeOutViewAnimation(final View view, int mSecond, AnimatorListenerAdapter listenerAdapter) {
        if (view != null) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
            anim.setDuration(mSecond);
            anim.start();
            anim.addListener(listenerAdapter);
        }
    }

    public void fadeOutViewAnimation(final View view, int mSecond, boolean keepSpace) {
        if (view != null) {
            view.clearAnimation();
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
            anim.setDuration(mSecond);
            anim.start();
            anim.addListener(new AnimatorListenerAdapter() {
                                 @Override
                                 public void onAnimationStart(Animator animation) {
                                     view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                 }

                                 @Override
                                 public void onAnimationEnd(Animator animation) {
                                     view.setLayerType(View.LAYER_TYPE_NONE, null);
                                     // INVISIBLE keeps the view's layout space so neighbours don't
                                     // shift; GONE lets the layout close the gap.
                                     view.setVisibility(keepSpace ? View.INVISIBLE : View.GONE);

                                 }
                             }
            );
        }
    }

    public void pulseViewAnimation(final View view) {
        view.clearAnimation();
        // Squashes to 0.85, swells to 1.15 and settles at 1 over 300 ms, both axes in step.
        PropertyValuesHolder animationScale1 = PropertyValuesHolder.ofFloat("scaleY", 0.85f, 1.15f, 1.0f);
        PropertyValuesHolder animationScale2 = PropertyValuesHolder.ofFloat("scaleX", 0.85f, 1.15f, 1.0f);
        ObjectAnimator the = ObjectAnimator.ofPropertyValuesHolder(view, animationScale1, animationScale2);
        the.setDuration(300);
        the.start();
        the.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                view.setLayerType(View.LAYER_TYPE_NONE, null);
                            }

                        }
        );

    }

    /**
     * Starts deeper at 0.5 than the one-argument pulse, and the given adapter replaces the layer
     * handling.
     */
    public void pulseViewAnimation(View view, AnimatorListenerAdapter adapter) {
        view.clearAnimation();
        PropertyValuesHolder animationScale1 = PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1.15f, 1.0f);
        PropertyValuesHolder animationScale2 = PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1.15f, 1.0f);
        ObjectAnimator the = ObjectAnimator.ofPropertyValuesHolder(view, animationScale1, animationScale2);
        the.setDuration(300);
        the.start();
        the.addListener(adapter);
    }


    /**
     * Same 0.5 to 1.15 to 1 pulse as the two-argument form, but faster at 200 ms.
     */
    public void pulseViewAnimationS(final View view, AnimatorListenerAdapter listenerAdapter) {
        view.clearAnimation();
        PropertyValuesHolder animationScale1 = PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1.15f, 1.0f);
        PropertyValuesHolder animationScale2 = PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1.15f, 1.0f);
        ObjectAnimator the = ObjectAnimator.ofPropertyValuesHolder(view, animationScale1, animationScale2);
        the.setDuration(200);
        the.start();
        the.addListener(listenerAdapter
        );

    }


    /**
     * 將scale = 0f 放大到 scale = 1f
     */
    public void scaleInViewAnmation(final View view) {
        // Grows from nothing over 100 ms; visibility becomes VISIBLE only when the animation ends.
        PropertyValuesHolder animationScale1 = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f);
        PropertyValuesHolder animationScale2 = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f);
        ObjectAnimator the = ObjectAnimator.ofPropertyValuesHolder(view, animationScale1, animationScale2);
        the.setDuration(100);
        the.start();
        the.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                view.setLayerType(View.LAYER_TYPE_NONE, null);
                                view.setVisibility(View.VISIBLE);
                            }

                        }
        );

    }


    /**
     * A null view is skipped; a null listener falls back to the layer-only default.
     */
    public void scaleInViewAnmation(View view, int mSecond, AnimatorListenerAdapter listenerAdapter) {
        if (view != null) {
            PropertyValuesHolder animationScale1 = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f);
            PropertyValuesHolder animationScale2 = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f);
            ObjectAnimator the = ObjectAnimator.ofPropertyValuesHolder(view, animationScale1, animationScale2);
            the.setDuration(mSecond);
            // Visible before start, so the whole growth from 0 can be seen.
            view.setVisibility(View.VISIBLE);
            the.start();
            if (listenerAdapter != null)
                the.addListener(listenerAdapter
                );
            else
                the.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        super.onAnimationStart(animation);
                                        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        view.setLayerType(View.LAYER_TYPE_NONE, null);
                                    }

                                }
                );
        }
    }


    /**
     * Shrinks to nothing over 300 ms and then sets GONE; scale stays 0, so showing it again needs
     * a scale-in.
     */
    public void scaleOutViewAnmation(final View view) {
        PropertyValuesHolder animationScale1 = PropertyValuesHolder.ofFloat("scaleY", 1f, 0f);
        PropertyValuesHolder animationScale2 = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f);
        ObjectAnimator the = ObjectAnimator.ofPropertyValuesHolder(view, animationScale1, animationScale2);
        the.setDuration(300);
        the.start();
        the.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                view.setLayerType(View.LAYER_TYPE_NONE, null);
                                view.setVisibility(View.GONE);
                            }

                        }
        );


    }


    /**
     * With a caller's listener the view is only shrunk; the GONE step lives solely in the default
     * listener used when listenerAdapter is null.
     */
    public void scaleOutViewAnmation(View view, int mSecond, AnimatorListenerAdapter listenerAdapter) {
        if (view != null) {
            PropertyValuesHolder animationScale1 = PropertyValuesHolder.ofFloat("scaleY", 1f, 0f);
            PropertyValuesHolder animationScale2 = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f);
            ObjectAnimator the = ObjectAnimator.ofPropertyValuesHolder(view, animationScale1, animationScale2);
            the.setDuration(mSecond);
            the.start();
            if (listenerAdapter != null)
                the.addListener(listenerAdapter);
            else {
                the.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        super.onAnimationStart(animation);
                                        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        view.setLayerType(View.LAYER_TYPE_NONE, null);
                                        view.setVisibility(View.GONE);
                                    }

                                }
                );
            }
        }
    }


    /**
     * view: the floating button, of the support or the material library.
     */
    public void scaleFloatingActionButton(final View view, int dy, int scrollState) {
        // A downward scroll (positive dy) brings a GONE button back; an upward scroll while
        // scrollState is 0 hides a visible one. Other combinations, and a null view, do nothing;
        // the visibility checks keep a repeat call from starting a second copy of the same
        // animation.
        if (view != null)
            if (view.getVisibility() == View.GONE && dy > 0) {
                PropertyValuesHolder animationScale1 = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f);
                PropertyValuesHolder animationScale2 = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f);
                ObjectAnimator the = ObjectAnimator.ofPropertyValuesHolder(view, animationScale1, animationScale2);
                the.setDuration(200);
                // Attached before start so VISIBLE is set as the scale-in begins.
                the.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setLayerType(View.LAYER_TYPE_NONE, null);

                    }

                });
                the.start();

            } else if (scrollState == 0 && dy < 0 && view.getVisibility() == View.VISIBLE) {
                PropertyValuesHolder animationScale1 = PropertyValuesHolder.ofFloat("scaleY", 1f, 0f);
                PropertyValuesHolder animationScale2 = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f);
                ObjectAnimator the = ObjectAnimator.ofPropertyValuesHolder(view, animationScale1, animationScale2);
                the.setDuration(200);
                the.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setLayerType(View.LAYER_TYPE_NONE, null);
                        // GONE only after the shrink ends, so it is the visibility check that
                        // decides the next call's branch.
                        view.setVisibility(View.GONE);
                    }

                });
                the.start();
            }

    }


    /**
     * Builds a layout animation for list children: each fades in over 350 ms while sliding in from
     * one own width to the left over 400 ms.
     */
    public static LayoutAnimationController slideInLeftRecyclerViewItemAnimation() {
        /*
         * Create the animation
         */
        AnimationSet set = new AnimationSet(true);

        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(350);
        set.addAnimation(animation);

        animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                0f
        );
        animation.setDuration(400);
        set.addAnimation(animation);

        // The delay is a fraction of the animation's duration; with the 400 ms set each child
        // starts about 120 ms after the previous one.
        LayoutAnimationController controller =
                new LayoutAnimationController(set, 0.3f);

        return controller;
    }


    /**
     * Pushes every child of the container a full screen height down and then springs each back
     * into place, starting them 100 ms apart.
     */
    public static void slideItemsInBottom(LinearLayout viewContainer) {

        int delay = 0;
        int count = viewContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            final View view = viewContainer.getChildAt(i);
            // The screen height in pixels is used as the starting offset, so each child starts
            // below the visible area whatever the layout size.
            int displayHeight = view.getResources().getDisplayMetrics().heightPixels;
            final int startValue = displayHeight;

            view.setTranslationY(displayHeight);
            view.setVisibility(View.VISIBLE);

            ((LinearLayout) view.getParent()).postDelayed(() -> {
                Spring spring = SpringSystem.create().createSpring();
                // Raw tension 300 and friction 30.
                spring.setSpringConfig(new SpringConfig(300, 30));
                spring.addListener(new SimpleSpringListener() {
                    @Override
                    public void onSpringUpdate(Spring spring1) {
                        double mappedValue = spring1.getCurrentValue();
                        // The spring value climbs toward startValue, so the translation falls from
                        // startValue toward 0: on a 1920 px screen, a value of 1500 puts the child
                        // 420 px below its resting place.
                        float finalValue = (float) (startValue - mappedValue);
                        view.setTranslationY(finalValue);
                    }
                });
                spring.setEndValue(startValue);
            }, delay);
            delay = delay + 100;
        }
    }


    /**
     * toShow spins the heart a full turn and then bounces it from 0.2 to full size, switching to
     * the filled icon; otherwise a spring scales it and the outlined icon is set when the spring's
     * end state changes.
     */
    public static void animatorFavoriteHeart(ImageView imageView, boolean toShow) {
        if (toShow) {
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f);
            rotationAnim.setDuration(300);
            rotationAnim.setInterpolator(accelerateInterpolator);
            ObjectAnimator bounceAnimX = ObjectAnimator.ofFloat(imageView, "scaleX", 0.2f, 1f);
            bounceAnimX.setDuration(300);
            bounceAnimX.setInterpolator(overshootInterpolator);
            ObjectAnimator bounceAnimY = ObjectAnimator.ofFloat(imageView, "scaleY", 0.2f, 1f);
            bounceAnimY.setDuration(300);
            bounceAnimY.setInterpolator(overshootInterpolator);
            // The filled icon is set when the Y bounce starts, which comes after the 300 ms spin,
            // so the spin shows the old icon.
            bounceAnimY.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    imageView.setImageResource(R.drawable.ic_favorite_black_24dp);
                }
            });

            set.addListener(new AnimatorListenerAdapter() {
                @SuppressLint("WrongConstant")
                @Override
                public void onAnimationStart(Animator animation) {
                    imageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }

                @SuppressLint("WrongConstant")
                @Override
                public void onAnimationEnd(Animator animation) {
                    imageView.setLayerType(View.LAYER_TYPE_NONE, null);
                }
            });
            set.play(rotationAnim);
            // Chains the two bounces together after the rotation, for 600 ms in total.
            set.play(bounceAnimX).with(bounceAnimY).after(rotationAnim);
            set.start();
        } else {
            Spring spring = SpringSystem.create().createSpring();
            // Low friction lets the scale swing past 1 a few times before resting.
            spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(100, 4));
            spring.addListener(new SimpleSpringListener() {

                @Override
                public void onSpringUpdate(Spring spring) {
                    float scale = (float) spring.getCurrentValue();
                    imageView.setScaleX(scale);
                    imageView.setScaleY(scale);
                }

                @Override
                public void onSpringEndStateChange(Spring spring) {
                    imageView.setImageResource(R.drawable.ic_favorite_border_black_24dp);
                }

            });
            // The spring moves toward scale 1 from its current value, and each update writes that
            // value to both axes.
            spring.setEndValue(1);
        }
    }


    public void animatorTenSecTextViewScale(TextView textView) {
        Spring spring = SpringSystem.create().createSpring();
        // Tension 50 and friction 5 make a slower, softer bounce than the heart's hide spring.
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(50, 5));
        // Made visible before the spring starts writing scale, so the first frames are seen.
        textView.setVisibility(View.VISIBLE);
        spring.addListener(new SimpleSpringListener() {

            @Override
            public void onSpringUpdate(Spring spring) {

                float scale = (float) spring.getCurrentValue();
                textView.setScaleX(scale);
                textView.setScaleY(scale);
            }

        });
        spring.setEndValue(1);

    }

    /**
     * Resets every transform the view may still hold, then rocks it about its X axis as if
     * standing up from its bottom edge, over 600 ms.
     */
    public void standUpViewAnmation(View charBtn, AnimatorListenerAdapter listenerAdapter) {

        ViewCompat.setAlpha(charBtn, 1);
        ViewCompat.setScaleX(charBtn, 1);
        ViewCompat.setScaleY(charBtn, 1);
        ViewCompat.setTranslationX(charBtn, 0);
        ViewCompat.setTranslationY(charBtn, 0);
        ViewCompat.setRotation(charBtn, 0);
        ViewCompat.setRotationY(charBtn, 0);
        ViewCompat.setRotationX(charBtn, 0);
        // Pivot at the centre of the content box; the halving is integer division before the float
        // conversion, so a width of 101 with 10 px padding each side gives 81/2 = 40, plus 10, a
        // pivot of 50.
        float px = ((charBtn.getWidth() - charBtn.getPaddingLeft() - charBtn.getPaddingRight()) / 2) + charBtn.getPaddingLeft();
        // Pivot on the inner bottom edge, above the bottom padding, so the view tips over its
        // base.
        float py = (charBtn.getHeight() - charBtn.getPaddingBottom());
        // Constant five-value arrays pin the pivot for the whole run, so nothing else can move it
        // mid-animation.
        float[] pivotXKeyframes = new float[]{px, px, px, px, px};
        float[] pivotYKeyframes = new float[]{py, py, py, py, py};
        // Starts tipped 55 degrees back, then swings forward and back with shrinking amplitude
        // before resting at 0.
        float[] rotationXKeyFrames = new float[]{55.0f, -30.0f, 15.0f, -15.0f, 0};
        PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat("pivotX", pivotXKeyframes);
        PropertyValuesHolder p2 = PropertyValuesHolder.ofFloat("pivotY", pivotYKeyframes);
        PropertyValuesHolder p3 = PropertyValuesHolder.ofFloat("rotationX", rotationXKeyFrames);
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(charBtn, p1, p2, p3);
        anim.setDuration(600);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
        anim.addListener(listenerAdapter);
    }


    /**
     * The first call creates the instance and every later call returns the same one, which is what
     * lets the network-error methods find a set stored by an earlier call.
     */
    public static AnimUtil getIntance() {
        if (instance == null) {
            instance = new AnimUtil();
        }
        return instance;
    }

}
