package cc.calraria.ct.activity.activity;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Editor action handler that passes only the action id to submitOnAction. It returns that result,
 * which tells the TextView whether the action was consumed.
 */
final class SendCommentEditorActionListener
  implements TextView.OnEditorActionListener
{
  private final SendCommentActivity sendCommentActivity;

  SendCommentEditorActionListener(SendCommentActivity sendCommentActivity)
  {
    this.sendCommentActivity = sendCommentActivity;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
  {
    return this.sendCommentActivity.submitOnAction(actionId);
  }
}
