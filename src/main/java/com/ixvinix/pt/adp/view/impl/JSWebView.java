/*
 * Shows ads in a WebView by adding device, locale, network and location parameters to an ad server
 * URL. It sends them either as a GET query string (loadAd) or as a POST body (loadWithExtras).
 * Every constructor calls setupWebView. That method turns on JavaScript, installs a script bridge
 * and a page client, reads the last known location and fills the shared sorted params map. Later
 * load calls add slot-specific entries to that same map, so values stay in place from one load to
 * the next. Events reach forwardEvent, which passes them on to a weakly held listener, and window
 * focus turns JavaScript on or off.
 */
package com.ixvinix.pt.adp.view.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.ixvinix.pt.util.DeviceInfo;
import com.ixvinix.pt.util.Logger;
import com.ixvinix.pt.util.location.LocationProvider;
import com.ixvinix.pt.adp.view.AdEvent;
import com.ixvinix.pt.adp.view.AdEventListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class JSWebView extends WebView
  implements AdEventListener, WebAdView
{
  /**
   * When true, a new fix at zero distance from lastLocation is ignored and cLoc is not rebuilt.
   */
  private boolean skipUnchangedLocation = true;
  private boolean richMedia = false;
  /**
   * Stays -1 until setupWebView reads the display; buildQuery falls back to these only when loadAd
   * has not put explicit screen values.
   */
  private int screenWidth = -1;
  private int screenHeight = -1;
  private boolean loaded = false;
  private String url = "";
  private int adWidth = -1;
  private int adHeight = -1;
  private final Handler handler = new Handler();
  private WeakReference contextRef = null;
  /**
   * Held weakly, so a cleared or unset listener means forwardEvent silently drops events.
   */
  private WeakReference listenerRef = null;
  /**
   * A TreeMap makes buildQuery emit keys in sorted order; putting an existing key replaces its
   * value.
   */
  private Map params = new TreeMap();

  /**
   * Base64 of "longitude|latitude|accuracy" with newlines removed; null until a fix arrives, and
   * then getLocationParam yields "".
   */
  private String locationParam = null;
  private boolean scriptEnabled = false;
  private WeakReference locatorRef = null;
  private Location lastLocation = null;
  
  public JSWebView(Context context)
  {
    super(context);
    this.contextRef = new WeakReference(context);
    setupWebView();
  }

  public JSWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.contextRef = new WeakReference(context);
    setupWebView();
  }

  public JSWebView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.contextRef = new WeakReference(context);
    setupWebView();
  }

  private void setupWebView()
  {
    this.scriptEnabled = true;
    setVerticalScrollBarEnabled(false);
    setHorizontalScrollBarEnabled(false);
    setBackgroundColor(Color.TRANSPARENT);
    WebSettings settings = getSettings();
    if (settings != null) {
      settings.setJavaScriptEnabled(true);
      settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
      settings.setPluginState(WebSettings.PluginState.ON);
    }
    // The page's JavaScript reaches this bridge as the global object named android.
    addJavascriptInterface(new JSInterface((Context)this.contextRef.get(), this, this), "android");
    AdWebViewClient client = new AdWebViewClient();
    setWebViewClient(client);
    client.setWebView(this);

    // The provider is held only weakly here; the local strong reference keeps it alive while start
    // and addProvider run.
    this.locatorRef = new WeakReference(new LocationProvider((Context)this.contextRef.get()));
    LocationProvider provider = (LocationProvider)this.locatorRef.get();
    provider.start();
    provider.addProvider("network", 1);
    provider.addProvider("passive", 2);
    if (this.locatorRef != null) {
      LocationProvider currentProvider = (LocationProvider)this.locatorRef.get();
      if (currentProvider != null) {
        Location location = null;
        try {
          // A SecurityException, as when location permission is missing, leaves location null, so
          // cLoc is sent empty.
          location = currentProvider.getLastLocation();
        }
        catch (SecurityException e)
        {
          // no location permission
        }
        catch (Exception e)
        {
          Logger.error("JSWebView", e.getMessage(), e);
        }
        if (location != null) {
          // lastLocation is still null during construction, so the first fix always takes this
          // branch.
          if (this.lastLocation == null) {
            this.lastLocation = location;
            updateLocation(this.lastLocation);
          } else if ((!this.skipUnchangedLocation) || 
            !(this.lastLocation.distanceTo(location) <= 0.0F)) {
            this.lastLocation = location;
            updateLocation(this.lastLocation);
            putParam("cLoc", getLocationParam());
          }
        }
      }
    }
    // The device parameters are only seeded while the context is still reachable.
    Context context = (Context)this.contextRef.get();
    if (context != null) {
      putParam("sdkVersion", "1.5.7.1");
      WebSettings webSettings = getSettings();
      putParam("deviceModel", webSettings != null ? webSettings.getUserAgentString() : "");
      putParam("mobileNetworkId", DeviceInfo.getMobileNetworkId(context));
      putParam("cLoc", getLocationParam());
      // Gives a tag such as "en-US" from the default locale.
      putParam("language", new StringBuilder(String.valueOf(Locale.getDefault().getLanguage())).append("-").append(Locale.getDefault().getCountry()).toString());
      putParam("appName", context.getPackageName());
      putParam("networkType", DeviceInfo.getNetworkType(context));
      putParam("macAddress", DeviceInfo.getMacAddress(context));
    }
    // Raw display pixels, used for the rich media layout and as the query's screen size fallback.
    @SuppressWarnings("deprecation")
	Display display = ((WindowManager)((Context)this.contextRef.get()).getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    this.screenWidth = display.getWidth();
    this.screenHeight = display.getHeight();
  }

  private void updateLocation(Location location)
  {
    if (location != null) {
      // For example, longitude 121.5, latitude 25.0 and accuracy 10.0 give "121.5|25.0|10.0"
      // before encoding. Base64.DEFAULT wraps its output with newlines, so they are stripped to
      // keep one token.
      this.locationParam = new StringBuilder(String.valueOf(location.getLongitude())).append("|").append(location.getLatitude()).append("|").append(location.getAccuracy()).toString();
      try {
        this.locationParam = Base64.encodeToString(this.locationParam.getBytes("UTF-8"), Base64.DEFAULT);
        this.locationParam = this.locationParam.replaceAll("\n", "");
      } catch (UnsupportedEncodingException e) {
        e.getMessage();
      }
    }
  }

  private void putParam(String key, String value) {
    this.params.put(key, value);
  }

  /**
   * Produces "?k1=v1&k2=v2" with keys and values URL-encoded. A null value gives "k=", and an
   * empty map gives "". For example, with adFormat=320x50 and cLoc empty, and no screenWidth key,
   * the result is "?adFormat=320x50&cLoc=&screenWidth=1080&screenHeight=1920" on a 1080x1920
   * display.
   */
  private String buildQuery() {
    StringBuilder query = new StringBuilder();
    Iterator keys = this.params.keySet().iterator();
    while (keys.hasNext()) {
      String key = (String)keys.next();
      if (query.length() > 0)
        query.append("&");
      else
        query.append("?");
      query.append(encodeParam(key));
      query.append("=");
      String value = (String)this.params.get(key);
      if (value != null)
        query.append(encodeParam(value));
    }
    if (this.params.size() > 0) {
      if (!this.params.containsKey("screenWidth"))
        query.append("&screenWidth=" + this.screenWidth);
      if (!this.params.containsKey("screenHeight"))
        query.append("&screenHeight=" + this.screenHeight);
    }
    return query.toString();
  }

  private static String encodeParam(String value) {
    try {
      return URLEncoder.encode(value, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      return value;
    }
  }

  private String getLocationParam() {
    String location = this.locationParam;
    return location == null ? "" : location;
  }

  @Override
public final void forwardEvent(AdEvent event) {
    if (this.listenerRef != null) {
      AdEventListener listener = (AdEventListener)this.listenerRef.get();

      if (listener != null)
        listener.forwardEvent(event);
    }
  }

/**
 * adFormat must be "WxH", for example "320x50" gives adWidth 320 and adHeight 50. A missing "x"
 * throws ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
 */
public final void loadAd(String ad_url, String SlotSubId, String VenderId, String Test_Flag, String adFormat, int screenWidth, int screenHeight)
  {
    putParam("screenWidth", String.valueOf(screenWidth));
    putParam("screenHeight", String.valueOf(screenHeight));
    putParam("adFormat", adFormat);
    String[] dimensions = adFormat.split("x");
    String widthText = dimensions[0];
    String heightText = dimensions[1];
    this.adWidth = Integer.parseInt(widthText);
    this.adHeight = Integer.parseInt(heightText);
    putParam("cLoc", getLocationParam());
    putParam("slotSubId", SlotSubId);
    putParam("venderId", VenderId);
    putParam("testFlag", Test_Flag);        
    // getDeviceId needs a live context, so a cleared weak reference is replaced with the view's
    // own context.
    if (this.contextRef == null || this.contextRef.get() == null) {
      this.contextRef = new WeakReference(getContext());
    }
    String deviceId = DeviceInfo.getDeviceId((Context)this.contextRef.get());
    // An empty value is sent when no device id is available.
    putParam("dd", deviceId != null ? DeviceInfo.encodeDeviceId(deviceId) : "");
    this.url = ad_url;
    new StringBuilder("load: ").append(this.url).append(buildQuery());
    // The query is concatenated straight onto ad_url, so ad_url must not already carry a query.
    loadUrl(new StringBuilder(String.valueOf(this.url)).append(buildQuery()).toString());
  }
  
/**
 * Sends the same parameters as a form body instead of a query. extra is read without a null check,
 * and its entries are put last, so they override same-named fixed keys.
 */
public final void loadWithExtras(String ad_url, String SlotSubId, String VenderId, String Test_Flag,Map extra)
  {
	    putParam("cLoc", getLocationParam());
	    putParam("slotSubId", SlotSubId);
	    putParam("venderId", VenderId);
	    putParam("testFlag", Test_Flag);	    
	    
	    new StringBuilder("extra is null ? ").append(extra == null);
	    new StringBuilder("size of extra : ").append(extra.size());
	    Iterator keys = extra.keySet().iterator();
	    while (keys.hasNext()) {
	      String key = (String)keys.next();
	      putParam(key,(String)extra.get(key));
	    }
	    this.url = ad_url;
	    new StringBuilder("getWebParam: ").append(buildQuery());
	    new StringBuilder("load: ").append(this.url).append(buildQuery());
	    try {
	    	// A wide viewport with overview mode scales the returned page to the view's width.
	    	this.getSettings().setUseWideViewPort(true);
	    	this.getSettings().setLoadWithOverviewMode(true);	           
			// The leading "?" from buildQuery is removed so the body is plain "k=v&k=v".
			this.postUrl(ad_url,buildQuery().replaceFirst("^\\?", "").getBytes("UTF-8"));
			
		} catch (UnsupportedEncodingException e) {
	           Logger.error("JSWebView", e.getMessage(), e);
		}
  }

  /**
   * When true, the view is sized to the full display dimensions captured in setupWebView; false
   * leaves the layout unchanged.
   */
  public final void setRichMedia(boolean richMedia) {
    this.richMedia = richMedia;
    if (this.richMedia) {
      new StringBuilder("setLayout(richMedia): width: ").append(this.screenWidth).append(", height: ").append(this.screenHeight);
      setLayoutParams(new RelativeLayout.LayoutParams(this.screenWidth, this.screenHeight));
    }
  }

  public void loadUrl(String url) {
    super.loadUrl(url);
  }

  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Draws only in a layout editor preview, where no ad is loaded.
    if (isInEditMode()) {
      Paint paint = new Paint(Paint.LINEAR_TEXT_FLAG);
      paint.setAntiAlias(true);
      paint.setColor(Color.WHITE);
      paint.setTextSize(15.0F);
      canvas.drawColor(Color.BLACK);
      canvas.drawText("Ads By TAMedia", 7.0F, 20.0F, paint);
    }
  }

  public void onWindowFocusChanged(boolean hasWindowFocus) {
    // JavaScript runs only while the window has focus; scriptEnabled mirrors the setting.
    if (hasWindowFocus) {
      getSettings().setJavaScriptEnabled(true);
      this.scriptEnabled = true;
    } else {
      getSettings().setJavaScriptEnabled(false);
      this.scriptEnabled = false;
    }
    super.onWindowFocusChanged(hasWindowFocus);
  }
}
