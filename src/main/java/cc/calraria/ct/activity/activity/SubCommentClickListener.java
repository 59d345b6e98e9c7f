package cc.calraria.ct.activity.activity;

import android.view.View;

final class SubCommentClickListener
  implements View.OnClickListener
{
  private final SubCommentActivity subCommentActivity;

  SubCommentClickListener(SubCommentActivity paramSubCommentActivity)
  {
    this.subCommentActivity = paramSubCommentActivity;
  }

  /**
   * Any click on the attached view scrolls the activity back to the top.
   */
  @Override
  public final void onClick(View paramView)
  {
    this.subCommentActivity.scrollToTop();
  }
}
