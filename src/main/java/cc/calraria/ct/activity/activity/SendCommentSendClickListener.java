package cc.calraria.ct.activity.activity;

import android.view.View;

final class SendCommentSendClickListener
  implements View.OnClickListener
{
  private final SendCommentActivity sendCommentActivity;

  SendCommentSendClickListener(SendCommentActivity sendCommentActivity)
  {
    this.sendCommentActivity = sendCommentActivity;
  }

  /**
   * The clear button empties the comment field; the clicked view is unused.
   */
  @Override
  public final void onClick(View view)
  {
    this.sendCommentActivity.clearComment();
  }
}
