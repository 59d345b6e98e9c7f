/*
 * Builds the views of single ad items from AdItem data and sizes their overlays. An item is an
 * image, an icon-plus-text row or a web page; each gets view id 1, and buildFunctionButton and
 * buildLogo anchor an action icon to its top right and a logo to its bottom right by that id.
 * Image bytes are fetched synchronously over HTTP on the calling thread by loadBitmap. Sizes use
 * density in the default mode, and in aspect-ratio mode are scaled from a 320-unit base against
 * measuredWidth, which onMeasure fills in. Click actions other than "click" are reported to the
 * delivery server through sendFeedback.
 */
package com.velvozo.ad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class AdView extends RelativeLayout {

	final private String lineAppPackage = "jp.naver.line.android";
	final private String lineActivityClass = "jp.naver.line.android.activity.selectchat.SelectChatActivity";
	final private String mapUriPrefix = "geo:0,0?q=";

	Timer refreshTimer;

	int itemWidth = LayoutParams.WRAP_CONTENT;
	int itemHeight = LayoutParams.WRAP_CONTENT;

	private int requestTimeout = 15000;
	private List ads = new ArrayList();

	/**
	 * Matched against AdItem.functionType in buildFunctionButton to choose the icon and click
	 * listener.
	 */
	private final String emailType = "email";
	private final String urlType = "url";
	private final String lineType = "line";
	private final String calendarType = "cal";
	private final String mapType = "map";
	private final String smsType = "sms";
	private final String telType = "tel";
	private final String appType = "app";
	private final String facebookType = "fb";
	private final String webType = "web";

	boolean loaded = false;
	/**
	 * When set, image items become AspectRatioImageView and overlay sizes follow measuredWidth
	 * instead of density.
	 */
	boolean aspectRatioEnabled = false;
	/**
	 * Stays 0 until the first measure pass, so aspect-ratio overlays built earlier get zero size.
	 */
	int measuredWidth = 0;
	
	/**
	 * density multiplies fixed sizes; at its default 1.0 a 50-unit button is 50 pixels.
	 */
	float density = 1.0f, scale = 1.0f;

	private Handler handler = new AdViewHandler(this);

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// These policies apply to the calling thread and only log violations, so the synchronous
		// network reads in loadBitmap are logged instead of raising NetworkOnMainThreadException.
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads()
				.detectDiskWrites().detectNetwork()
				.penaltyLog().build());
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects()
				.penaltyLog().build());
	}

	/**
	 * Ignores defStyle and does not install the StrictMode policies.
	 */
	public AdView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
	}

	/**
	 * Returns null when there is no entity, when any exception occurs, or when the data cannot be
	 * decoded (the scaling step then fails and is caught). With scalable, both sides are
	 * multiplied by density: 100x40 at 1.5 becomes 150x60.
	 */
	final Bitmap loadBitmap(String address, boolean scalable) {
		DefaultHttpClient httpClient = new DefaultHttpClient();
		Bitmap adbmp = null;
		try {
			HttpGet request = new HttpGet(address);
			HttpResponse response = httpClient.execute(request);
			HttpEntity entity = response.getEntity();
			if (entity != null) {
				InputStream content = entity.getContent();
				try {
					adbmp = BitmapFactory.decodeStream(content);
				} finally {
					// The stream is closed before scaling so it is released even if decoding
					// throws.
					content.close();
				}
				
				if (scalable)
					adbmp = Bitmap.createScaledBitmap(adbmp, (int) (adbmp.getWidth() * density),
							(int) (adbmp.getHeight() * density), false);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			httpClient.getConnectionManager().shutdown();
		}

		return adbmp;
	}

	// Returns the action button for the item's function type, or null when the item has none.
	static View buildFunctionButton(AdView adView, AdItem ad, View anchor) {
		ImageView button;
		// Only the flag "1" produces a button; an unrecognised functionType still returns one, but
		// with no icon or listener.
		if (ad.functionFlag.equals("1")) {
			button = new ImageView(adView.getContext());
			RelativeLayout.LayoutParams lp;
			if (!adView.aspectRatioEnabled) {
				// Caps the button at the item height: with itemHeight 40 and density 1.5, 75 > 40
				// gives a 40x40 button; while itemHeight keeps its WRAP_CONTENT default (negative)
				// the button is sized WRAP_CONTENT.
				if ((int) (adView.density * 50.0f) > adView.itemHeight) {
					lp = new RelativeLayout.LayoutParams(adView.itemHeight, adView.itemHeight);
				} else {
					lp = new RelativeLayout.LayoutParams((int) (adView.density * 50.0f),
							(int) (adView.density * 50.0f));
				}
			} else if (anchor instanceof AspectRatioImageView) {
				// size is the anchor's displayed height. Width 480 with a 320x100 drawable gives
				// 150, above the cap 480*50/320 = 75, so the button is 75x75.
				int size = adView.measuredWidth * ((AspectRatioImageView) anchor).getDrawable().getIntrinsicHeight()
						/ ((AspectRatioImageView) anchor).getDrawable().getIntrinsicWidth();
				if (size < adView.measuredWidth * 50 / 320) {
					lp = new RelativeLayout.LayoutParams(size, size);
				} else {
					lp = new RelativeLayout.LayoutParams(adView.measuredWidth * 50 / 320,
							adView.measuredWidth * 50 / 320);
				}
			} else {
				lp = new RelativeLayout.LayoutParams(adView.measuredWidth * 50 / 320,
						adView.measuredWidth * 50 / 320);
			}
			// Relies on the anchor carrying id 1, set by the build methods, within the same
			// parent.
			lp.addRule(RelativeLayout.ALIGN_RIGHT, anchor.getId());
			lp.addRule(RelativeLayout.ALIGN_TOP, anchor.getId());
			lp.addRule(RelativeLayout.CENTER_VERTICAL);
			if (ad.functionType.equals(adView.emailType)) {
				setFunctionIcon(button, "func_mail");
				button.setOnClickListener(new EmailClickListener(adView, ad));
			} else if (ad.functionType.equals(adView.lineType)) {
				setFunctionIcon(button, "func_line");
				button.setOnClickListener(new LineClickListener(adView, ad));
			} else if (ad.functionType.equals(adView.mapType)) {
				setFunctionIcon(button, "func_map");
				button.setOnClickListener(new MapClickListener(adView, ad));
			} else if (ad.functionType.equals(adView.smsType)) {
				setFunctionIcon(button, "func_sms");
				button.setOnClickListener(new SmsClickListener(adView, ad));
			} else if (ad.functionType.equals(adView.calendarType)) {
				setFunctionIcon(button, "func_calendar");
				button.setOnClickListener(new CalendarClickListener(adView, ad));
			} else if (ad.functionType.equals(adView.telType)) {
				setFunctionIcon(button, "func_call");
				button.setOnClickListener(new CallClickListener(adView, ad));
			} else if (ad.functionType.equals(adView.appType)) {
				setFunctionIcon(button, "func_download");
				button.setOnClickListener(new DownloadClickListener(adView, ad));
			} else if (ad.functionType.equals(adView.urlType)) {
				setFunctionIcon(button, "func_url");
				button.setOnClickListener(new UrlClickListener(adView, ad));
			} else if (ad.functionType.equals(adView.webType)) {
				setFunctionIcon(button, "func_web");
				button.setOnClickListener(new WebClickListener(adView, ad));
			} else if (ad.functionType.equals(adView.facebookType)) {
				setFunctionIcon(button, "func_fb");
				button.setOnClickListener(new FacebookClickListener(adView, ad));
			}
			button.setLayoutParams(lp);
		} else {
			button = null;
		}
		return button;
	}

	// Opens the address in a full-screen in-app browser with a navigation bar at the bottom.
	static void showBrowserDialog(AdView adView, String address) {
		Dialog dialog = new Dialog(adView.getContext(), android.R.style.Theme_Translucent_NoTitleBar);
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
				WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
		dialogWindow.setGravity(Gravity.CENTER);
		dialogWindow.setBackgroundDrawable(new ColorDrawable());
		// Window features must be requested before setContentView, which happens at the end of
		// this method.
		dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
		RelativeLayout root = new RelativeLayout(adView.getContext());
		LinearLayout toolbar = new LinearLayout(adView.getContext());
		toolbar.setOrientation(LinearLayout.HORIZONTAL);
		// Id 2 lets the WebView be placed ABOVE the toolbar and differs from the item id 1.
		toolbar.setId(2);
		ImageView closeButton = new ImageView(adView.getContext());
		setButtonImage(closeButton, "btn_close");
		ImageView previousButton = new ImageView(adView.getContext());
		setButtonImage(previousButton, "btn_previous");
		ImageView nextButton = new ImageView(adView.getContext());
		setButtonImage(nextButton, "btn_next");
		ImageView reloadButton = new ImageView(adView.getContext());
		setButtonImage(reloadButton, "btn_reload");
		// Weight 1 on each of the four buttons splits the toolbar width equally; their height is
		// 100 density units.
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				(int) (100.0f * adView.density));
		buttonParams.weight = 1.0f;
		toolbar.addView(previousButton, buttonParams);
		toolbar.addView(nextButton, buttonParams);
		toolbar.addView(reloadButton, buttonParams);
		toolbar.addView(closeButton, buttonParams);
		toolbar.setBackgroundColor(Color.parseColor("#2ECCFA"));
		RelativeLayout.LayoutParams toolbarParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		toolbarParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		root.addView(toolbar, toolbarParams);
		WebView browser = new WebView(adView.getContext());
		browser.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// another app.
		browser.setWebViewClient(new WebViewClient());
		browser.loadUrl(address);
		RelativeLayout.LayoutParams browserParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		browserParams.addRule(RelativeLayout.ABOVE, toolbar.getId());
		root.addView(browser, browserParams);
		closeButton.setOnClickListener(new CloseClickListener(adView, dialog));
		previousButton.setOnClickListener(new BackClickListener(adView, browser));
		nextButton.setOnClickListener(new ForwardClickListener(adView, browser));
		reloadButton.setOnClickListener(new ReloadClickListener(adView, browser));
		dialog.setContentView(root);
		dialog.show();
	}

	// Reports every action except "click" to the delivery server.
	static void sendFeedback(AdView adView, String action, String param) {
		if (!action.equals("click")) {
			AdRequestTask task = new AdRequestTask(adView.getContext());
			AdRequest request = new AdRequest(new AdParser());
			request.action = action;
			request.parserType = ParserType.ParserFeeBack;
			// action and param are inserted as given; the request carries no extra parameters.
			request.url = MessageFormat.format("http://ads.example/delivery/?{0}&p={1}&device=android", action, param);
			request.params = new ArrayList<>();
			task.execute(new AdRequest[]{request});
		}
	}

	/**
	 * Uses the bundled logo_mf image when logoUrl is null or empty, else downloads the logo with
	 * density scaling. Its side is 15 density units, or measuredWidth*15/320 in aspect-ratio mode
	 * (640 gives 30).
	 */
	static View buildLogo(AdView adView, AdItem ad, View anchor) {
		ImageView logo = new ImageView(adView.getContext());
		if (ad.logoUrl == null || ad.logoUrl.equals("")) {
			setButtonImage(logo, "logo_mf");
		} else {
			logo.setImageBitmap(adView.loadBitmap(ad.logoUrl, true));
		}
		RelativeLayout.LayoutParams lp;
		if (!adView.aspectRatioEnabled) {
			lp = new RelativeLayout.LayoutParams((int) (adView.density * 15.0f), (int) (adView.density * 15.0f));
		} else {
			lp = new RelativeLayout.LayoutParams(adView.measuredWidth * 15 / 320, adView.measuredWidth * 15 / 320);
		}
		Log.d("AAA", "wi=" + lp.width + " hi=" + lp.height);
		lp.addRule(RelativeLayout.ALIGN_RIGHT, anchor.getId());
		lp.addRule(RelativeLayout.ALIGN_BOTTOM, anchor.getId());
		logo.setOnClickListener(new LogoClickListener(adView, ad));
		logo.setLayoutParams(lp);
		return logo;
	}

	/**
	 * Loads a PNG bundled on the classpath under com/velvozo/ad/; if it is absent the image view
	 * is left unchanged.
	 */
	static void setButtonImage(ImageView imageView, String icon) {
		String path = "com/velvozo/ad/";
		path += icon + ".png";
		InputStream is = AdView.class.getClassLoader().getResourceAsStream(path);
		if (is != null) {
			try {
				Bitmap bmp = (Bitmap) BitmapFactory.decodeStream(is);
				imageView.setImageBitmap(bmp);
			} finally {
				closeQuietly(is);
			}
		}
	}

	/**
	 * Close failures are printed and not rethrown, so a decoded image is still applied.
	 */
	private static void closeQuietly(InputStream is) {
		try {
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	static void setFunctionIcon(ImageView imageView, String icon) {
		String path = "com/velvozo/ad/";
		path += icon + ".png";
		InputStream is = AdView.class.getClassLoader().getResourceAsStream(path);
		if (is != null) {
			try {
				Bitmap bmp = BitmapFactory.decodeStream(is);
				imageView.setImageBitmap(bmp);
			} finally {
				closeQuietly(is);
			}
		}
	}

	/**
	 * Tracks only when trackFlag parses to 1; an empty flag is skipped, while a non-numeric one
	 * throws NumberFormatException.
	 */
	public final void trackImpression(AdItem ad) {
		if (ad.trackFlag.length() != 0) {

			if (Integer.parseInt(ad.trackFlag) == 1) {
				ClickTracker ct = new ClickTracker(getContext());

				ct.track(ad.trackUrl, ad.adId);
			}
		}
	}
	
	/**
	 * Lays out an optional 50x50 (times density) image before the text; the whole row is the click
	 * target.
	 */
	public final View buildLinearItem(AdItem ad) {
		LinearLayout linearLayoutWrap = new LinearLayout(getContext());
		linearLayoutWrap.setOrientation(LinearLayout.HORIZONTAL);
		linearLayoutWrap.setId(1);
		ImageView datItemImageView;
		if (ad.imageUrl != null && (!ad.imageUrl.equals(""))) {
			LinearLayout.LayoutParams ivLayoutParams = new LinearLayout.LayoutParams((int) (50*density), (int) (50*density));
			datItemImageView = new ImageView(getContext());
			datItemImageView.setImageBitmap(loadBitmap(ad.imageUrl, false));
			linearLayoutWrap.addView(datItemImageView, ivLayoutParams);
		}
		TextView datItemTextView = new TextView(getContext());
		datItemTextView.setText(ad.text);

		linearLayoutWrap.addView(datItemTextView);
		linearLayoutWrap.setOnClickListener(new LinearItemClickListener(this, ad));
		return linearLayoutWrap;
	}
	
	/**
	 * Unlike logos, the item image is not density-scaled; in aspect-ratio mode its height follows
	 * the view width.
	 */
	public final View buildImageItem(AdItem ad) {
		ImageView datItemImageView;
		if (aspectRatioEnabled)
			datItemImageView = new AspectRatioImageView(getContext());
		else
			datItemImageView = new ImageView(getContext());
		datItemImageView.setImageBitmap(loadBitmap(ad.imageUrl, false));
		datItemImageView.setId(1);

		datItemImageView.setOnClickListener(new ImageItemClickListener(this, ad));

		return datItemImageView;
	}

	/**
	 * Scroll bars are hidden and JavaScript is enabled; AdWebViewClient receives the ad.
	 */
	public final View buildWebItem(AdItem ad) {
		WebView wv = new WebView(getContext());
		wv.setBackgroundColor(Color.TRANSPARENT);
		wv.setVerticalScrollBarEnabled(false);
		wv.setHorizontalScrollBarEnabled(false);
		wv.getSettings().setJavaScriptEnabled(true);
		wv.setWebViewClient(new AdWebViewClient(this, ad));
		wv.loadUrl(ad.webUrl);
		wv.setId(1);
		wv.setBackgroundColor(Color.parseColor("#ffffff"));

		return wv;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Records the offered width whatever the spec mode, for overlays built afterwards.
		measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
	}

}
