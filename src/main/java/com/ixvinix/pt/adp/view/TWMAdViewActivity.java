/*
 * Shows a full-screen interstitial ad. It reads the slot, vendor, test flag and a fixed set of
 * extra strings from the launching intent, creates a TWMAdView, starts its interstitial load, and
 * places it under a close bar. A missing slotId or vendorId ends the activity at once. The
 * activity also finishes on any result from a launched activity and whenever it is paused, so each
 * interstitial stays up only until the first pause.
 */
package com.ixvinix.pt.adp.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixvinix.pt.util.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class TWMAdViewActivity extends Activity {

	private static final String tag = TWMAdViewActivity.class.getSimpleName();

	/**
	 * During onCreate the local adView holds the view strongly; once it is added to the layout,
	 * the view hierarchy holds it.
	 */
	private WeakReference adViewRef = null;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result from a launched activity ends the interstitial.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		boolean ok = false;

		super.onCreate(savedInstanceState);

		Intent intent = this.getIntent();
		// The launching intent must carry extras, because params is used below without a null
		// check.
		Bundle params = intent.getExtras();

		// The do/while(false) block lets each missing required key break out to the single failure
		// path below.
		do {
			if (!params.containsKey("slotId")) {
				Logger.log(tag, "missing slot id for interstitial");
				break;
			}
			
			String slotId = params.getString("slotId");
			
			if (!params.containsKey("vendorId")) {
				Logger.log(tag, "missing vendor id for interstitial");
				break;
			}
			
			String vendorId = params.getString("vendorId");
			
			boolean isTest = false;
			
			if (params.containsKey("isTest")) {
				// Boolean.parseBoolean is true only for "true", ignoring case; a missing key
				// leaves isTest false.
				isTest = Boolean.parseBoolean(params.getString("isTest"));
			}
			
			// Constructing the view runs the permission check and builds its web view before any
			// extras are set.
			TWMAdView adView = new TWMAdView(this);
			
			this.adViewRef = new WeakReference(adView);
			
			// Each value is copied with getString, and absent keys are stored as null, so the map
			// always holds the same 12 keys.
			Map extras = new HashMap();
			extras.put("adType", params.getString("adType"));
			  	    	
	              		
			new StringBuilder("params.getString(Constant.AD_TYPE) : ").append(params.getString("adType"));
	              		
			extras.put("targetUrl", params.getString("targetUrl"));
	              		
			new StringBuilder("params.getString(Constant.TARGET_URL) : ").append(params.getString("targetUrl"));

			
			extras.put("adText", params.getString("adText"));

			new StringBuilder("params.getString(Constant.AD_TEXT) : ").append(params.getString("adText"));

			extras.put("adPath", params.getString("adPath"));
				    	    
			new StringBuilder("params.getString(Constant.AD_PATH) : ").append(params.getString("adPath"));

			extras.put("exPath", params.getString("exPath"));
				    	    
			new StringBuilder("params.getString(Constant.EXPAND_PATH) : ").append(params.getString("exPath"));

			extras.put("adWidth", params.getString("adWidth"));

			new StringBuilder("params.getString(Constant.AD_WIDTH) : ").append(params.getString("adWidth"));
				
			extras.put("adHeight", params.getString("adHeight"));

			new StringBuilder("params.getString(Constant.AD_HEIGHT) : ").append(params.getString("adHeight"));

			extras.put("subcriberId", params.getString("subcriberId"));

			new StringBuilder("params.getString(Constant.SUB_ID) : ").append(params.getString("subcriberId"));

			extras.put("clickServerRedirectUrl", params.getString("clickServerRedirectUrl"));
						    	    
			new StringBuilder("params.getString(Constant.CLICK_SERVER_RED_URL) : ").append(params.getString("clickServerRedirectUrl"));
			
			extras.put("clickAppRedirectUrl", params.getString("clickAppRedirectUrl"));

			new StringBuilder("params.getString(Constant.CLICK_APP_RED_URL) : ").append(params.getString("clickAppRedirectUrl"));
			
			extras.put("cookieExpire", params.getString("cookieExpire"));

			new StringBuilder("params.getString(Constant.COOKIE_EXPIRE) : ").append(params.getString("cookieExpire"));

			
			extras.put("cookieExpireRange", params.getString("cookieExpireRange"));

			new StringBuilder("params.getString(Constant.COOKIE_EXPIRE_RANGE) : ").append(params.getString("cookieExpireRange"));
			
			
			new StringBuilder("size of extra : ").append(extras.size());
	    	// Extras must be set before loadInterstitial so that they go with the request; the
	    	// load starts before the view is attached to a window.
	    	adView.setExtraParams(extras);
	    	adView.loadInterstitial(slotId, vendorId, isTest);
			
			ok = true;

		} while (false);

		// Reached only when the do block broke out on a missing slotId or vendorId.
		if (!ok) {
			Logger.log(tag, "You should call activeAd() first");
			this.finish();

			return;
		}

		if (null == this.adViewRef) {
			Logger.log(tag, "Missing TWMAdView for interstitial");
			return;
		}

		TWMAdView adView = (TWMAdView) this.adViewRef.get();
		if (null == adView) {
			Logger.log(tag, "Missing TWMAdView for interstitial");
			return;
		}
		
		// remove title bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// remove notification bar
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// The ad view goes into a right-gravity FrameLayout that fills the root; the close bar is
		// added after it so that it draws over the ad's top edge.
		RelativeLayout rootLayout = new RelativeLayout(this);
		rootLayout.setBackgroundDrawable(null);
		rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		
		FrameLayout webContainer = new FrameLayout(this);
		webContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT));
		// add ad view to content view
		webContainer.addView(adView);
		

		// init view
		LinearLayout closeBar = new LinearLayout(this);
		int width;
		int height;
		Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		// Same bar sizing as TWMAdActivity: 10% of the shorter screen side, at least 36 px.
		if (width > height) {
			height = (int) (height * 0.1F);
		} else {
			height = (int) (width * 0.1F);
		}
		if (height < 36) {
			height = 36;
		}
		closeBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		closeBar.setGravity(Gravity.RIGHT);

		Button closeButton = new InterstitialCloseButton(this, this);
		closeButton.setBackgroundResource(android.R.drawable.ic_menu_close_clear_cancel);
		closeButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		closeButton.setOnClickListener(new InterstitialCloseListener(this));
		closeBar.addView(closeButton);

		webContainer.addView(closeBar);

		rootLayout.addView(webContainer);

		setContentView(rootLayout);

		
	}

	@Override
	protected void onPause() {

		super.onPause();
		// Any pause, such as the screen turning off or another app coming forward, ends the
		// interstitial, and it is not shown again on return.
		finish(); // finish activity directly when the event of pause occurs

	}
}
