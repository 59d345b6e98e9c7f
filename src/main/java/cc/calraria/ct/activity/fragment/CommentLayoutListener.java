/*
 * One-shot layout callback that scrolls the fragment to its comments once the comment list has
 * been laid out after new comments were added.
 */
package cc.calraria.ct.activity.fragment;

import android.view.ViewTreeObserver;

final class CommentLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  private CommentLoadSubscriber parent;

  CommentLayoutListener(CommentLoadSubscriber commentLoadSubscriber)
  {
    this.parent = commentLoadSubscriber;
  }

  @Override
  public final void onGlobalLayout()
  {
    // Removed before scrolling so that later layout passes do not scroll again.
    parent.fragment.commentListLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    this.parent.fragment.scrollToComments(this.parent.fragment.treeCommentInfo);
  }
}
