/*
 * Opens a news list filtered by the clicked keyword after a network check, and logs the click with
 * the news label, title and keyword.
 */
package cc.calraria.ct.activity.fragment;

import android.content.Intent;
import android.view.View;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.Utils.DialogUtils;
import cc.calraria.ct.activity.Utils.GoogleAnalyticsManager;
import cc.calraria.ct.activity.activity.NewsListActivity;
import cc.calraria.ct.activity.R;

final class KeywordClickListener
  implements View.OnClickListener
{
  private EvriRexVideoFragment fragment;
  private String keyword;

  KeywordClickListener(EvriRexVideoFragment fragment, String keyword)
  {
    this.fragment = fragment;
    this.keyword = keyword;
  }

  @Override
  public final void onClick(View view)
  {
    // When offline, only an info dialog appears and no activity is started.
    if (!DefaultApp.isNetworkAvailable())
    {
      DialogUtils.popInfoDialog(fragment.getActivity(), null, fragment.getActivity().getString(R.string.network_error_message), fragment.getActivity().getString(R.string.ok), null, false).show();
      return;
    }
    Intent intent = new Intent(fragment.getActivity(), NewsListActivity.class);
    // The extras mark the list as a keyword list, pass the keyword as its data id and carry a
    // fixed source label.
    intent.putExtra("BUNDLE_STRING_TYPE", "TYPE_KEYWORD");
    intent.putExtra("BUNDLE_STRING_DATA_ID", keyword);
    intent.putExtra("BUNDLE_STRING_COME_FORM", "從新聞內頁關鍵字");
    fragment.startActivity(intent);
    // Replaces the default activity transition with a fade in and fade out.
    fragment.getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    GoogleAnalyticsManager.getInstance().sendNewsDetailClickKeywordEvent(fragment.buildAnalyticsLabel(fragment.newsVO.getCacheVO()), fragment.newsVO.getCacheVO().getTitle(), this.keyword);
  }
}
