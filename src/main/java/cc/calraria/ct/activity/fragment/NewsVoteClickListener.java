/*
 * Opens the news detail screen for a linked vote item after a network check, then logs the click
 * with the current news label, the news title and the vote title.
 */
package cc.calraria.ct.activity.fragment;

import android.content.Intent;
import android.view.View;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.VO2.New.NewCacheVoteRelVO;
import cc.calraria.ct.activity.activity.NewDetailActivity;
import cc.calraria.ct.activity.R;

final class NewsVoteClickListener
  implements View.OnClickListener
{
  private EvriRexVideoFragment fragment;
  private NewCacheVoteRelVO vo;

  NewsVoteClickListener(EvriRexVideoFragment fragment, NewCacheVoteRelVO vo)
  {
    this.fragment = fragment;
    this.vo = vo;
  }

  @Override
  public final void onClick(View view)
  {
    // Without a network, only an info dialog is shown.
    if (!DefaultApp.isNetworkAvailable())
    {
      DialogUtils.popInfoDialog(fragment.getActivity(), null, fragment.getActivity().getString(R.string.network_error_message), fragment.getActivity().getString(R.string.ok), null, false).show();
      return;
    }
    Intent intent = new Intent(fragment.getActivity(), NewDetailActivity.class);
    // The vote item's type and id choose what the new detail screen loads. The last two extras are
    // fixed labels for where the visit came from.
    intent.putExtra("BUNDLE_STRING_LAUNCH_TYPE", vo.getType());
    intent.putExtra("BUNDLE_STRING_NEWS_ID", vo.getId());
    intent.putExtra("BUNDLE_STRING_COME_FORM", "從新聞內頁");
    intent.putExtra("BUNDLE_STRING_API_LOG_FROM", "EMBED");
    fragment.startActivity(intent);
    // Uses a fade transition instead of the default activity animation.
    fragment.getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    GoogleAnalyticsManager.getInstance().sendNewsDetailClickDetailVoteZoneEvent(fragment.buildAnalyticsLabel(fragment.newsVO.getCacheVO()), fragment.newsVO.getCacheVO().getTitle(), this.vo.getTitle());
  }
}
