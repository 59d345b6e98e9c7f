/*
 * Opens the replies screen for one comment, passing the news title, the news id, the comment and
 * its overall position. It waits for a result under the sub-comment request code, and the click is
 * also logged.
 */
package cc.calraria.ct.activity.fragment;

import android.content.Intent;
import android.view.View;

import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.VO2.New.TreeCommentVO;
import cc.calraria.ct.activity.activity.SubCommentActivity;
import cc.calraria.melmerio.activity.AppConfig;

import java.util.List;

final class SubCommentClickListener
  implements View.OnClickListener
{
  private EvriRexVideoFragment fragment;
  private TreeCommentVO comment;
  private List comments;
  private int position;

  SubCommentClickListener(EvriRexVideoFragment fragment, TreeCommentVO commentVO, List list, int position)
  {
    this.fragment = fragment;
    comment = commentVO;
    comments = list;
    this.position = position;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(fragment.getActivity(), SubCommentActivity.class);
    intent.putExtra("BUNDLE_STRING_TITLE", fragment.newsVO.getCacheVO().getTitle());
    intent.putExtra("BUNDLE_STRING_NEWS_ID", fragment.newsVO.getCacheVO().getId());
    intent.putExtra("BUNDLE_STRING_COMMENT_DATA", this.comment);
    // The index in the given list plus the offset passed in; for example, index 2 with offset 10
    // gives 12. A comment missing from the list gives the offset minus 1.
    intent.putExtra("BUNDLE_INT_MAIN_COMMENT_POSITION", this.comments.indexOf(this.comment) + this.position);
    fragment.startActivityForResult(intent, AppConfig.REQUEST_CODE_SUB_COMMENT);
    GoogleAnalyticsManager.getInstance().sendVideoDetailClickSomeoneCommentEvent(fragment.buildAnalyticsLabel(fragment.newsVO.getCacheVO()), fragment.newsVO.getCacheVO().getTitle());
  }
}
