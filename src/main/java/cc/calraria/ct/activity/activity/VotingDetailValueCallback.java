package cc.calraria.ct.activity.activity;

import android.webkit.ValueCallback;

final class VotingDetailValueCallback
  implements ValueCallback<String>
{
  private final VotingDetailActivity.AdChromeClient votingDetailActivity;

  VotingDetailValueCallback(VotingDetailActivity.AdChromeClient param1)
  {
    this.votingDetailActivity = param1;
  }

  /**
   * The received string is passed on unchanged to the static postAdResponse.
   */
  @Override
  public final void onReceiveValue(String paramString)
  {
    VotingDetailActivity.AdChromeClient.postAdResponse(paramString);
  }
}
