package cc.calraria.ct.activity.epoxy;

import rx.functions.Action1;

final class EvriRexVideoKeepResultAction implements Action1 {
  /**
   * Shared stateless instance. It discards the received value and calls ignoreKeepResult.
   */
  static final Action1 INSTANCE = new EvriRexVideoKeepResultAction();

  @Override
  public void call(Object ignored) { EvriRexVideoFragment.ignoreKeepResult(); }

  private EvriRexVideoKeepResultAction() { }
}
