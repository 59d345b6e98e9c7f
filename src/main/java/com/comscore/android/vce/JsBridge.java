package com.comscore.android.vce;

import android.webkit.JavascriptInterface;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JsBridge
{
  final VceController controller;
  
  /**
   * Decodes the URL, then re-encodes each key=value query pair, e.g. "a?x=b c" becomes
   * "a?x=b%20c". Null gives "", and any failure returns the input unchanged.
   */
  static String normalizeUrl(String paramString)
  {
    String str1;
    if (paramString == null) {
      str1 = "";
    }
    else
    {
      try
      {
        str1 = URLDecoder.decode(paramString, "UTF-8");
        int i = str1.indexOf("?");
        int m = str1.indexOf("#");
        if (i != -1)
        {
          String str2 = str1.substring(0, i);
          // fragment without its leading '#', empty when there is none
          String str3 = m != -1 ? str1.substring(m + 1) : "";
          if (m == -1) {
            m = str1.length();
          }
          String str4 = str1.substring(i + 1, m);
          String str5 = "";
          // Parts without exactly one '=', such as "flag" or "a=b=c", are kept decoded as they
          // are.
          String[] arrayOfString = str4.split("&");
          int j = arrayOfString.length;
          for (int k = 0; k < j; k++)
          {
            String str6 = arrayOfString[k];
            String[] arrayOfString2 = str6.split("=");
            if (str5.length() > 0) {
              str5 = str5 + "&";
            }
            if (arrayOfString2.length == 2) {
              str5 = str5 + encodeParam(arrayOfString2[0]) + "=" + encodeParam(arrayOfString2[1]);
            } else {
              str5 = str5 + str6;
            }
          }
          str1 = str2 + "?" + str5;
          // An empty fragment is dropped, so "a?x=1#" loses its '#'.
          if (!str3.equals("")) {
            str1 = str1 + "#" + str3;
          }
        }
      }
      catch (Exception localException)
      {
        str1 = paramString;
      }
    }
    return str1;
  }
  
  static String encodeParam(String paramString)
  {
    if (paramString == null) {
      paramString = "";
    }
    try
    {
      // URLEncoder writes spaces as '+'; replacing them gives "a b" as "a%20b".
      paramString = URLEncoder.encode(paramString, "UTF-8").replaceAll("\\+", "%20");
      return paramString;
    }
    catch (Exception localException) {}
    return paramString;
  }
  
  /**
   * If a read fails, the remaining slots stay null.
   */
  static String[] toStringArray(JSONArray paramJSONArray)
  {
    String[] arrayOfString = new String[paramJSONArray.length()];
    try
    {
      for (int i = 0; i < paramJSONArray.length(); i++) {
        arrayOfString[i] = paramJSONArray.getString(i);
      }
      return arrayOfString;
    }
    catch (Exception localException) {}
    return arrayOfString;
  }
  
  /**
   * Duplicates collapse. If a read fails, the strings read so far are returned.
   */
  static Set<String> toStringSet(JSONArray paramJSONArray)
  {
    HashSet localHashSet = new HashSet();
    try
    {
      for (int i = 0; i < paramJSONArray.length(); i++) {
        localHashSet.add(paramJSONArray.getString(i));
      }
      return localHashSet;
    }
    catch (Exception localException) {}
    return localHashSet;
  }
  
  /**
   * The input is upper-cased first, so case never changes the hash. The hex form drops leading
   * zeros and can be under 40 characters. Null input throws a NullPointerException.
   */
  static String sha1(String paramString)
  {
    try
    {
      MessageDigest localMessageDigest = MessageDigest.getInstance("SHA-1");
      localMessageDigest.reset();
      localMessageDigest.update(paramString.toUpperCase().getBytes("UTF-8"));
      paramString = new BigInteger(1, localMessageDigest.digest()).toString(16);
      return paramString;
    }
    catch (NoSuchAlgorithmException localNoSuchAlgorithmException) {}catch (UnsupportedEncodingException localUnsupportedEncodingException) {}
    return paramString;
  }
  
  /**
   * A null array gives null and an empty one gives "". Null elements add nothing but keep their
   * separators: {"a",null,"b"} with "," gives "a,,b".
   */
  static String join(String[] paramArrayOfString, String paramString)
  {
    String str1 = null;
    if (paramArrayOfString != null)
    {
      int i = paramArrayOfString.length;
      if (paramArrayOfString != null)
      {
        if (paramString == null) {
          paramString = "";
        }
        if (i <= 0)
        {
          str1 = "";
        }
        else
        {
          // The capacity is only a hint: first element length (16 if null) plus separator, times
          // the count.
          int j = ((paramArrayOfString[0] == null ? 16 : paramArrayOfString[0].length()) + paramString.length()) * i;
          StringBuilder localStringBuilder = new StringBuilder(j);
          for (int k = 0; k < i; k++)
          {
            if (k > 0) {
              localStringBuilder.append(paramString);
            }
            if (paramArrayOfString[k] != null) {
              localStringBuilder.append(paramArrayOfString[k]);
            }
          }
          str1 = localStringBuilder.toString();
        }
      }
    }
    return str1;
  }
  
  /**
   * Keys must be strings: others throw ClassCastException, null throws NullPointerException. An
   * entry whose put fails is dropped.
   */
  static JSONObject mapToJson(Map<?, ?> paramMap)
  {
    JSONObject localJSONObject = new JSONObject();
    for (Map.Entry<?, ?> localEntry : paramMap.entrySet())
    {
      String str = (String)localEntry.getKey();
      if (str == null) {
        throw new NullPointerException("key == null");
      }
      try
      {
        localJSONObject.put(str, toJsonValue(localEntry.getValue()));
      }
      catch (JSONException localJSONException) {}
    }
    return localJSONObject;
  }
  
  private static JSONArray arrayToJson(Object paramObject) throws JSONException
  {
    if (!paramObject.getClass().isArray()) {
      throw new JSONException("Not a primitive data: " + paramObject.getClass());
    }
    int i = Array.getLength(paramObject);
    JSONArray localJSONArray = new JSONArray();
    for (int j = 0; j < i; j++) {
      localJSONArray.put(toJsonValue(Array.get(paramObject, j)));
    }
    return localJSONArray;
  }
  
  /**
   * JSON values and boxed primitives or strings pass through. Collections, arrays and maps convert
   * recursively, other java.* objects become toString, and anything else or a failed conversion
   * becomes null.
   */
  private static Object toJsonValue(Object paramObject)
  {
    if (paramObject == null) {
      return null;
    }
    if ((paramObject instanceof JSONArray) || (paramObject instanceof JSONObject)) {
      return paramObject;
    }
    try
    {
      if (paramObject instanceof Collection)
      {
        Collection localCollection = (Collection)paramObject;
        JSONArray localJSONArray = new JSONArray();
        if (localCollection != null) {
          for (Object localObject : localCollection) {
            localJSONArray.put(toJsonValue(localObject));
          }
        }
        return localJSONArray;
      }
      if (paramObject.getClass().isArray()) {
        return arrayToJson(paramObject);
      }
      if (paramObject instanceof Map) {
        return mapToJson((Map)paramObject);
      }
    }
    catch (Exception localException)
    {
      return null;
    }
    if (((paramObject instanceof Boolean)) || ((paramObject instanceof Byte)) || ((paramObject instanceof Character)) || ((paramObject instanceof Double)) || ((paramObject instanceof Float)) || ((paramObject instanceof Integer)) || ((paramObject instanceof Long)) || ((paramObject instanceof Short)) || ((paramObject instanceof String))) {
      return paramObject;
    }
    try
    {
      // getPackage may return null; the resulting exception is caught and gives null.
      String str = paramObject.getClass().getPackage().getName();
      if (str.startsWith("java.")) {
        return paramObject.toString();
      }
    }
    catch (Exception localException) {}
    return null;
  }
  
  JsBridge(VceController paramVceController)
  {
    this.controller = paramVceController;
  }
  
  /**
   * JavaScript calls arrive off the main thread; the work is handed to the task runner.
   */
  @JavascriptInterface
  public final void wvFailed()
  {
    this.controller.taskRunner.execute(new WebViewFailedTask(this));
  }
  
  @JavascriptInterface
  public final void wvReady()
  {
    this.controller.taskRunner.execute(new WebViewReadyTask(this));
  }

  private WebViewEventHandler owner;

  JsBridge(WebViewEventHandler owner) {
    this((VceController) null);
    this.owner = owner;
  }

  /**
   * Page JavaScript can call this method on API 17 and later only because it carries this
   * annotation.
   */
  @JavascriptInterface
  public final void wvUnload() {
    WebViewEventHandler.access$1100(owner);
  }

  @JavascriptInterface
  public final void wvload() {
    WebViewEventHandler.access$1500(owner);
  }

  static final class WebViewReadyTask implements Runnable
  {
    private JsBridge bridge;
    
    WebViewReadyTask(JsBridge bridge)
    {
      this.bridge = bridge;
    }
    
    @Override
    public final void run()
    {
      try
      {
        // Errors from the ready handler are dropped so the runner is unaffected.
        this.bridge.controller.onWebViewReady();
      }
      catch (Exception localException) {}
    }
  }

  static final class WebViewFailedTask implements Runnable
  {
    private JsBridge bridge;
    
    WebViewFailedTask(JsBridge bridge)
    {
      this.bridge = bridge;
    }
    
    @Override
    public final void run()
    {
      try
      {
        // Errors from the failure handler are dropped so the runner is unaffected.
        this.bridge.controller.onWebViewFailed();
      }
      catch (Exception localException) {}
    }
  }
}
