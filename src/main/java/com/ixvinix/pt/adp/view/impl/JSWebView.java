package com.ixvinix.pt.adp.view.impl;

import android.content.Context;
import android.graphics.Canvas;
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
  private boolean skipUnchangedLocation = true;
  private boolean richMedia = false;
  private int screenWidth = -1;
  private int screenHeight = -1;
  private boolean loaded = false;
  private String url = "";
  private int adWidth = -1;
  private int adHeight = -1;
  private final Handler handler = new Handler();
  private WeakReference contextRef = null;
  private WeakReference listenerRef = null;
  private Map params = new TreeMap();

  private String locationParam = null;
  private boolean scriptEnabled = false;
  private WeakReference locatorRef = null;
  private Location lastLocation = null;
  
  public JSWebView(Context paramContext)
  {
    super(paramContext);
    this.contextRef = new WeakReference(paramContext);
    setupWebView();
  }

  public JSWebView(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
    this.contextRef = new WeakReference(paramContext);
    setupWebView();
  }

  public JSWebView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);
    this.contextRef = new WeakReference(paramContext);
    setupWebView();
  }

  private void setupWebView()
  {
    this.scriptEnabled = true;
    setVerticalScrollBarEnabled(false);
    setHorizontalScrollBarEnabled(false);
    setBackgroundColor(0);
    WebSettings localWebSettings = getSettings();
    if (localWebSettings != null) {
      localWebSettings.setJavaScriptEnabled(true);
      localWebSettings.setCacheMode(2);
      localWebSettings.setPluginState(WebSettings.PluginState.ON);
    }
    addJavascriptInterface(new JSInterface((Context)this.contextRef.get(), this, this), "android");
    AdWebViewClient localAdWebViewClient = new AdWebViewClient();
    setWebViewClient(localAdWebViewClient);
    localAdWebViewClient.setWebView(this);

    this.locatorRef = new WeakReference(new LocationProvider((Context)this.contextRef.get()));
    LocationProvider localLocationProvider = (LocationProvider)this.locatorRef.get();
    localLocationProvider.start();
    localLocationProvider.addProvider("network", 1);
    localLocationProvider.addProvider("passive", 2);
    if (this.locatorRef != null) {
      LocationProvider currentProvider = (LocationProvider)this.locatorRef.get();
      if (currentProvider != null) {
        Location localLocation = null;
        try {
          localLocation = currentProvider.getLastLocation();
        }
        catch (SecurityException localSecurityException)
        {
          // no location permission
        }
        catch (Exception localException)
        {
          Logger.error("JSWebView", localException.getMessage(), localException);
        }
        if (localLocation != null) {
          if (this.lastLocation == null) {
            this.lastLocation = localLocation;
            updateLocation(this.lastLocation);
          } else if ((!this.skipUnchangedLocation) || 
            !(this.lastLocation.distanceTo(localLocation) <= 0.0F)) {
            this.lastLocation = localLocation;
            updateLocation(this.lastLocation);
            putParam("cLoc", getLocationParam());
          }
        }
      }
    }
    Context localContext = (Context)this.contextRef.get();
    if (localContext != null) {
      putParam("sdkVersion", "1.5.7.1");
      WebSettings localWebSettings1 = getSettings();
      putParam("deviceModel", localWebSettings1 != null ? localWebSettings1.getUserAgentString() : "");
      putParam("mobileNetworkId", DeviceInfo.getMobileNetworkId(localContext));
      putParam("cLoc", getLocationParam());
      putParam("language", new StringBuilder(String.valueOf(Locale.getDefault().getLanguage())).append("-").append(Locale.getDefault().getCountry()).toString());
      putParam("appName", localContext.getPackageName());
      putParam("networkType", DeviceInfo.getNetworkType(localContext));
      putParam("macAddress", DeviceInfo.getMacAddress(localContext));
    }
    @SuppressWarnings("deprecation")
	Display localDisplay = ((WindowManager)((Context)this.contextRef.get()).getSystemService("window")).getDefaultDisplay();
    this.screenWidth = localDisplay.getWidth();
    this.screenHeight = localDisplay.getHeight();
  }

  private void updateLocation(Location paramLocation)
  {
    if (paramLocation != null) {
      this.locationParam = new StringBuilder(String.valueOf(paramLocation.getLongitude())).append("|").append(paramLocation.getLatitude()).append("|").append(paramLocation.getAccuracy()).toString();
      try {
        this.locationParam = Base64.encodeToString(this.locationParam.getBytes("UTF-8"), 0);
        this.locationParam = this.locationParam.replaceAll("\n", "");
      } catch (UnsupportedEncodingException localUnsupportedEncodingException) {
        localUnsupportedEncodingException.getMessage();
      }
    }
  }

  private void putParam(String paramString1, String paramString2) {
    this.params.put(paramString1, paramString2);
  }

  private String buildQuery() {
    StringBuilder localStringBuilder = new StringBuilder();
    Iterator localIterator = this.params.keySet().iterator();
    while (localIterator.hasNext()) {
      String str1 = (String)localIterator.next();
      if (localStringBuilder.length() > 0)
        localStringBuilder.append("&");
      else
        localStringBuilder.append("?");
      localStringBuilder.append(encodeParam(str1));
      localStringBuilder.append("=");
      String str2 = (String)this.params.get(str1);
      if (str2 != null)
        localStringBuilder.append(encodeParam(str2));
    }
    if (this.params.size() > 0) {
      if (!this.params.containsKey("screenWidth"))
        localStringBuilder.append("&screenWidth=" + this.screenWidth);
      if (!this.params.containsKey("screenHeight"))
        localStringBuilder.append("&screenHeight=" + this.screenHeight);
    }
    return localStringBuilder.toString();
  }

  private static String encodeParam(String paramString) {
    try {
      return URLEncoder.encode(paramString, "UTF-8");
    } catch (UnsupportedEncodingException localUnsupportedEncodingException) {
      return paramString;
    }
  }

  private String getLocationParam() {
    String str = this.locationParam;
    return str == null ? "" : str;
  }

  @Override
public final void forwardEvent(AdEvent paramAdEvent) {
    if (this.listenerRef != null) {
      AdEventListener localAdEventListener = (AdEventListener)this.listenerRef.get();

      if (localAdEventListener != null)
        localAdEventListener.forwardEvent(paramAdEvent);
    }
  }

public final void loadAd(String ad_url, String SlotSubId, String VenderId, String Test_Flag, String adFormat, int screenWidth, int screenHeight)
  {
    putParam("screenWidth", String.valueOf(screenWidth));
    putParam("screenHeight", String.valueOf(screenHeight));
    putParam("adFormat", adFormat);
    String[] arrayOfString = adFormat.split("x");
    String str1 = arrayOfString[0];
    String str2 = arrayOfString[1];
    this.adWidth = Integer.parseInt(str1);
    this.adHeight = Integer.parseInt(str2);
    putParam("cLoc", getLocationParam());
    putParam("slotSubId", SlotSubId);
    putParam("venderId", VenderId);
    putParam("testFlag", Test_Flag);        
    if (this.contextRef == null || this.contextRef.get() == null) {
      this.contextRef = new WeakReference(getContext());
    }
    String str3 = DeviceInfo.getDeviceId((Context)this.contextRef.get());
    putParam("dd", str3 != null ? DeviceInfo.encodeDeviceId(str3) : "");
    this.url = ad_url;
    new StringBuilder("load: ").append(this.url).append(buildQuery());
    loadUrl(new StringBuilder(String.valueOf(this.url)).append(buildQuery()).toString());
  }
  
public final void loadWithExtras(String ad_url, String SlotSubId, String VenderId, String Test_Flag,Map extra)
  {
	    putParam("cLoc", getLocationParam());
	    putParam("slotSubId", SlotSubId);
	    putParam("venderId", VenderId);
	    putParam("testFlag", Test_Flag);	    
	    
	    new StringBuilder("extra is null ? ").append(extra == null);
	    new StringBuilder("size of extra : ").append(extra.size());
	    Iterator localIterator = extra.keySet().iterator();
	    while (localIterator.hasNext()) {
	      String str1 = (String)localIterator.next();
	      putParam(str1,(String)extra.get(str1));
	    }
	    this.url = ad_url;
	    new StringBuilder("getWebParam: ").append(buildQuery());
	    new StringBuilder("load: ").append(this.url).append(buildQuery());
	    try {
	    	this.getSettings().setUseWideViewPort(true);
	    	this.getSettings().setLoadWithOverviewMode(true);	           
			this.postUrl(ad_url,buildQuery().replaceFirst("^\\?", "").getBytes("UTF-8"));
			
		} catch (UnsupportedEncodingException localUnsupportedEncodingException) {
	           Logger.error("JSWebView", localUnsupportedEncodingException.getMessage(), localUnsupportedEncodingException);
		}
  }

  public final void setRichMedia(boolean richMedia) {
    this.richMedia = richMedia;
    if (this.richMedia) {
      new StringBuilder("setLayout(richMedia): width: ").append(this.screenWidth).append(", height: ").append(this.screenHeight);
      setLayoutParams(new RelativeLayout.LayoutParams(this.screenWidth, this.screenHeight));
    }
  }

  public void loadUrl(String paramString) {
    super.loadUrl(paramString);
  }

  protected void onDraw(Canvas paramCanvas) {
    super.onDraw(paramCanvas);
    if (isInEditMode()) {
      Paint localPaint = new Paint(64);
      localPaint.setAntiAlias(true);
      localPaint.setColor(-1);
      localPaint.setTextSize(15.0F);
      paramCanvas.drawColor(-16777216);
      paramCanvas.drawText("Ads By TAMedia", 7.0F, 20.0F, localPaint);
    }
  }

  public void onWindowFocusChanged(boolean paramBoolean) {
    if (paramBoolean) {
      getSettings().setJavaScriptEnabled(true);
      this.scriptEnabled = true;
    } else {
      getSettings().setJavaScriptEnabled(false);
      this.scriptEnabled = false;
    }
    super.onWindowFocusChanged(paramBoolean);
  }
}
