package cc.calraria.ct.activity.activity;

import android.view.View;

/**
 * Click handler that closes OperatingManualActivity with finish(); it sets no result and ignores
 * the clicked view.
 */
final class OperatingManualCloseListener
  implements View.OnClickListener
{
  private final OperatingManualActivity operatingManualActivity;

  OperatingManualCloseListener(OperatingManualActivity operatingManualActivity)
  {
    this.operatingManualActivity = operatingManualActivity;
  }

  @Override
  public final void onClick(View view)
  {
    this.operatingManualActivity.finish();
  }
}
