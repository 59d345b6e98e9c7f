package cc.calraria.ct.activity.activity;

import android.view.View;

/**
 * Click handler that calls SubCommentActivity.scrollToTop; the clicked view is ignored, so every
 * view it is attached to scrolls the list up.
 */
final class SubCommentClickListener
  implements View.OnClickListener
{
  private final SubCommentActivity subCommentActivity;

  SubCommentClickListener(SubCommentActivity subCommentActivity)
  {
    this.subCommentActivity = subCommentActivity;
  }

  @Override
  public final void onClick(View view)
  {
    this.subCommentActivity.scrollToTop();
  }
}
