/*
 * Downloads a URL once into the ad folder, naming the file by the MD5 of the URL, and reports to
 * the handler. An existing file counts as done with no network access. A failed, non-200 or
 * cancelled download deletes the partial file. On success the handler gets code 200 and the file
 * path; on failure it gets the AppException's own code.
 */
package cc.calraria.ct.activity.task;

import android.content.Context;
import android.os.Handler;

import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.Utils.MD5Manager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 將廣告資料下載下來
 */
public class DownloadFileTask extends AbstractAsyncTask<Void, Void> {

  private String url = "";
  private String filePath = "";

  public DownloadFileTask(Context context, Handler handler, String url) {
    super(context, handler, false);
    this.url = url;
    // The same URL always maps to the same path, which is what lets the isFile check act as a
    // cache.
    filePath = MyApp.getCovAdFoldlerPath() + "/" + MD5Manager.getTextMD5Signature(this.url);
  }


  @Override
  protected AppException doInBackground(Void... voids) {
    if (isCancelled()) {
      return null;
    }
    File file = new File(filePath);
    if (file.isFile()) {
      return null;
    }
    HttpURLConnection connection = null;
    InputStream inputStream = null;
    OutputStream outputStream = null;
    boolean completed = false;
    try {
      URL destUrl = new URL(url);
      connection = (HttpURLConnection) destUrl.openConnection();
      connection.connect();
      // Any status other than 200, including other 2xx codes, is reported as a network error
      // (501).
      if (connection.getResponseCode() != 200) {
        return new AppException(MEStatusCode.NETWORK_ERROR);
      }
      inputStream = connection.getInputStream();
      outputStream = new FileOutputStream(filePath);
      final int BUFFER_SIZE = 4096;
      byte buffer[] = new byte[BUFFER_SIZE];
      int length = -1;
      while ((length = inputStream.read(buffer)) != -1) {
        // An early return on cancel still runs the finally block, which closes the streams and
        // deletes the partial file because completed stays false.
        if (isCancelled()) {
          inputStream.close();
          return null;
        }
        outputStream.write(buffer, 0, length);
      }
      completed = true;
      return null;
    } catch (Exception e) {
      return new AppException(MEStatusCode.NETWORK_ERROR, e.getMessage());
    } finally {
      try {
        if (outputStream != null) {
          outputStream.close();
        }
        if (inputStream != null) {
          inputStream.close();
        }
      } catch (IOException e) {

      }
      if (connection != null) {
        connection.disconnect();
      }
      if (!completed) {
        file.delete();
      }
    }
  }

  @Override
  protected void onPostExecute(AppException e) {
    super.onPostExecute(e);
    // Cancelled tasks never reach here, since AsyncTask calls onCancelled instead, so the handler
    // hears nothing in that case.
    if (e != null) {
      notify(e.getCode(), e);
    } else {
      notify(MEStatusCode.OK, filePath);
    }
  }
}
