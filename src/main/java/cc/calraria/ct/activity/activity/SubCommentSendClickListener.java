package cc.calraria.ct.activity.activity;

import android.content.Intent;
import android.view.View;

/**
 * On click, opens SendCommentActivity for a result from SubCommentActivity.
 */
final class SubCommentSendClickListener
  implements View.OnClickListener
{
  private final SubCommentActivity subCommentActivity;

  SubCommentSendClickListener(SubCommentActivity subCommentActivity)
  {
    this.subCommentActivity = subCommentActivity;
  }

  @Override
  public final void onClick(View view)
  {
    // The request code 9595 comes back in onActivityResult, so the check there must use the same
    // number.
    this.subCommentActivity.startActivityForResult(new Intent(this.subCommentActivity, SendCommentActivity.class), 9595);
  }
}
