package cc.calraria.ct.activity.controllers;

import rx.functions.Func1;

/**
 * Ignores its input and returns hideProgressDialogFrameLayout()'s result once loading is reached.
 */
final class HomeVideosLoadFunc implements Func1 {

  private final HomeVideosController controller;

  HomeVideosLoadFunc(HomeVideosController controller) {
    this.controller = controller;
  }

  @Override
  public final Object call(Object p0) {
    return controller.hideProgressDialogFrameLayout();
  }
}
