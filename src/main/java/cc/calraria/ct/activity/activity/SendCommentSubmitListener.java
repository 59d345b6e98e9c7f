package cc.calraria.ct.activity.activity;

import android.view.View;

/**
 * Click handler for the submit control. It holds only the SendCommentActivity given at
 * construction and ignores which view was clicked.
 */
final class SendCommentSubmitListener
  implements View.OnClickListener
{
  private final SendCommentActivity sendCommentActivity;

  SendCommentSubmitListener(SendCommentActivity sendCommentActivity)
  {
    this.sendCommentActivity = sendCommentActivity;
  }

  /**
   * Forwards submit clicks; all the logic sits in onSubmit().
   */
  @Override
  public final void onClick(View view)
  {
    this.sendCommentActivity.onSubmit();
  }
}
