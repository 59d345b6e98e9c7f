package cc.calraria.ct.activity.activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Opens a date picker whose chosen date is written into the given text view.
 */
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
    AccountEditActivity localAccountEditActivity = this.accountEditActivity;
    TextView localTextView = this.dateTextView;
    Calendar calendar = Calendar.getInstance();
    // Starts on today's date. Fields 1, 2 and 5 are YEAR, MONTH (zero-based, so January is 0) and
    // DAY_OF_MONTH.
    new DatePickerDialog(localAccountEditActivity, new AccountDateSetListener(localTextView), calendar.get(1), calendar.get(2), calendar.get(5)).show();
  }
}
