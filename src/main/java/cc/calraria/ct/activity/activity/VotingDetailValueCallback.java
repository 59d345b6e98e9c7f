package cc.calraria.ct.activity.activity;

import android.webkit.ValueCallback;

/**
 * Receives a string value from the WebView and forwards it unchanged to the static
 * AdChromeClient.postAdResponse.
 */
final class VotingDetailValueCallback
  implements ValueCallback<String>
{
  private final VotingDetailActivity.AdChromeClient adChromeClient;

  VotingDetailValueCallback(VotingDetailActivity.AdChromeClient adChromeClient)
  {
    this.adChromeClient = adChromeClient;
  }

  @Override
  public final void onReceiveValue(String value)
  {
    VotingDetailActivity.AdChromeClient.postAdResponse(value);
  }
}
