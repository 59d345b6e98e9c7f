/*
 * Shared stateless Action1 that discards its argument and calls the static
 * NewsFragment.noOpHookOne.
 */
package cc.calraria.ct.activity.epoxy;

import rx.functions.Action1;

final class NewsFragmentCAction implements Action1 {
  static final Action1 INSTANCE = new NewsFragmentCAction();

  @Override
  public void call(Object ignored) { NewsFragment.noOpHookOne(); }

  private NewsFragmentCAction() { }
}
