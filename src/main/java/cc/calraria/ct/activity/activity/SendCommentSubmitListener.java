package cc.calraria.ct.activity.activity;

import android.view.View;

final class SendCommentSubmitListener
  implements View.OnClickListener
{
  private final SendCommentActivity sendCommentActivity;

  SendCommentSubmitListener(SendCommentActivity paramSendCommentActivity)
  {
    this.sendCommentActivity = paramSendCommentActivity;
  }

  /**
   * Forwards submit clicks; all the logic sits in onSubmit().
   */
  @Override
  public final void onClick(View paramView)
  {
    this.sendCommentActivity.onSubmit();
  }
}
