package cc.calraria.ct.activity.epoxy;

import rx.functions.Action1;

final class EvriRexVideoKeepErrorAction implements Action1 {
  /**
   * Shared stateless instance. It discards the received value and calls ignoreKeepError.
   */
  static final Action1 INSTANCE = new EvriRexVideoKeepErrorAction();

  @Override
  public void call(Object ignored) { EvriRexVideoFragment.ignoreKeepError(); }

  private EvriRexVideoKeepErrorAction() { }
}
