/*
 * Receives the loaded news detail, stores it in the fragment's newsVO and lays it out when the
 * stream completes. A load type of 0 sets up the whole page and the video; other types refresh
 * only the feeling and emotion views. RetryDialogClickListener reloads with 0, and
 * EmotionSubscriber reloads with 1.
 */
package cc.calraria.ct.activity.fragment;

import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.vo.news.NewsVO;

import rx.Subscriber;
import cc.calraria.ct.activity.R;

final class NewsDetailSubscriber extends Subscriber
{
  private EvriRexVideoFragment fragment;
  private int loadType;

  NewsDetailSubscriber(EvriRexVideoFragment fragment, int loadType)
  {
    this.fragment = fragment;
    this.loadType = loadType;
  }

  @Override
  public final void onNext(Object o)
  {
    fragment.newsVO = (NewsVO)o;
  }

  @Override
  public final void onCompleted()
  {
    this.fragment.layoutProgressDialogFrameLayout(false);
    // 0 lays out the whole page, any other type only refreshes the emotion data
    if (this.loadType == 0)
    {
      // Video type and id come from the first content item; if there is none, the previous values
      // stay.
      BaseContentVO firstContent = this.fragment.newsVO.getCacheVO().getFirstNewsContentsVO();
      if (firstContent != null)
      {
        fragment.videoType = firstContent.getType();
        fragment.videoId = firstContent.getContent();
      }
      fragment.populateNews(this.fragment.newsVO);
      fragment.scheduleRefresh();
      fragment.prepareVideoView();
      return;
    }
    fragment.updateFeeling(this.fragment.newsVO.getNoCacheVO());
    fragment.layoutEmotion(this.fragment.newsVO.getCacheVO());
  }

  @Override
  public final void onError(Throwable throwable)
  {
    fragment.layoutProgressDialogFrameLayout(false);
    // Only AppException codes 115, 500 and 503 show a dialog with the exception message that
    // offers retry or cancel. Other errors only hide the progress view.
    if ((throwable instanceof AppException))
    {
      switch (((AppException)throwable).getCode())
      {
      case 115:
      case 500:
      case 503:
        DialogUtils.popInfoDialog(fragment.getActivity(), null, throwable.getMessage(), this.fragment.getActivity().getString(R.string.ok), this.fragment.retryListener, this.fragment.getActivity().getString(R.string.cancel), this.fragment.cancelListener, false).show();
        break;
      default:
        break;
      }
    }
  }
}
