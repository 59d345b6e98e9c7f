package cc.calraria.ct.activity.activity;

import android.content.DialogInterface;

final class EmployeeDoneListener
  implements DialogInterface.OnClickListener
{
  private EmployeeWebViewClient employeeWebViewClient;

  EmployeeDoneListener(EmployeeWebViewClient paramEmployeeWebViewClient)
  {
    this.employeeWebViewClient = paramEmployeeWebViewClient;
  }

  /**
   * Confirming the success dialog finishes the form's activity.
   */
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.employeeWebViewClient.employeeActivity.finish();
  }
}
