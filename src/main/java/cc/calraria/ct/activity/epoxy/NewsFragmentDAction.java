/*
 * Shared stateless Action1 that discards its argument and calls the static
 * NewsFragment.noOpHookTwo.
 */
package cc.calraria.ct.activity.epoxy;

import rx.functions.Action1;

final class NewsFragmentDAction implements Action1 {
  static final Action1 INSTANCE = new NewsFragmentDAction();

  @Override
  public void call(Object ignored) { NewsFragment.noOpHookTwo(); }

  private NewsFragmentDAction() { }
}
