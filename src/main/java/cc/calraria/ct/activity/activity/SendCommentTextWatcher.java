package cc.calraria.ct.activity.activity;

import cc.calraria.ct.activity.listener.ISCTextWatcher;

final class SendCommentTextWatcher
  implements ISCTextWatcher
{
  private final SendCommentActivity sendCommentActivity;

  SendCommentTextWatcher(SendCommentActivity paramSendCommentActivity)
  {
    this.sendCommentActivity = paramSendCommentActivity;
  }

  /**
   * Only the new text is forwarded; the start, before and count values are dropped.
   */
  @Override
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    this.sendCommentActivity.updateClearButton(paramCharSequence);
  }
}
