/*
 * Opens a date picker when clicked. The picker starts on the current date, and the date the user
 * picks is written into the given TextView through AccountDateSetListener, which forwards it to
 * AccountEditActivity.setDateText.
 */
package cc.calraria.ct.activity.activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

final class AccountBirthdayClickListener
  implements View.OnClickListener
{
  private final AccountEditActivity accountEditActivity;
  private final TextView dateTextView;

  AccountBirthdayClickListener(AccountEditActivity accountEditActivity, TextView dateTextView)
  {
    this.accountEditActivity = accountEditActivity;
    this.dateTextView = dateTextView;
  }

  @Override
  public final void onClick(View view)
  {
    // A new Calendar is read on every click, so the picker's default date follows the device clock
    // at click time, not at construction.
    Calendar calendar = Calendar.getInstance();
    // Starts on today's date. MONTH is zero-based, so January is 0.
    new DatePickerDialog(this.accountEditActivity, new AccountDateSetListener(this.dateTextView), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
  }
}
