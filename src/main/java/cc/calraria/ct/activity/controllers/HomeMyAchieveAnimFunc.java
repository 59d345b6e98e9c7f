/*
 * RxJava Func1 that ignores its input and returns whatever
 * HomeMyController.startAchieveAnimation() gives, so that animation can run as a step of a stream.
 */
package cc.calraria.ct.activity.controllers;

import rx.functions.Func1;

final class HomeMyAchieveAnimFunc implements Func1 {

  private final HomeMyController controller;

  HomeMyAchieveAnimFunc(HomeMyController controller) {
    this.controller = controller;
  }

  @Override
  public final Object call(Object p0) {
    return controller.startAchieveAnimation();
  }
}
