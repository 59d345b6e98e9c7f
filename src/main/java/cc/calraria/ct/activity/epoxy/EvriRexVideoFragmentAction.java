/*
 * Rx Action1 that discards whatever it receives and calls onCommentLoadFailed on the fragment
 * given to its constructor.
 */
package cc.calraria.ct.activity.epoxy;

import rx.functions.Action1;

final class EvriRexVideoFragmentAction implements Action1 {
  private final EvriRexVideoFragment fragment;

  @Override
  public void call(Object ignored) { fragment.onCommentLoadFailed(); }

  EvriRexVideoFragmentAction(EvriRexVideoFragment fragment) {
    this.fragment = fragment;
  }
}
