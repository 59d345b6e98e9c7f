package cc.calraria.ct.activity.activity;

import android.view.View;

/**
 * Back button handler that calls SendCommentActivity.cancel rather than finish, so how the screen
 * closes is left to that method.
 */
final class SendCommentBackClickListener
  implements View.OnClickListener
{
  private final SendCommentActivity sendCommentActivity;

  SendCommentBackClickListener(SendCommentActivity sendCommentActivity)
  {
    this.sendCommentActivity = sendCommentActivity;
  }

  @Override
  public final void onClick(View view)
  {
    this.sendCommentActivity.cancel();
  }
}
