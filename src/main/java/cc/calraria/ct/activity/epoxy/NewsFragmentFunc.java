/*
 * Rx Func1 that ignores its input and returns the held fragment's trackScreenView result.
 */
package cc.calraria.ct.activity.epoxy;

import rx.functions.Func1;

final class NewsFragmentFunc implements Func1 {
  private final NewsFragment fragment;

  @Override
  public Object call(Object o) { return fragment.trackScreenView(); }

  NewsFragmentFunc(NewsFragment fragment) {
    this.fragment = fragment;
  }
}
