/*
 * Click listener that asks the fragment to scroll to the comment section, using the comment data
 * captured at construction.
 */
package cc.calraria.ct.activity.fragment;

import android.view.View;

import cc.calraria.ct.activity.VO2.New.TreeCommentInfoVO;

final class CommentHeaderClickListener
  implements View.OnClickListener
{
  private EvriRexVideoFragment fragment;
  private TreeCommentInfoVO commentInfo;

  CommentHeaderClickListener(EvriRexVideoFragment fragment, TreeCommentInfoVO commentInfoVO)
  {
    this.fragment = fragment;
    commentInfo = commentInfoVO;
  }

  @Override
  public final void onClick(View view)
  {
    // With no comment data captured, the click does nothing.
    if (commentInfo != null)
    {
      fragment.scrollToComments(commentInfo);
    }
  }
}
