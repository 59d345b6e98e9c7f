/*
 * Subscriber that ignores every value, completion and error, for calls whose result needs no
 * handling.
 */
package cc.calraria.ct.activity.fragment;

import rx.Subscriber;

final class EmptySubscriber extends Subscriber
{
  EmptySubscriber(EvriRexVideoFragment fragment)
  {
  }

  @Override
  public final void onCompleted()
  {
  }

  @Override
  public final void onError(Throwable throwable)
  {
  }

  @Override
  public final void onNext(Object o)
  {
  }
}
