/*
 * Func1 bound to one page position at construction; each call ignores its input and returns
 * controller.selectPage(position) for that fixed position.
 */
package cc.calraria.ct.activity.controllers;

import rx.functions.Func1;

final class HomeNewsPageFunc implements Func1 {

  private final HomeNewsController controller;

  private final int position;

  HomeNewsPageFunc(HomeNewsController controller, int position) {
    this.controller = controller;
    this.position = position;
  }

  @Override
  public final Object call(Object p0) {
    return controller.selectPage(position);
  }
}
