package cc.calraria.ct.activity.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

final class AccountDateSetListener
  implements DatePickerDialog.OnDateSetListener
{
  private final TextView dateTextView;

  AccountDateSetListener(TextView paramTextView)
  {
    this.dateTextView = paramTextView;
  }

  /**
   * The month arrives zero-based from the picker: 2000, 0, 15 means 15 January 2000. setDateText
   * receives it unchanged.
   */
  @Override
  public final void onDateSet(DatePicker paramDatePicker, int paramInt1, int paramInt2, int paramInt3)
  {
    AccountEditActivity.setDateText(this.dateTextView, paramInt1, paramInt2, paramInt3);
  }
}
