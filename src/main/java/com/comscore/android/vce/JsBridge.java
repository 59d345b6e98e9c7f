/*
 * Acts as the object a WebView's JavaScript calls into, plus static helpers for URLs, JSON and
 * strings. The ready and failed callbacks from the page are each wrapped in a task and handed to
 * the controller's taskRunner, so the controller's handlers run there and not on the JavaScript
 * thread. The load and unload callbacks go to a WebViewEventHandler set through the second
 * constructor. The helpers re-encode query strings, turn JSON arrays into Java arrays or sets,
 * hash text with SHA-1, join strings, and convert maps, collections and arrays into JSON.
 */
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
  /**
   * Gets the ready and failed callbacks; it is null when the instance is built through the
   * WebViewEventHandler constructor.
   */
  final VceController controller;
  
  static String normalizeUrl(String url)
  {
    String result;
    if (url == null) {
      result = "";
    }
    else
    {
      try
      {
        result = URLDecoder.decode(url, "UTF-8");
        int queryStart = result.indexOf("?");
        int fragmentStart = result.indexOf("#");
        if (queryStart != -1)
        {
          String base = result.substring(0, queryStart);
          // fragment without its leading '#', empty when there is none
          String fragment = fragmentStart != -1 ? result.substring(fragmentStart + 1) : "";
          if (fragmentStart == -1) {
            fragmentStart = result.length();
          }
          String query = result.substring(queryStart + 1, fragmentStart);
          String encodedQuery = "";
          String[] pairs = query.split("&");
          int pairCount = pairs.length;
          for (int k = 0; k < pairCount; k++)
          {
            String pair = pairs[k];
            String[] keyValue = pair.split("=");
            if (encodedQuery.length() > 0) {
              encodedQuery = encodedQuery + "&";
            }
            // Pairs that do not split into exactly two pieces, such as "d", "k=" or "a=b=c", are
            // copied as they are.
            if (keyValue.length == 2) {
              encodedQuery = encodedQuery + encodeParam(keyValue[0]) + "=" + encodeParam(keyValue[1]);
            } else {
              encodedQuery = encodedQuery + pair;
            }
          }
          result = base + "?" + encodedQuery;
          if (!fragment.equals("")) {
            result = result + "#" + fragment;
          }
        }
      }
      catch (Exception e)
      {
        // Any failure returns the original input, for example a malformed percent escape or a '#'
        // that comes before the '?'.
        result = url;
      }
    }
    return result;
  }
  
  /**
   * URLEncoder writes spaces as '+', so they are swapped for %20. For example, "a b+c" becomes
   * "a+b%2Bc" and then "a%20b%2Bc". A null value encodes as "".
   */
  static String encodeParam(String value)
  {
    if (value == null) {
      value = "";
    }
    try
    {
      value = URLEncoder.encode(value, "UTF-8").replaceAll("\\+", "%20");
      return value;
    }
    catch (Exception e) {}
    return value;
  }
  
  /**
   * If reading an entry fails, the array built so far is returned and the remaining slots stay
   * null.
   */
  static String[] toStringArray(JSONArray array)
  {
    String[] strings = new String[array.length()];
    try
    {
      for (int i = 0; i < array.length(); i++) {
        strings[i] = array.getString(i);
      }
      return strings;
    }
    catch (Exception e) {}
    return strings;
  }
  
  /**
   * Duplicate entries collapse into one; if reading an entry fails, the entries read so far are
   * returned.
   */
  static Set<String> toStringSet(JSONArray array)
  {
    HashSet strings = new HashSet();
    try
    {
      for (int i = 0; i < array.length(); i++) {
        strings.add(array.getString(i));
      }
      return strings;
    }
    catch (Exception e) {}
    return strings;
  }
  
  /**
   * Upper-cases the text before hashing, so "abc" and "ABC" give the same digest. The hex comes
   * from BigInteger, so leading zeros are dropped and the result can be shorter than 40
   * characters. If hashing fails, the input is returned unchanged.
   */
  static String sha1(String text)
  {
    try
    {
      MessageDigest digest = MessageDigest.getInstance("SHA-1");
      digest.reset();
      digest.update(text.toUpperCase().getBytes("UTF-8"));
      text = new BigInteger(1, digest.digest()).toString(16);
      return text;
    }
    catch (NoSuchAlgorithmException e) {}catch (UnsupportedEncodingException e) {}
    return text;
  }
  
  /**
   * A null array gives null, an empty array gives "" and a null separator counts as "". Null
   * elements add nothing, but separators still surround them, so ["a", null, "c"] with "," gives
   * "a,,c".
   */
  static String join(String[] parts, String separator)
  {
    String result = null;
    if (parts != null)
    {
      int count = parts.length;
      if (parts != null)
      {
        if (separator == null) {
          separator = "";
        }
        if (count <= 0)
        {
          result = "";
        }
        else
        {
          // The capacity is only an estimate, based on the first element's length.
          int capacity = ((parts[0] == null ? 16 : parts[0].length()) + separator.length()) * count;
          StringBuilder builder = new StringBuilder(capacity);
          for (int k = 0; k < count; k++)
          {
            if (k > 0) {
              builder.append(separator);
            }
            if (parts[k] != null) {
              builder.append(parts[k]);
            }
          }
          result = builder.toString();
        }
      }
    }
    return result;
  }
  
  /**
   * Each value is converted recursively through toJsonValue. A null key throws. An entry whose put
   * throws JSONException is skipped, and the remaining entries are still added.
   */
  static JSONObject mapToJson(Map<?, ?> map)
  {
    JSONObject json = new JSONObject();
    for (Map.Entry<?, ?> entry : map.entrySet())
    {
      String key = (String)entry.getKey();
      if (key == null) {
        throw new NullPointerException("key == null");
      }
      try
      {
        json.put(key, toJsonValue(entry.getValue()));
      }
      catch (JSONException e) {}
    }
    return json;
  }
  
  /**
   * Works on arrays of primitives as well as objects, because Array.get boxes each element before
   * it is converted.
   */
  private static JSONArray arrayToJson(Object array) throws JSONException
  {
    if (!array.getClass().isArray()) {
      throw new JSONException("Not a primitive data: " + array.getClass());
    }
    int length = Array.getLength(array);
    JSONArray json = new JSONArray();
    for (int j = 0; j < length; j++) {
      json.put(toJsonValue(Array.get(array, j)));
    }
    return json;
  }
  
  /**
   * Checks go in this order: JSON types pass through; collections, arrays and maps are converted
   * recursively; boxed primitives and strings pass through; other types from java.* packages
   * become their toString(). Anything else, or a failure inside a nested conversion, gives null.
   */
  private static Object toJsonValue(Object value)
  {
    if (value == null) {
      return null;
    }
    if ((value instanceof JSONArray) || (value instanceof JSONObject)) {
      return value;
    }
    try
    {
      if (value instanceof Collection)
      {
        Collection collection = (Collection)value;
        JSONArray json = new JSONArray();
        if (collection != null) {
          for (Object item : collection) {
            json.put(toJsonValue(item));
          }
        }
        return json;
      }
      if (value.getClass().isArray()) {
        return arrayToJson(value);
      }
      if (value instanceof Map) {
        return mapToJson((Map)value);
      }
    }
    catch (Exception e)
    {
      return null;
    }
    if (((value instanceof Boolean)) || ((value instanceof Byte)) || ((value instanceof Character)) || ((value instanceof Double)) || ((value instanceof Float)) || ((value instanceof Integer)) || ((value instanceof Long)) || ((value instanceof Short)) || ((value instanceof String))) {
      return value;
    }
    try
    {
      // A class with no package makes this throw, and the result then falls to null.
      String packageName = value.getClass().getPackage().getName();
      if (packageName.startsWith("java.")) {
        return value.toString();
      }
    }
    catch (Exception e) {}
    return null;
  }
  
  JsBridge(VceController controller)
  {
    this.controller = controller;
  }
  
  /**
   * Called from JavaScript; the work is queued on the controller's taskRunner and not run here.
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

  /**
   * Receives the load and unload callbacks; it is set only by the second constructor.
   */
  private WebViewEventHandler owner;

  JsBridge(WebViewEventHandler owner) {
    this((VceController) null);
    this.owner = owner;
  }

  /**
   * Both this and wvload call into the owner directly on the calling thread, with no task
   * hand-off.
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
      // Exceptions thrown by the controller are swallowed, so they never reach the task runner.
      try
      {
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
        this.bridge.controller.onWebViewFailed();
      }
      catch (Exception localException) {}
    }
  }
}
