/*
 * Rx Func1 that ignores its input and returns the held fragment's trackPageView result.
 */
package cc.calraria.ct.activity.epoxy;

import rx.functions.Func1;

final class NewFragmentFunc implements Func1 {
  private final NewFragment fragment;

  @Override
  public Object call(Object o) { return fragment.trackPageView(); }

  NewFragmentFunc(NewFragment fragment) {
    this.fragment = fragment;
  }
}
