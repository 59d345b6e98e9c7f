/*
 * Receives a page of comments and merges it into the fragment's shared treeCommentInfo. The first
 * page becomes that object. Later pages append their comments and replace its page info, while a
 * page with no comments leaves it unchanged. Only the new page is passed to populateComments, but
 * the count is taken from the merged data.
 */
package cc.calraria.ct.activity.fragment;

import android.text.TextUtils;

import cc.calraria.ct.activity.Utils.StringManager;
import cc.calraria.ct.activity.VO2.New.TreeCommentInfoVO;

import com.google.gson.Gson;

import rx.Subscriber;

final class CommentsSubscriber extends Subscriber
{
  private String response;
  private EvriRexVideoFragment fragment;

  CommentsSubscriber(EvriRexVideoFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onNext(Object o)
  {
    response = (String)o;
  }

  @Override
  public final void onCompleted()
  {
    fragment.hideLoading();
    if (TextUtils.isEmpty(response))
    {
      fragment.showNetworkError();
    }
    else
    {
      // The loaded flag is reset and the extra content view is removed before parsing, so both are
      // cleared even if parsing then fails.
      fragment.loaded = false;
      if (fragment.contentView != null)
      {
        fragment.commentListLayout.removeView(fragment.contentView);
        fragment.contentView = null;
      }
      String json = StringManager.getInstance().parseString(response);
      if (TextUtils.isEmpty(json))
      {
        fragment.showNetworkError();
        return;
      }
      // Only an empty string or a null parse result counts as a network error; an empty comment
      // list does not.
      TreeCommentInfoVO commentInfo = new Gson().fromJson(json, TreeCommentInfoVO.class);
      if (commentInfo == null)
      {
        fragment.showNetworkError();
        return;
      }
      if (fragment.treeCommentInfo == null)
      {
        fragment.treeCommentInfo = commentInfo;
      }
      else if (commentInfo.getComments() != null && commentInfo.getComments().size() > 0)
      {
        this.fragment.treeCommentInfo.getComments().addAll(commentInfo.getComments());
        this.fragment.treeCommentInfo.setPageInfo(commentInfo.getPageInfo());
      }
      this.fragment.populateComments(commentInfo);
      this.fragment.updateCommentCount(this.fragment.treeCommentInfo);
    }
  }

  @Override
  public final void onError(Throwable throwable)
  {
    fragment.hideLoading();
    fragment.showNetworkError();
  }
}
