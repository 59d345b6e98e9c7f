package cc.calraria.ct.activity.activity;

import android.view.KeyEvent;
import android.widget.TextView;

final class SendCommentDoneListener
  implements TextView.OnEditorActionListener
{
  private final SendCommentActivity sendCommentActivity;

  SendCommentDoneListener(SendCommentActivity paramSendCommentActivity)
  {
    this.sendCommentActivity = paramSendCommentActivity;
  }

  /**
   * Routed to focusCommentOnAction; the KeyEvent, which may be null for IME actions, is
   * ignored.
   */
  @Override
  public final boolean onEditorAction(TextView paramTextView, int paramInt, KeyEvent paramKeyEvent)
  {
    return this.sendCommentActivity.focusCommentOnAction(paramInt);
  }
}
