package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;

/**
 * Dialog button handler used by EmployeeWebViewClient as the positive button of the failure
 * dialog. It calls reloadForm on EmployeeActivity, reached through the client's field.
 */
final class EmployeeRetryListener
  implements DialogInterface.OnClickListener
{
  private EmployeeWebViewClient employeeWebViewClient;

  EmployeeRetryListener(EmployeeWebViewClient employeeWebViewClient)
  {
    this.employeeWebViewClient = employeeWebViewClient;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.employeeWebViewClient.employeeActivity.reloadForm();
  }
}
