/*
 * Builds a cold Observable that, on each subscription, performs a blocking GET of the given URL
 * through the shared OkHttp client and emits the reply as a list of NewsVO. The body text first
 * passes through processSearchNewsListResposne, and Gson maps the result of that call. Failures
 * arrive as AppException errors: code 500 for an IOException or a null response, and the HTTP
 * status for a non-2xx reply.
 */
package cc.calraria.ct.activity.Observable;

import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.VO2.News.NewsVO;
import cc.calraria.ct.activity.task.AppException;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.functions.Func0;

public class SearchNewsObservable extends BaseObservable {

    /**
     * Nothing is sent until someone subscribes, and each subscriber triggers its own request.
     * execute blocks the subscribing thread, so callers pick the thread with subscribeOn.
     */
    public static Observable<ArrayList<NewsVO>> defer(final String url) {
        return Observable.defer(new Func0<Observable<ArrayList<NewsVO>>>() {
            @Override
            public Observable<ArrayList<NewsVO>> call() {
                Response response;
                try {
                    Request request = new Request.Builder().url(url).tag(url).build();
                    response = OkHttpManager.getInstance().getOkHttpClient().newCall(request).execute();
                    if (response == null) {
                        return Observable.error(new AppException(500));
                    }
                    // The body is read before the status check, so it is consumed for error
                    // statuses too, and a non-2xx body is discarded.
                    String responseStr = response.body().string();
                    if (response.isSuccessful()) { // restful 200~299
                        // The TypeToken keeps the NewsVO element type, which ArrayList.class alone
                        // would lose to erasure. Without it, Gson would build generic maps instead
                        // of NewsVO objects.
                        Type type = new TypeToken<ArrayList<NewsVO>>() {
                        }.getType();
                        Gson gson = new Gson();
                        ArrayList<NewsVO> list = gson.fromJson(processSearchNewsListResposne(responseStr), type);
                        return Observable.just(list);
                    } else {
                        return Observable.error(new AppException(response.code()));
                    }

                } catch (IOException ioe) {
                    return Observable.error(new AppException(500));
                } catch (AppException e) {
                    return Observable.error(e);
                }
            }
        });
    }
}
