/*
 * Reads and writes cookies by URL through the process-wide CookieManager instance.
 */
package com.comscore.android.vce;

import android.webkit.CookieManager;

final class WebCookieStore
  implements CookieStore
{
  private ActivityHelper settings;

  @Override
  public final String getCookie2(String url)
  {
    return CookieManager.getInstance().getCookie(url);
  }

  @Override
  public final void setCookie2(String url, String name, String value)
  {
    CookieManager.getInstance().setCookie(url, name + "=" + value);
  }

  @Override
  public final void expireCookie(String url, String name)
  {
    // Writes the name with an empty value and an expiry date in the past, which makes
    // CookieManager drop the cookie.
    CookieManager.getInstance().setCookie(url, name + "=" + "; expires=Thu, 01 Jan 1970 00:00:01 GMT;");
  }

  WebCookieStore(ActivityHelper settings)
  {
    this.settings = settings;
  }
}
