package cc.calraria.ct.activity.activity;

import android.view.View;

/**
 * Click handler that closes PieChartActivity with finish(); it sets no result and ignores the
 * clicked view.
 */
final class PieChartCloseListener
  implements View.OnClickListener
{
  private final PieChartActivity pieChartActivity;

  PieChartCloseListener(PieChartActivity pieChartActivity)
  {
    this.pieChartActivity = pieChartActivity;
  }

  @Override
  public final void onClick(View view)
  {
    this.pieChartActivity.finish();
  }
}
