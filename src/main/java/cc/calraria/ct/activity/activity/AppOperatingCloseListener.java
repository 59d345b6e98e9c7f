/*
 * Click handler that closes AppOperatingPagerActivity with finish(); it sets no result and ignores
 * which view was clicked.
 */
package cc.calraria.ct.activity.activity;

import android.view.View;

final class AppOperatingCloseListener
  implements View.OnClickListener
{
  private final AppOperatingPagerActivity appOperatingPagerActivity;

  AppOperatingCloseListener(AppOperatingPagerActivity appOperatingPagerActivity)
  {
    this.appOperatingPagerActivity = appOperatingPagerActivity;
  }

  @Override
  public final void onClick(View view)
  {
    this.appOperatingPagerActivity.finish();
  }
}
