/*
 * Fetches news JSON from the URL built from the first parameter, parses it into NewsVO with Gson,
 * and notifies the handler with 200 and the NewsVO, or with 500 and the AppException whatever its
 * own code.
 */
package cc.calraria.ct.activity.task;

import android.content.Context;
import android.os.Handler;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.epoxy.NewsFragment;
import cc.calraria.ct.activity.vo.news.NewsVO;

import com.google.gson.Gson;

@Deprecated
public class GetNewsApi extends AbstractAsyncTask<String, Void> {

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
  }

  private String TAG = this.getClass().getSimpleName();

  private NewsVO news;

  public GetNewsApi(Context context, Handler handler, NewsFragment newsFragment) {
    super(context, handler, true);
  }

  @Override
  protected AppException doInBackground(String... params) {
    if (isCancelled()) {
      return null;
    }
    try {
      String result = super.doOkHttpGet(AppConfig.getNewsURL(params[0]));
      // Gson returns null for a null result, so news can be null when the envelope had no data.
      news = new Gson().fromJson(result, NewsVO.class);
    } catch (AppException e) {
      return e;
    }
    return null;
  }

  @Override
  protected void onPostExecute(AppException e) {
    super.onPostExecute(e);
    if (e != null) {
      notify(MEStatusCode.GENERAL_ERROR, e);
    } else {
      notify(MEStatusCode.OK, news);
    }
  }
}
