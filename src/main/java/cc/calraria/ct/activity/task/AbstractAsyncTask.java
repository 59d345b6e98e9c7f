/*
 * Base for AsyncTasks whose result is an AppException: subclasses return null from doInBackground
 * on success, or the error otherwise, and report through notify to the Handler. doOkHttpGet runs a
 * blocking GET and passes the body to processResult, which checks the JSON envelope's code and
 * unwraps its data. When onPreExecute has not built the timeout client, doOkHttpGet falls back to
 * a default one.
 */
package cc.calraria.ct.activity.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Android 平台非同步處理基底類別。
 * 提供回報錯誤(Exception)、結果通知(Handler)。
 * 封裝Google Gson及okhttp。
 */
public abstract class AbstractAsyncTask<Params, Progress> extends AsyncTask<Params, Progress, AppException> {

  private Context context;
  private Handler handler;
  private boolean backgroundTask = false;
  private OkHttpClient httpClient;

  /**
   * Stores context and handler; backgroundTask keeps its default false unless setBackgroundTask is
   * called.
   */
  public AbstractAsyncTask(Context context, Handler handler, boolean backgroundTask) {
    this.context = context;
    this.handler = handler;
  }

  /**
   * Handler-only form, so getContext then returns null.
   */
  public AbstractAsyncTask(Handler handler) {
    this.handler = handler;
  }

  /**
   * 設定是否為背景程序
   *
   * @param backgroundTask
   */
  public void setBackgroundTask(boolean backgroundTask) {
    this.backgroundTask = backgroundTask;
  }

  public Context getContext() {
    return context;
  }

  @Override
  protected void onPreExecute() {
    // Builds the client with 10-second connect, write and read timeouts only for foreground tasks.
    // doOkHttpGet builds a default client for background tasks.
    if (!backgroundTask) {
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();

    }
  }

  /**
   * 通知結果的Handler
   *
   * @param what
   * @param obj  物件可以是AppException或是資料物件
   */
  public void notify(int what, final Object obj) {
    // With no handler the notification is dropped. A null obj sends an empty message; otherwise
    // dispatchMessage handles it at once on the calling thread instead of queueing it.
    if (handler != null) {
      if (obj == null) {
        handler.sendEmptyMessage(what);
      } else {
        final Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        handler.dispatchMessage(msg);
      }
    }
  }


  /**
   * 使用okhttp取得JSON資料
   *
   * @param url
   * @return
   * @throws AppException
   */
  protected String doOkHttpGet(String url) throws AppException {
    try {
      Request request = new Request.Builder()
              .url(url)
              .tag(url)
              .build();
      // Default client without the custom timeouts, kept in the field for later calls.
      if (httpClient == null) {
        httpClient = new OkHttpClient();
      }
      Response response = httpClient.newCall(request).execute();

      if (response == null) {
        throw new AppException(MEStatusCode.NETWORK_ERROR);
      }
      if (!response.isSuccessful()) {
        // Closing the body releases the connection; the HTTP status, e.g. 404, becomes the
        // AppException code.
        response.body().close();
        throw new AppException(response.code());
      }
      return processResult(response.body().string());
    } catch (IOException e) {
      // Transport failures become code 501, with the IOException message as the custom text.
      throw new AppException(MEStatusCode.NETWORK_ERROR, e.getMessage());
    }
  }

  /* 資料物件分析，拆出 data 屬性內部的資料 */
  protected String processResult(String result) throws AppException {
    // Expects a JSON object whose "code" is an int; 200 means success.
    JsonObject jo = new JsonParser().parse(result).getAsJsonObject();
    int code = jo.get("code").getAsInt();
    if (code == MEStatusCode.OK) {
      if (jo.has("data")) {
        if (jo.get("data").isJsonArray()) {
          // For an array only the first element is returned, e.g. data [{"a":1},{"a":2}] yields
          // {"a":1}; an empty array throws IndexOutOfBoundsException.
          return jo.getAsJsonArray("data").get(0).toString();
        } else {
          return jo.getAsJsonObject("data").toString();
        }
      } else {
        // Code 200 without data yields null, which callers receive as the result string.
        return null;
      }
    } else {
      if (jo.has("message")) {
        // A server message, when present, replaces AppException's built-in text for that code.
        throw new AppException(code, jo.get("message").getAsString());
      } else {
        throw new AppException(code);
      }
    }
  }
}
