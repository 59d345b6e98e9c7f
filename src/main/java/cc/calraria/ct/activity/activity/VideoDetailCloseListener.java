package cc.calraria.ct.activity.activity;

import android.view.View;

/**
 * Click handler that closes VideoDetailActivity with finish(); it sets no result and ignores the
 * clicked view.
 */
final class VideoDetailCloseListener
  implements View.OnClickListener
{
  private final VideoDetailActivity videoDetailActivity;

  VideoDetailCloseListener(VideoDetailActivity videoDetailActivity)
  {
    this.videoDetailActivity = videoDetailActivity;
  }

  @Override
  public final void onClick(View view)
  {
    this.videoDetailActivity.finish();
  }
}
