package cc.calraria.ct.activity.activity;

import android.view.KeyEvent;
import android.widget.TextView;

final class SendCommentDoneListener
  implements TextView.OnEditorActionListener
{
  private final SendCommentActivity sendCommentActivity;

  SendCommentDoneListener(SendCommentActivity sendCommentActivity)
  {
    this.sendCommentActivity = sendCommentActivity;
  }

  /**
   * Routed to focusCommentOnAction; the KeyEvent, which may be null for IME actions, is
   * ignored.
   */
  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
  {
    return this.sendCommentActivity.focusCommentOnAction(actionId);
  }
}
