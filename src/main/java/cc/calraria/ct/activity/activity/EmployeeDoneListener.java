package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;

/**
 * Dialog button handler used by EmployeeWebViewClient for its success dialog. It closes
 * EmployeeActivity, which it reaches through the client's employeeActivity field.
 */
final class EmployeeDoneListener
  implements DialogInterface.OnClickListener
{
  private EmployeeWebViewClient employeeWebViewClient;

  EmployeeDoneListener(EmployeeWebViewClient employeeWebViewClient)
  {
    this.employeeWebViewClient = employeeWebViewClient;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.employeeWebViewClient.employeeActivity.finish();
  }
}
