/*
 * Writes the date picked in a DatePickerDialog into the stored TextView through
 * AccountEditActivity.setDateText. The month arrives zero-based from the picker and is passed on
 * unchanged.
 */
package cc.calraria.ct.activity.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

final class AccountDateSetListener
  implements DatePickerDialog.OnDateSetListener
{
  private final TextView dateTextView;

  AccountDateSetListener(TextView dateTextView)
  {
    this.dateTextView = dateTextView;
  }

  @Override
  public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
  {
    AccountEditActivity.setDateText(this.dateTextView, year, month, dayOfMonth);
  }
}
