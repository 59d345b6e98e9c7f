/*
 * Posts a MyCommentVO, serialized by Gson, to the my-command endpoint from AppConfig and emits the
 * reply as a list of NewsVO. getInstance gives every caller one shared instance.
 * processMyCommandResult from BaseObservable checks the raw body and may throw an AppException;
 * the string it returns is what Gson maps to the list. A non-2xx status becomes an AppException
 * with that status, and an IOException becomes one with 500.
 */
package cc.calraria.ct.activity.Observable;

import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.VO2.MyCommentVO;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.task.AppException;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;

public class MyCommandObservable extends BaseObservable {
    private static MyCommandObservable instance;

    public static MyCommandObservable getInstance() {
        if (instance == null) {
            instance = new MyCommandObservable();
        }
        return instance;
    }


    public Observable<ArrayList<NewsVO>> defer(final MyCommentVO newsTag) {

        return Observable.defer(() -> {

            OkHttpClient okHttpClient;
            Response response;
            // The URL is read inside defer, so each subscription reads AppConfig again.
            String url = AppConfig.postMyCommandAPI();
            try {
                okHttpClient = OkHttpManager.getInstance().getOkHttpClient();
                Request request = new Request.Builder().url(url)
                        .post(RequestBody.create(CONTENTTYPE, new Gson().toJson(newsTag)))
                        .build();
                response = okHttpClient.newCall(request).execute();

                if (response == null) {
                    return Observable.error(new AppException(500));
                }

               // Read before the status check so the body is consumed and closed on both branches.
               String strHttpResult = response.body().string();
                if (response.isSuccessful()) {
                    String strResult = processMyCommandResult(strHttpResult);
                    Type type = new TypeToken<ArrayList<NewsVO>>(){}.getType();
                    ArrayList<NewsVO> vLatest =  new Gson().fromJson(strResult, type);
                    return Observable.just(vLatest);

                } else {
                    return Observable.error(new AppException(response.code()));
                }

            } catch (IOException e) {
                return Observable.error(new AppException(500));
            } catch (AppException ae) {
                // Passed on unchanged, keeping any code and message set while the result was
                // processed.
                return Observable.error(ae);
            }

        });
    }


}
