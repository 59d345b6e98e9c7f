package cc.calraria.ct.activity.activity;

import android.webkit.ValueCallback;

final class VotingDetailValueCallback
  implements ValueCallback<String>
{
  private final VotingDetailActivity$1 votingDetailActivity;

  VotingDetailValueCallback(VotingDetailActivity$1 param1)
  {
    this.votingDetailActivity = param1;
  }

  /**
   * The received string is passed on unchanged to the static postAdResponse.
   */
  @Override
  public final void onReceiveValue(String paramString)
  {
    VotingDetailActivity$1.postAdResponse(paramString);
  }
}
