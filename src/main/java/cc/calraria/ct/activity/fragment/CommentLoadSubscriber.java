/*
 * Handles the response of a comment request: the single emitted string is kept and processed only
 * once the stream completes. The string is unwrapped by StringManager and parsed by Gson into the
 * fragment's shared treeCommentInfo. On success the fragment shows the comments, updates the count
 * and scrolls to them after layout. Every failure path, including a stream error, hides the
 * loading dialog and calls onSendCommentFailed.
 */
package cc.calraria.ct.activity.fragment;

import android.text.TextUtils;

import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.Utils.StringManager;
import cc.calraria.ct.activity.VO2.New.TreeCommentInfoVO;
import cc.calraria.ct.activity.VO2.New.TreeCommentVO;

import com.google.gson.Gson;

import rx.Subscriber;

final class CommentLoadSubscriber extends Subscriber
{
  /**
   * Package-visible so that CommentLayoutListener can reach the fragment when the layout finishes.
   */
  final EvriRexVideoFragment fragment;
  private String response;

  CommentLoadSubscriber(EvriRexVideoFragment fragment)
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
    fragment.hideLoadingDialog();
    if (TextUtils.isEmpty(response))
      fragment.onSendCommentFailed();
    else
    {
      String json = StringManager.getInstance().parseString(response);
      if (TextUtils.isEmpty(json))
        fragment.onSendCommentFailed();
      else
      {
        this.fragment.treeCommentInfo = new Gson().fromJson(json, TreeCommentInfoVO.class);
        // A null result, a null comment list and an empty list are each treated as a failed send.
        if (this.fragment.treeCommentInfo == null)
          fragment.onSendCommentFailed();
        else if (this.fragment.treeCommentInfo.getComments() == null)
          fragment.onSendCommentFailed();
        else if (this.fragment.treeCommentInfo.getComments().size() <= 0)
        {
          fragment.onSendCommentFailed();
        }
        else
        {
          // Records the creation time of the first comment in the list as the latest one.
          this.fragment.latestCommentTime = ((TreeCommentVO)this.fragment.treeCommentInfo.getComments().get(0)).getCreated();
          fragment.onCommentSent();
          fragment.populateComments(this.fragment.treeCommentInfo);
          this.fragment.updateCommentCount(this.fragment.treeCommentInfo);
          // The scroll waits for the next layout, so the new comment views have positions to
          // scroll to.
          this.fragment.commentListLayout.getViewTreeObserver().addOnGlobalLayoutListener(new CommentLayoutListener(this));
          GoogleAnalyticsManager.getInstance().sendNewsDetailSendCommentEvent(this.fragment.buildAnalyticsLabel(this.fragment.newsVO.getCacheVO()), this.fragment.newsVO.getCacheVO().getTitle());
        }
      }
    }
  }

  @Override
  public final void onError(Throwable throwable)
  {
    fragment.hideLoadingDialog();
    fragment.onSendCommentFailed();
  }
}
