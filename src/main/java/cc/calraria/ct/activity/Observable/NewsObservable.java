/*
 * Fetches one news payload with a GET on the given URL and emits it as a NewsVO from the vo.news
 * package. processNewsResult from BaseObservable checks the body and may throw an AppException,
 * which is passed on unchanged. A non-2xx status becomes an AppException with that status, and an
 * IOException becomes one with 500.
 */
package cc.calraria.ct.activity.Observable;

import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.task.AppException;
import cc.calraria.ct.activity.vo.news.NewsVO;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;

public class NewsObservable extends BaseObservable {



    public static Observable<NewsVO> defer(final String url) {
        return Observable.defer(() -> {

            // Sync
            try {
                Response response = OkHttpManager.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).tag(url).build()).execute();
                if (response == null) {
                    return Observable.error(new AppException(500));
                }

                // Read before the status check, so the body is consumed and closed on both
                // branches.
                String strHttpResult = response.body().string();
                if (response.isSuccessful()) {
                    String strResult = processNewsResult(strHttpResult);
                    NewsVO vNewsList = new Gson().fromJson(strResult, NewsVO.class);
                    return Observable.just(vNewsList);
                } else {
                    return Observable.error(new AppException(response.code()));
                }
            } catch (IOException e) {
                return Observable.error(new AppException(500));
            } catch (AppException ae){
                return Observable.error(ae);
            }
        });
    }



}
