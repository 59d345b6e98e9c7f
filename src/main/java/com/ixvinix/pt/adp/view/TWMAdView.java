/*
 * Hosts a JSWebView and asks it to load a banner or interstitial ad, sized from the format string
 * and the screen. Both constructors call initWebView, which adds the web view only when every
 * permission in Permissions.REQUIRED is granted and otherwise adds a red warning text. The XML
 * constructor reads attributes and may call loadAd at once, while TWMAdViewActivity calls
 * setExtraParams and then loadInterstitial for full-screen mode. loadAd validates the format,
 * resizes this view, checks connectivity, and then passes the request URL and parameters to the
 * web view. setLayoutParams keeps the size that loadAd set when a later WRAP_CONTENT width
 * arrives.
 */
package com.ixvinix.pt.adp.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvinix.pt.util.Logger;
import com.ixvinix.pt.util.Permissions;
import com.ixvinix.pt.adp.view.impl.JSWebView;

import java.lang.ref.WeakReference;
import java.util.Map;

public class TWMAdView extends RelativeLayout {

	private JSWebView webView = null;

	/**
	 * Set only by loadInterstitial and never cleared; once true, loadAd uses the full display size
	 * and ignores the format.
	 */
	private boolean interstitial = false;
	/**
	 * Holds the Activity weakly; loadAd returns without loading if it has been collected.
	 */
	private WeakReference contextRef = null;

	/**
	 * Defaults of 640x100, replaced by loadAd; adWidth may hold MATCH_PARENT (-1) after a 640x100
	 * layout in natural orientation.
	 */
	private int adWidth = 640;
	private int adHeight = 100;
	/**
	 * Endpoint handed to the web view on every load.
	 */
	private String requestUrl = "https://agent.adplatform.example/rmadp/g/jsp/android-v51.jsp";
	private String loadAdOnCreate = null;
	private String slotId = null;
	private String vendorId = null;
	private String isTest = null;
	private String adFormat = null;
	/**
	 * Forwarded only for interstitial loads.
	 */
	private Map extraParams = null;

	/**
	 * Programmatic constructor: builds the web view but does not load anything until
	 * loadInterstitial is called.
	 */
	public TWMAdView(Activity activity) {
		super(activity);
		this.initWebView(activity);
	}

	/**
	 * The context must be an Activity, since it is cast. Any unrecognised attribute gives
	 * loadAdOnCreate, isTest and vendorId default values where they have not been read yet.
	 */
	public TWMAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initWebView((Activity) context);

		int attrsCount = attrs.getAttributeCount();
		for (int i = 0; i < attrsCount; i++) {
			String attrName = attrs.getAttributeName(i);
			if ("adFormat".equals(attrName)) {
				adFormat = attrs.getAttributeValue(i);
				new StringBuilder("adFormat : ").append(adFormat);
			} else if ("slotId".equals(attrName)) {
				slotId = attrs.getAttributeValue(i);
				new StringBuilder("slotId : ").append(slotId);
			} else if ("vendorId".equals(attrName)) {
				vendorId = attrs.getAttributeValue(i);
				new StringBuilder("vendorId : ").append(vendorId);
			} else if ("isTest".equals(attrName)) {
				isTest = attrs.getAttributeValue(i);
				new StringBuilder("isTest : ").append(isTest);
			} else if ("loadAdOnCreate".equals(attrName)) {
				loadAdOnCreate = attrs.getAttributeValue(i);
				new StringBuilder("loadAdOnCreate : ").append(loadAdOnCreate);
			} else {
				if (loadAdOnCreate == null) {
					loadAdOnCreate = "false";
				}
				if (isTest == null) {
					isTest = "false";
				}
				if (vendorId == null) {
					vendorId = "";
				}
			}
		}

		// Loads only when slotId and adFormat are non-empty and loadAdOnCreate is "true"; an
		// isTest of "true" is sent as "1", and any other value is sent as "0".
		if (slotId != null && !slotId.equals("") && adFormat != null
				&& !adFormat.equals("") && loadAdOnCreate.equals("true")) {
			if (isTest.equals("true")) {
				this.loadAd(slotId, vendorId, "1", adFormat);
			} else {
				this.loadAd(slotId, vendorId, "0", adFormat);
			}
		}
	}

	/**
	 * Takes height before width. It reuses attached params so that their parent-specific subclass
	 * is kept, and creates plain LayoutParams only when none are attached; both paths go through
	 * the overridden setLayoutParams.
	 */
	private void resizeLayout(int height, int width) {
		if (this.getLayoutParams() != null) {
			new StringBuilder("getLayoutParams().getClass(): ").append(
					this.getLayoutParams().getClass());
		}

		ViewGroup.LayoutParams params = this.getLayoutParams();

		if (null == params) {
			this.setLayoutParams(new ViewGroup.LayoutParams(width, height));
		} else {
			params.height = height;
			params.width = width;
			this.setLayoutParams(params);
		}
	}

	/**
	 * The weak reference is stored first because both branches get the context from it; webView
	 * stays null when permissions are missing.
	 */
	private void initWebView(Activity activity) {
		this.contextRef = new WeakReference(activity);

		if (checkPermissions()) {
			this.webView = new JSWebView((Context) this.contextRef.get());

			this.addView(this.webView);
		} else {
			TextView tv = new TextView((Context) this.contextRef.get());
			tv.setTextColor(Color.RED);
			tv.setBackgroundColor(Color.BLACK);
			tv.setGravity(Gravity.CENTER);
			tv.setText("you must have INTERNET ,ACCESS_NETWORK_STATE,READ_PHONE_STATE and ACCESS_WIFI_STATE permission in AndroidManifest.xml");

			this.addView(tv);
		}
	}

	/**
	 * Does nothing when a permission is missing. It also returns early on an invalid banner
	 * format, a collected context or no network, and in the no-network case this view has already
	 * been resized.
	 */
	private void loadAd(String slotId, String vendorId, String isTest,
			String adFormat) {
		if (checkPermissions()) {

			// check context
			if (null == this.contextRef) {
				return;
			}
			Context context = (Context) this.contextRef.get();
			if (null == context) {
				return;
			}
			//check format
			if (!interstitial && adFormat != null) {
				if (adFormat.indexOf("x") < 0) {
					Logger.log("TWMAdView",
							"Please input the valid format of the banner.");
					return;
				}
				String[] format = adFormat.split("x");
				if (format.length != 2) {
					Logger.log("TWMAdView",
							"Please input the valid format of the banner.");
					return;
				}

				try {
					Integer.parseInt(format[0]);
					Integer.parseInt(format[1]);

				} catch (NumberFormatException e) {
					Logger.log("TWMAdView",
							"Please input the valid format of the banner.");
					return;
				}
			}

			this.setBackgroundColor(Color.TRANSPARENT);

			int width, height;
			// get dialog window size
			if (null == this.contextRef) {
				return;
			}
			Context displayContext = (Context) this.contextRef.get();
			if (null == displayContext) {
				return;
			}
			int rotation;
			Display display = ((WindowManager) displayContext
					.getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay();
			width = display.getWidth();
			height = display.getHeight();
			new StringBuilder("screen: width: ").append(width)
					.append(", height: ").append(height);

			// Interstitial size is the whole display in pixels.
			if (this.interstitial) {
				width = display.getWidth();
				height = display.getHeight();

				this.adWidth = width;
				this.adHeight = height;

				new StringBuilder("setLayout(interstitial): width: ").append(
						this.adWidth).append(", height: ").append(this.adHeight);
				this.resizeLayout(this.adHeight, this.adWidth);
			} else {
				// Maps the known formats to a case. A valid but unlisted format such as "200x50",
				// or a null format, falls to case 0 and is sized like 640x100.
				int n;
				if ("640x100".equals(adFormat)) {
					n = 0;
				} else if ("320x320".equals(adFormat)) {
					n = 1;
				} else if ("300x250".equals(adFormat)) {
					n = 2;
				} else if ("1024x90".equals(adFormat)) {
					n = 3;
				} else if ("728x90".equals(adFormat)) {
					n = 4;
				} else if ("468x60".equals(adFormat)) {
					n = 5;
				} else if ("110x700".equals(adFormat)) {
					n = 6;
				} else if ("640x640".equals(adFormat)) {
					n = 7;
				} else {
					n = 0;
				}
				switch (n) {
				case 0:
					// Rotations 0 and 180 are the display's natural orientation. Width fills the
					// parent, and height keeps the 640:100 ratio of the screen width: 720 gives
					// 72000/640 = 112. Widths above 1280 get a fixed 1280x200.
					rotation = display.getRotation();
					switch (rotation) {
					case 0:
						// Rotation 0
						height = width;
						this.adWidth = LayoutParams.MATCH_PARENT;
						if (height <= 1280) {
							this.adHeight = (int) (height * 100 / 640);
						} else {
							this.adWidth = 1280;
							this.adHeight = 200;
						}
						break;
					// For rotations 90 and 270, height is the screen height divided by 6.42, and
					// width keeps 640:100. A height of 720 gives 112, and then 112*640/100 = 716.
					case 1:
						// Rotation 90
						height = (int) (height / 6.42);
						this.adHeight = height;
						this.adWidth = height * 640 / 100;
						break;
					case 2:
						// Rotation 180
						height = width;
						this.adWidth = LayoutParams.MATCH_PARENT;
						if (height <= 1280) {
							this.adHeight = (int) (height * 100 / 640);
						} else {
							this.adWidth = 1280;
							this.adHeight = 200;
						}
						break;
					case 3:
						// Rotation 270
						height = (int) (height / 6.42);
						this.adHeight = height;
						this.adWidth = height * 640 / 100;
						break;
					}
					break;
				// Other listed formats use their fixed pixel sizes without scaling to the screen.
				case 1:
					this.adWidth = 320;
					this.adHeight = 320;
					break;
				case 2:
					this.adWidth = 300;
					this.adHeight = 250;
					break;
			
				case 3:
					this.adWidth = 1024;
					this.adHeight = 90;
					break;
				case 4:
					this.adWidth = 728;
					this.adHeight = 90;
					break;
				case 5:
					this.adWidth = 468;
					this.adHeight = 60;
					break;
				case 6:
					this.adWidth = 110;
					this.adHeight = 700;
					break;
				case 7:
					this.adWidth = 640;
					this.adHeight = 640;
					break;
				default:
					this.adWidth = 640;
					this.adHeight = 100;
					break;
				}

				this.adWidth = (int) Math.round(this.adWidth);
				this.adHeight = (int) Math.round(this.adHeight);
				new StringBuilder("setLayout: width: ").append(this.adWidth)
						.append(", height: ").append(this.adHeight);
				this.resizeLayout(this.adHeight, this.adWidth);
			}
			
			// The context is cast to Activity here. With no active connected network, the web view
			// gets NETWORK_ERROR and nothing is requested.
			ConnectivityManager manager = (ConnectivityManager) ((Activity) contextRef
					.get())
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (manager.getActiveNetworkInfo() == null
					|| !manager.getActiveNetworkInfo().isConnected()) {
				webView.forwardEvent(AdEvent.NETWORK_ERROR);
				return;
			}

			this.webView.setRichMedia(this.interstitial);
			if (this.interstitial) {
				this.webView.loadWithExtras(this.requestUrl, slotId,
						vendorId, isTest, this.extraParams);
			} else {
				// MATCH_PARENT is -1, so the actual screen width in pixels is sent instead, for
				// example 720 with height 112.
				if (this.adWidth == LayoutParams.MATCH_PARENT) {
					WindowManager wm = (WindowManager) context
							.getSystemService(Context.WINDOW_SERVICE);
					int widthInPX = wm.getDefaultDisplay().getWidth();
					 this.webView.loadAd(this.requestUrl, slotId, vendorId,
							isTest, adFormat, widthInPX, this.adHeight);
				} else {
					this.webView.loadAd(this.requestUrl, slotId, vendorId,
							isTest, adFormat, this.adWidth, this.adHeight);
				}
			}

		}

	}

	/**
	 * Returns false at the first permission that is not granted, after logging its name; it
	 * returns true only when every listed permission is granted.
	 */
	private boolean checkPermissions() {
		boolean retval = false;

		String per[] = Permissions.REQUIRED;

		for (String permission : per) {
			if (getContext().checkCallingOrSelfPermission(permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
				Logger.log("TWMAdView",
						permission
						+ " permissions must be enabled in AndroidManifest.xml.");
				return false;
			}
		}

		retval = true;

		return retval;
	}

	/**
	 * Switches to interstitial mode and loads with a null format, which skips format validation;
	 * the boolean isTest is sent as "1" or "0".
	 */
	final void loadInterstitial(String slotId, String vendorId, boolean isTest) {
		this.interstitial = true;

		this.loadAd(slotId, vendorId, isTest ? "1" : "0", null);
	}

	/**
	 * Must be called before loadInterstitial for the map to go out with the request.
	 */
	final void setExtraParams(Map params) {
		this.extraParams = params;
	}

	// keep the current size when wrap_content is requested
	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		// Applies only when params are already attached. A WRAP_CONTENT width replaces both width
		// and height in the passed object with the current values, so after loadAd sets 300x250, a
		// later WRAP_CONTENT request stays 300x250.
		ViewGroup.LayoutParams currentLP = this.getLayoutParams();

		if (currentLP != null) {

			new StringBuilder("current width : ").append(currentLP.width);
			new StringBuilder("current height : ").append(currentLP.height);

			if (params.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
				params.width = currentLP.width;
				params.height = currentLP.height;
			}
		}

		new StringBuilder("new width : ").append(params.width);
		new StringBuilder("new width : ").append(params.height);

		super.setLayoutParams(params);

	}
}
