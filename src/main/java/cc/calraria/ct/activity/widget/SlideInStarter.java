package cc.calraria.ct.activity.widget;

import android.view.View;

import rx.functions.Func1;

/**
 * Ignores its input and starts the slide-in spring of one row with the tension and friction fixed
 * at construction.
 */
final class SlideInStarter implements Func1 {

  private final RecyclerViewItemSlideInRightAnimator animator;

  private final int tension;

  private final int friction;

  private final View view;

  SlideInStarter(RecyclerViewItemSlideInRightAnimator animator, int tension, int friction, View view) {
    this.animator = animator;
    this.tension = tension;
    this.friction = friction;
    this.view = view;
  }

  @Override
  public final Object call(Object ignored) {
    return animator.startSpring(tension, friction, view);
  }
}
