/*
 * Deferred task that starts video playback with the fragment's video type. It does so only when
 * both type and id are non-empty, so it does nothing before NewsDetailSubscriber has set them.
 */
package cc.calraria.ct.activity.fragment;

import android.text.TextUtils;

final class PlayVideoRunnable
  implements Runnable
{
  private EvriRexVideoFragment fragment;

  PlayVideoRunnable(EvriRexVideoFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void run()
  {
    if ((!TextUtils.isEmpty(fragment.videoType)) && (!TextUtils.isEmpty(fragment.videoId)))
      fragment.playVideo(fragment.videoType);
  }
}
