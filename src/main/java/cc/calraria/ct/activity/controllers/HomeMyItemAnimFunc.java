/*
 * Func1 that ignores its input and slides in each child of the controller's item layout in order,
 * with staggered delays, then returns null.
 */
package cc.calraria.ct.activity.controllers;

import rx.functions.Func1;

final class HomeMyItemAnimFunc implements Func1 {

  private final HomeMyController owner;

  @Override
  public final Object call(Object p0) {
    int delayTime = 0;
    final int itemCount = owner.mItemLinearLayout.getChildCount();
    for(int i=0; i<itemCount; i++){
      owner.slideInAfterDelay(owner.mItemLinearLayout.getChildAt(i), delayTime);
      // Each child waits 100 longer than the previous one: child 0 gets 0, child 1 gets 100, child
      // 2 gets 200.
      delayTime = delayTime + 100;
    }
    return null;
  }

  HomeMyItemAnimFunc(HomeMyController owner) {
    this.owner = owner;
  }
}
