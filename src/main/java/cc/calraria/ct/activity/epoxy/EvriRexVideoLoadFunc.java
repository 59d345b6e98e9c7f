/*
 * Rx Func1 that ignores its input and returns whatever the fragment's sendScreenView yields.
 */
package cc.calraria.ct.activity.epoxy;

import rx.functions.Func1;

final class EvriRexVideoLoadFunc implements Func1 {
  private final EvriRexVideoFragment fragment;

  @Override
  public Object call(Object o) { return fragment.sendScreenView(); }

  EvriRexVideoLoadFunc(EvriRexVideoFragment fragment) {
    this.fragment = fragment;
  }
}
