/*
 * Rx function that ignores its input and returns null. It loads related videos from the news
 * captured at construction, not from the fragment's current newsVO.
 */
package cc.calraria.ct.activity.fragment;

import cc.calraria.ct.activity.vo.news.NewsVO;

import rx.functions.Func1;

final class RelatedVideosFunc
  implements Func1
{
  private EvriRexVideoFragment fragment;
  private NewsVO news;

  RelatedVideosFunc(EvriRexVideoFragment fragment, NewsVO newsVO)
  {
    this.fragment = fragment;
    news = newsVO;
  }

  @Override
  public final Object call(Object o)
  {
    fragment.loadRelatedVideos(news.getCacheVO().getRels());
    return null;
  }
}
