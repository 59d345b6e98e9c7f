/*
 * Shows the ad URL passed in the launching intent's "_Url" extra, either by handing it to another
 * app or by loading it in a full-screen web view with a close bar. onStart builds the views and
 * reads the URL. If isExternalUrl matches, it starts an ACTION_VIEW activity for a result, and
 * onActivityResult then finishes this activity. Otherwise onResume loads the URL into the web view
 * each time the activity resumes. Back presses step through the web history first, and onPause
 * releases the web view and layouts once the activity is finishing.
 */
package com.ixvinix.pt.adp.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class TWMAdActivity extends Activity {

	/**
	 * Lowercase prefixes checked against the lowercased URL; a URL starting with any of them is
	 * opened by another app instead of the in-activity web view.
	 */
	private static final String[] externalPrefixes = { 
		"market://",
		"http://www.adplatform.example/ad",
		"http://www.adnetwork.example/ad",
		"http://itunes.apple.com",
		"http://www.youtube.com",
		"http://m.youtube.com",
		"http://m.store.example",
		"tel:",
		"https://maps.google.com",
		"http://maps.google.com"
	};
	
	/**
	 * Suffixes matched against the end of the lowercased URL; a match also sends the URL to
	 * another app.
	 */
	private static final String[] mediaExtensions = { 
		".3gp",
		".mp4",
		".mov",
		"m4v",
		".flv",
		".avi",
		".wmv",
		".rm",
		".mp3"
	};
	
	private RelativeLayout rootLayout = null;
	
	private AdWebView webView = null;
	private FrameLayout webContainer = null;
	private LinearLayout closeBar = null;
	private Button closeButton = null;
	/**
	 * Read from the "_Url" intent extra in onStart and loaded into the web view in onResume.
	 */
	private String adUrl = null;

	
	static boolean isExternalUrl(String url) {
		String lowerUrl = url.toLowerCase();		
		
		for (String prefix : externalPrefixes) {
			new StringBuilder("flag ? ").append(url.startsWith(prefix));

			// The comparison uses the lowercased copy, so the case of the URL's scheme and host
			// does not affect the match.
			if (lowerUrl.startsWith(prefix)) {
				return true;
			}
		}
		for (String prefix : mediaExtensions) {
			new StringBuilder("flag2 ? ").append(lowerUrl.endsWith(prefix));
			if (lowerUrl.endsWith(prefix)) {
				return true;
			}
		}
		
		return false;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Any result from the external viewer started in onStart ends this activity, so control
		// returns to the caller instead of an empty screen.
		finish();
	}
	
	@Override
	public void onBackPressed() { 
		// webView is null when the URL went to another app, or after onPause cleared it while
		// finishing.
		if (null != webView) {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				super.onBackPressed();
			}
		} else {
			super.onBackPressed();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The title-bar request below must come before any setContentView; that call only happens
		// later, in onStart, so the order holds.
		super.onCreate(savedInstanceState);

		// remove title bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// remove notification bar
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
	}

	@Override
	protected void onDestroy() {		
		
		super.onDestroy();
		
	}

	@Override
	protected void onPause() {
		
		super.onPause();
		
		// Cleanup runs only when finishing. A pause for a dialog or another app keeps the web view
		// so that onResume can reload it.
		if (this.isFinishing()) {
			if (null != this.webView) {
				this.webView.clearAnimation();
				this.webView.clearCache(true);
				this.webView.clearDisappearingChildren();
				this.webView.clearHistory();
				this.webView.clearMatches();
				this.webView.clearSslPreferences();
				this.webView.clearView();
				this.webView.freeMemory();
				// After the cache and history are cleared, the view references are dropped;
				// onResume and onBackPressed both check webView for null.
				this.webView = null;
			}
			
			if (null != this.closeButton) {
				this.closeButton = null;
			}

			if (null != this.closeBar) {
				this.closeBar = null;
			}

			if (null != this.webContainer) {
				this.webContainer = null;
			}

			if (null != this.rootLayout) {
				this.rootLayout = null;
			}
		}
	}

	@Override
	protected void onRestart() {
		
		super.onRestart();
		
	}
	
	@Override
	protected void onResume() {		

		super.onResume();
		
		if (null != this.webView) {
			// Runs on every resume, including the first one after onStart, so coming back to the
			// activity restarts the ad page.
			this.webView.loadUrl(this.adUrl);
		}
		
	}

	@Override
	protected void onStart() {		

		// onStart also runs after onRestart, so the close bar, containers and web view are rebuilt
		// each time the activity becomes visible.
		super.onStart();
		
		// init view
		this.closeBar = new LinearLayout(this);
		int width;
		int height;
		Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		// Bar height is 10% of the shorter screen side, with a floor of 36 px. For example,
		// 1080x1920 gives 108, and 480x320 gives 32, which is raised to 36.
		if (width > height) {
			height = (int) (height * 0.1F);
		} else {
			height = (int) (width * 0.1F);
		}
		if (height < 36) {
			height = 36;
		}
		this.closeBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		this.closeBar.setGravity(Gravity.RIGHT);

		this.closeButton = new AdCloseButton(this, this);
		this.closeButton.setBackgroundResource(android.R.drawable.ic_menu_close_clear_cancel);
		this.closeButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		this.closeButton.setOnClickListener(new AdCloseListener(this));
		this.closeBar.addView(this.closeButton);

		this.webContainer = new FrameLayout(this);
		this.webContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT));

		this.rootLayout = new RelativeLayout(this);
		
		// If the extra is missing, adUrl is null and isExternalUrl throws.
		this.adUrl = this.getIntent().getStringExtra("_Url");
		new StringBuilder("_Url : ").append(this.adUrl);

		// launch external activity
		if (isExternalUrl(this.adUrl)) {

			Intent it = new Intent();
			// A result request combined with FLAG_ACTIVITY_NEW_TASK gets a cancelled result
			// straight away on Android, so onActivityResult finishes this activity right after the
			// viewer opens.
			it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			it.setAction(Intent.ACTION_VIEW);
			it.setData(Uri.parse(this.adUrl));

			this.startActivityForResult(it, 0);

		} else {
			
			// The root layout is only filled and shown for URLs that stay inside this activity.
			this.rootLayout.setBackgroundDrawable(null);
			this.rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			
			// init webview
			this.webView = new AdWebView(this, this);
			WebSettings webSettings = this.webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			// JavaScript is on and file access is off; LOAD_NO_CACHE makes each load fetch the
			// page again.
			webSettings.setAllowFileAccess(false);
			webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		
			new StringBuilder("webview.UA : ").append(webSettings.getUserAgentString());
		
			webSettings.setPluginsEnabled(true);
			this.webView.setWebViewClient(new AdWebViewClient(this));
			
			
			// The web view is added before the close bar, so in the FrameLayout the bar draws over
			// the top edge of the page.
			this.webContainer.addView(this.webView);
			this.webContainer.addView(this.closeBar);
			this.rootLayout.addView(this.webContainer);
	
			this.setContentView(this.rootLayout);
		}
		
	}

	@Override
	protected void onStop() {		

		super.onStop();
		
	}
	
}
