package cc.calraria.ct.activity.activity;

import android.view.View;

/**
 * Close button that finishes the manual screen; no result is set here.
 */
final class OperatingManualCloseListener
  implements View.OnClickListener
{
  private final OperatingManualActivity operatingManualActivity;

  OperatingManualCloseListener(OperatingManualActivity paramOperatingManualActivity)
  {
    this.operatingManualActivity = paramOperatingManualActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.operatingManualActivity.finish();
  }
}
