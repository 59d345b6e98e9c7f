/*
 * Toggles whether the current news item is kept as a favourite. Each click checks the local store,
 * then either deletes or inserts the record, plays the heart animation in the matching direction
 * and sends an ADD or DEL update for the news id. The fragment's timestamp field is shared state
 * used to debounce clicks.
 */
package cc.calraria.ct.activity.fragment;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import cc.calraria.ct.activity.GreenDAO.Check;
import cc.calraria.ct.activity.GreenDAO.Operation;
import cc.calraria.ct.activity.VO2.BaseContentVO;
import cc.calraria.ct.activity.VO2.MyKeepVO;

import java.util.ArrayList;

final class CollectClickListener
  implements View.OnClickListener
{
  private EvriRexVideoFragment fragment;
  /**
   * Content list of the news item; only its first element is read, for the stored url and type.
   */
  private ArrayList contents;

  CollectClickListener(EvriRexVideoFragment fragment, ArrayList contents)
  {
    this.fragment = fragment;
    this.contents = contents;
  }

  @Override
  public final void onClick(View view)
  {
    // ignore clicks that come within 500 ms of the previous one
    if (SystemClock.elapsedRealtime() - fragment.timestamp < 500L)
      return;
    this.fragment.timestamp = SystemClock.elapsedRealtime();
    // Already kept: the local record is removed first, then the removal is shown and reported.
    if (Check.hasSameCollectEntity(this.fragment.newsId))
    {
      Operation.deleteHasCollect(this.fragment.newsId);
      this.fragment.animatorFavoriteHeart(this.fragment.collectImageView, false);
      this.fragment.updateKeep(new MyKeepVO().setNewsId(this.fragment.newsId).setAct("DEL"));
      return;
    }
    String newsId = this.fragment.newsId;
    String newsType = this.fragment.newsVO.getCacheVO().getType().toString();
    String category = this.fragment.newsVO.getCacheVO().getCatShowIdsPositionOne();
    String title = this.fragment.newsVO.getCacheVO().getTitle();
    String created = this.fragment.newsVO.getCacheVO().getCreated();
    // Url and type come from the first content only when the list is non-empty and that value is
    // non-empty; otherwise an empty string is stored.
    String contentUrl = (this.contents.size() > 0) && (!TextUtils.isEmpty(((BaseContentVO)this.contents.get(0)).getUrl()))
        ? ((BaseContentVO)this.contents.get(0)).getUrl() : "";
    String contentType = (this.contents.size() > 0) && (!TextUtils.isEmpty(((BaseContentVO)this.contents.get(0)).getType()))
        ? ((BaseContentVO)this.contents.get(0)).getType() : "";
    Operation.insertHasCollect(newsId, newsType, category, title, created, contentUrl, contentType);
    this.fragment.animatorFavoriteHeart(this.fragment.collectImageView, true);
    this.fragment.updateKeep(new MyKeepVO().setNewsId(this.fragment.newsId).setAct("ADD"));
  }
}
