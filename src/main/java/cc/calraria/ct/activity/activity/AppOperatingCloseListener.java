package cc.calraria.ct.activity.activity;

import android.view.View;

final class AppOperatingCloseListener
  implements View.OnClickListener
{
  private final AppOperatingPagerActivity appOperatingPagerActivity;

  AppOperatingCloseListener(AppOperatingPagerActivity paramAppOperatingPagerActivity)
  {
    this.appOperatingPagerActivity = paramAppOperatingPagerActivity;
  }

  /**
   * Close button that finishes the operating guide pager.
   */
  @Override
  public final void onClick(View paramView)
  {
    this.appOperatingPagerActivity.finish();
  }
}
