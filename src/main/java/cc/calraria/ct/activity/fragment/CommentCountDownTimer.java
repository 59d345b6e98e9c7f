/*
 * One-shot timer that calls the fragment's comment countdown handler once when it finishes; ticks
 * do nothing.
 */
package cc.calraria.ct.activity.fragment;

import android.os.CountDownTimer;

final class CommentCountDownTimer extends CountDownTimer
{
  private EvriRexVideoFragment fragment;

  CommentCountDownTimer(EvriRexVideoFragment fragment, long millisInFuture, long countdownInterval)
  {
    // The super call fixes both the duration and the interval at 2000 ms, whatever values are
    // passed in.
    super(2000L, 2000L);
    this.fragment = fragment;
  }

  @Override
  public final void onFinish()
  {
    fragment.onCommentCountDownFinished();
  }

  @Override
  public final void onTick(long millisUntilFinished)
  {
  }
}
