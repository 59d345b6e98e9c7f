/*
 * Key listener that sends the back key to the fragment's own back handling, depending on the
 * current video type.
 */
package cc.calraria.ct.activity.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

final class BackKeyListener
  implements View.OnKeyListener
{
  private EvriRexVideoFragment fragment;

  BackKeyListener(EvriRexVideoFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final boolean onKey(View view, int keyCode, KeyEvent event)
  {
    boolean handled = true;
    // Any back key-down is reported as handled, even when nothing is called. An empty video type,
    // or a youtube video whose related list is not shown, therefore swallows the key. All other
    // keys and actions fall through with false.
    if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK))
    {
      if (!TextUtils.isEmpty(this.fragment.videoType))
      {
        if (!fragment.videoType.equals("youtube"))
          fragment.onBackPressed();
        else if (fragment.relatedShown)
          fragment.onBackPressed();
      }
    }
    else
      handled = false;
    return handled;
  }
}
