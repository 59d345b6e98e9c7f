package cc.calraria.ct.activity.activity;

import cc.calraria.ct.activity.listener.ISCTextWatcher;

/**
 * Watches the comment text. On every change it passes the whole current text, not just the changed
 * range, to SendCommentActivity.updateClearButton.
 */
final class SendCommentTextWatcher
  implements ISCTextWatcher
{
  private final SendCommentActivity sendCommentActivity;

  SendCommentTextWatcher(SendCommentActivity sendCommentActivity)
  {
    this.sendCommentActivity = sendCommentActivity;
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count)
  {
    this.sendCommentActivity.updateClearButton(s);
  }
}
