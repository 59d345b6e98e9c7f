/*
 * Rx Func1 that ignores its input and returns the result of the held fragment's
 * onCommentCountClicked.
 */
package cc.calraria.ct.activity.epoxy;

import rx.functions.Func1;

final class EvriRexVideoRefreshFunc implements Func1 {
  private final EvriRexVideoFragment fragment;

  @Override
  public Object call(Object o) { return fragment.onCommentCountClicked(); }

  EvriRexVideoRefreshFunc(EvriRexVideoFragment fragment) {
    this.fragment = fragment;
  }
}
