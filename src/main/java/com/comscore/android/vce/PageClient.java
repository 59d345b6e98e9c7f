/*
 * Forwards a WebView's URL-loading decision and page-finished events to the VceController, so the
 * controller's answer decides whether each navigation is overridden.
 */
package com.comscore.android.vce;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageClient extends WebViewClient
{
	private VceController controller;

	PageClient(final VceController controller)
	{
		this.controller = controller;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(final WebView webView, final String host)
	{
		return this.controller.shouldOverrideUrlLoading(host);
	}

	@Override
	public final void onPageFinished(final WebView webView, final String page)
	{
		this.controller.onPageFinished();
	}

}
