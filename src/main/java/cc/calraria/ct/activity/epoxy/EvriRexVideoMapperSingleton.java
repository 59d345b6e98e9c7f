/*
 * Shared stateless Func1 that ignores its input and returns the result of the fragment class's
 * static returnNull.
 */
package cc.calraria.ct.activity.epoxy;

import rx.functions.Func1;

final class EvriRexVideoMapperSingleton implements Func1 {
  static final Func1 INSTANCE = new EvriRexVideoMapperSingleton();

  private EvriRexVideoMapperSingleton() { }

  @Override
  public Object call(Object o) { return EvriRexVideoFragment.returnNull(); }
}
