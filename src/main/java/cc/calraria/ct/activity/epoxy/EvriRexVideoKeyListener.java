/*
 * Key listener that forwards each key code and event to the fragment's handleBackKey; that boolean
 * result tells Android whether the event was consumed.
 */
package cc.calraria.ct.activity.epoxy;

import android.view.KeyEvent;
import android.view.View;

final class EvriRexVideoKeyListener implements View.OnKeyListener {
  private final EvriRexVideoFragment fragment;

  @Override
  public final boolean onKey(final View v, final int keyCode, final KeyEvent keyEvent) {
    return fragment.handleBackKey(keyCode, keyEvent);
  }

  EvriRexVideoKeyListener(final EvriRexVideoFragment fragment) {
    this.fragment = fragment;
  }
}
