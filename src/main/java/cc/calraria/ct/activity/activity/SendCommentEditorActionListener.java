package cc.calraria.ct.activity.activity;

import android.view.KeyEvent;
import android.widget.TextView;

final class SendCommentEditorActionListener
  implements TextView.OnEditorActionListener
{
  private final SendCommentActivity sendCommentActivity;

  SendCommentEditorActionListener(SendCommentActivity paramSendCommentActivity)
  {
    this.sendCommentActivity = paramSendCommentActivity;
  }

  /**
   * Only the IME action id is passed on; the boolean result tells the TextView whether the action
   * was handled.
   */
  @Override
  public final boolean onEditorAction(TextView paramTextView, int paramInt, KeyEvent paramKeyEvent)
  {
    return this.sendCommentActivity.submitOnAction(paramInt);
  }
}
