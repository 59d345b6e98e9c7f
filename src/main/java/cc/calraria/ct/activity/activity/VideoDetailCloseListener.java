package cc.calraria.ct.activity.activity;

import android.view.View;

final class VideoDetailCloseListener
  implements View.OnClickListener
{
  private final VideoDetailActivity videoDetailActivity;

  VideoDetailCloseListener(VideoDetailActivity paramVideoDetailActivity)
  {
    this.videoDetailActivity = paramVideoDetailActivity;
  }

  /**
   * Close button that ends the video detail screen; no result is set.
   */
  @Override
  public final void onClick(View paramView)
  {
    this.videoDetailActivity.finish();
  }
}
