package cc.calraria.ct.activity.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient for PolicyActivity whose URL override only defers to the default WebViewClient
 * behaviour. The activity passed to the constructors is not stored.
 */
final class PolicyWebViewClient extends WebViewClient
{
  private PolicyWebViewClient(PolicyActivity policyActivity)
  {
  }

  // The byte argument is unused; it only distinguishes this constructor.
  PolicyWebViewClient(PolicyActivity policyActivity, byte unused)
  {
    this(policyActivity);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    return super.shouldOverrideUrlLoading(view, url);
  }
}
